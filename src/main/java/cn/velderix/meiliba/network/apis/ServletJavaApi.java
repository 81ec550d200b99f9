/*
 * Retrofit interface for the mall endpoints: categories, search, brands, goods details, the
 * shopping cart, checkout, orders and comments. Each method returns an RxJava Observable that
 * emits a BaseResponse wrapping the typed payload, or a raw BaseResponse where no payload is read.
 * Methods with @QueryMap add the map entries as query parameters. Methods with @Body serialize the
 * map as a JSON request body, and their Content-Type header is set explicitly. Paths are relative,
 * so they resolve against whatever base URL the Retrofit instance is built with.
 */
package cn.velderix.meiliba.network.apis;

import cn.velderix.meiliba.mall.entity.Brand;
import cn.velderix.meiliba.mall.entity.Cart;
import cn.velderix.meiliba.mall.entity.Check;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.Comment;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.mall.entity.OrderDetail;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;
import cn.velderix.meiliba.mall.entity.SelectCouponOrderPrice;
import cn.velderix.meiliba.mall.entity.SelfMallClassify;
import cn.velderix.meiliba.network.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ServletJavaApi {
    /**
     * <p>商城获取分类页面数据接口</p>
     */
    @GET("goods/category/list")
    Observable<BaseResponse<ArrayList<SelfMallClassify>>> getClassify(@QueryMap Map<String, Object> params);

    /**
     * <p>热门搜索词</p>
     */
    @GET("search/words")
    Observable<BaseResponse<ArrayList<SearchMallHistory>>> searchWord(@QueryMap Map<String, Object> params);

    /**
     * <p>搜索接口</p>
     */
    @Headers("Content-Type:application/json")
    @POST("goods/search")
    Observable<BaseResponse<SearchGoodsList>> searchGoods(@Body Map<String, Object> params);

    /**
     * <p>获取品牌列表页面数据接口</p>
     */
    @Headers("Content-Type:application/json")
    @POST("goods/query/quality")
    Observable<BaseResponse<Brand>> getBrandGoodsList(@Body Map<String, Object> params);

    /**
     * <p>获取优惠商品列表接口</p>
     */
    @Headers("Content-Type:application/json")
    @POST("goods/query/prefer")
    Observable<BaseResponse<SearchGoodsList>> getClassifyGoods(@Body Map<String, Object> params);

    /**
     * <p>获取商品详情信息列表接口</p>
     */
    @GET("goods/{goodsId}")
    Observable<BaseResponse<GoodsDetail>> getGoods(@Path("goodsId") int goodsId);

    /**
     * 加入购物车
     *
     * @param params body
     */
    @Headers("Content-Type:application/json")
    @POST("order/shoppingCard/add")
    Observable<BaseResponse<Integer>> addCart(@Body Map<String, Object> params);

    /**
     * 删除购物车商品
     *
     * @param params body
     */
    @Headers("Content-Type:application/json")
    @POST("order/shoppingCard/del")
    Observable<BaseResponse> deleteCartGoods(@Body Map<String, Object> params);

    /**
     * 修改购物车数量
     *
     * @param params body
     */
    @Headers("Content-Type:application/json")
    @POST("order/shoppingCard/update")
    Observable<BaseResponse> changeCartGoodsNumber(@Body Map<String, Object> params);

    /**
     * 获取购物车列表
     */
    @GET("order/shoppingCard/list")
    Observable<BaseResponse<ArrayList<Cart>>> carts();

    /**
     * 获取购物车数量
     */
    @GET("order/shoppingCard/count")
    Observable<BaseResponse<Integer>> cartGoodsNumber();

    /**
     * 结算购物车
     *
     * @param map body
     */
    @Headers("Content-Type:application/json")
    @POST("order/balance")
    Observable<BaseResponse<ArrayList<Check>>> carBuy(@Body Map<String, Object> map);

    /**
     * 立即购买
     *
     * @param map body
     */
    @Headers("Content-Type:application/json")
    @POST("order/add/buy")
    Observable<BaseResponse<ArrayList<Check>>> nowBuy(@Body Map<String, Object> map);

    /**
     * 获取订单详情
     *
     * @param orderId orderId
     */
    @Headers("Content-Type:application/json")
    @POST("order/detail/{orderId}")
    Observable<BaseResponse<OrderDetail>> order(@Path("orderId") String orderId);

    /**
     * 获取订单优惠券价格
     *
     * @param map body
     */
    @Headers("Content-Type:application/json")
    @POST("order/submit")
    Observable<BaseResponse<SelectCouponOrderPrice>> selectCouponOrderPrice(@Body Map<String, Object> map);

    /**
     * 提交订单
     *
     * @param map body
     */
    @Headers("Content-Type:application/json")
    @POST("order/submit")
    Observable<BaseResponse<CheckResult>> submitOrder(@Body Map<String, Object> map);

    /**
     * 再次支付
     *
     * @param params 查询参数
     */
    @GET("order/pay/info")
    Observable<BaseResponse<CheckResult>> againPay(@QueryMap Map<String, Object> params);

    /**
     * <p>取消订单</p>
     */
    @Headers("Content-Type:application/json")
    @POST("order/pay/cancel/{orderId}")
    Observable<BaseResponse> cancelOrder(@Path("orderId") String orderId);


    /**
     * <p>无效订单接口</p>
     */
    @Headers("Content-Type:application/json")
    @POST("order/invalidate/{orderId}")
    Observable<BaseResponse> invalidateOrder(@Path("orderId") String orderId);

    /**
     * <p>用户添加评价接口</p>
     */
    @Headers("Content-Type:application/json")
    @POST("goods/comment/add")
    Observable<BaseResponse> addComment(@Body Map<String, Object> map);


    /**
     * <p>商城所有的评论列表接口</p>
     */
    @Headers("Content-Type:application/json")
    @POST("goods/comment/list/{goodsId}")
    Observable<BaseResponse<ArrayList<Comment>>> allComment(@Path("goodsId") int goodsId, @Body Map<String, Object> map);

    /**
     * <p>验证当前订单是否已被核销</p>
     */
    @GET("order/chargeoff/status/{orderId}")
    Observable<BaseResponse<Boolean>> selfStoreCheck(@Path("orderId") String orderId);

    /**
     * <p>确认收货接口</p>
     */
    @GET("order/confirm/{orderId}")
    Observable<BaseResponse> receiveGoods(@Path("orderId") String orderId);

    /**
     * <p>提醒发货接口</p>
     */
    @GET("order/remind/{orderId}")
    Observable<BaseResponse> remindSendGoods(@Path("orderId") String orderId);
}
