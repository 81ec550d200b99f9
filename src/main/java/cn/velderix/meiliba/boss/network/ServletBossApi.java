/*
 * Declares shop-side HTTP endpoints as a Retrofit interface: a Retrofit instance generates the
 * implementation, and each method builds one request from its annotations. Every method returns an
 * RxJava Observable of BaseResponse. With Retrofit's RxJava adapter, nothing is sent until the
 * Observable is subscribed, and each new subscription sends the request again. Parameters mostly
 * travel as Map<String, Object>, so callers and the server decide the keys and value types, and
 * nothing here checks them. The encoding is chosen per method: form fields, query string, JSON
 * body, or a caller-built RequestBody.
 */
package cn.velderix.meiliba.boss.network;

import cn.velderix.meiliba.boss.bean.AccountRecord;
import cn.velderix.meiliba.boss.bean.BossSecretBean;
import cn.velderix.meiliba.boss.bean.HomeInfo;
import cn.velderix.meiliba.boss.bean.SearchBossBean;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.boss.bean.WxAuthorizationBean;
import cn.velderix.meiliba.boss.bean.action.ActionDetailBean;
import cn.velderix.meiliba.boss.bean.action.ActionListBean;
import cn.velderix.meiliba.boss.bean.action.PushActionResponseBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutApplyInfoBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutDetailBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutFeeBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutStatusBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralDetailedBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralRechargeBean;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionDetail;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionList;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionOrder;
import cn.velderix.meiliba.boss.bean.payFunction.PushList;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;
import cn.velderix.meiliba.network.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL itself carries.
 */
public interface ServletBossApi {

    /**
     * FormUrlEncoded with FieldMap sends each map entry as a form field and turns its value into a
     * string. Retrofit rejects a null key or value with IllegalArgumentException, so callers must
     * leave out empty entries rather than put null. The raw BaseResponse return gives the caller
     * only the wrapper's own fields, not a typed data bean.
     */
    @FormUrlEncoded
    @POST("/api/SeceretInfo/mlbShop_InsertMySeceretInfo")
    Observable<BaseResponse> setBossSecretInfo(@FieldMap Map<String, Object> map);

    /**
     * QueryMap appends each entry to the URL as a query parameter. The same rule applies as for
     * the form maps: a null key or value is rejected before any request is sent.
     */
    @GET("/api/SeceretInfo/mlbShop_GetWechatInfo")
    Observable<BaseResponse<WxAuthorizationBean>> getWxOpenid(@QueryMap Map<String, Object> map);

    @GET("/api/SeceretInfo/mlbShop_GetMySeceretInfo")
    Observable<BaseResponse<BossSecretBean>> getBossSecretInfo();

    @GET("/api/HomePage/mlbShop_GetHomeData")
    Observable<BaseResponse<HomeInfo>> getHomeInfo();

    /**
     * The list arrives as an ArrayList inside BaseResponse, and Retrofit passes this full generic
     * return type to its converter so that each element is built as SearchBossBean.
     */
    @GET("/api/HomePage/mlbShop_GetQueryHomeData")
    Observable<BaseResponse<ArrayList<SearchBossBean>>> homeSearch(@QueryMap Map<String, Object> map);

    /**
     * The Content-Type header marks the body as JSON, and the converter the Retrofit instance was
     * built with serializes the map, so the map keys become the JSON field names.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/HomePage/mlbShop_UpdateShopTel")
    Observable<BaseResponse> homeModifyPhone(@Body Map<String, Object>  map);

    /**
     * Sign and DecryptValue are sent as request headers, taken from the two String arguments on
     * every call. If either argument is null, Retrofit leaves that header out instead of sending
     * an empty one.
     */
    @GET("/api/AliyunMns/mlbAliyun_SmsNewSendVercode?")
    Observable<BaseResponse<SendCode>> getVCode(@Header("Sign")String signStr, @Header("DecryptValue")String str2, @QueryMap Map<String, Object> map);

    //客官订单模块
    @POST
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse<SODApiBean>> requestServiceOrderApis(@Url String url, @Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/api/SysOrderListHandler/mlbShop_GetOrderList")
    Observable<BaseResponse<ServiceOrderListBean>> getServiceOrderList(@FieldMap Map<String, Object> map);

    @GET("/api/SysOrderHandler/Mlb_GetOrderInfo?")
    Observable<BaseResponse<ServiceOrderDetailBean>> getServiceOrderDetail(@QueryMap Map<String, Object> map);

    @GET("/api/SysOrderListHandler/mlbshop_GetListQueryParam")
    Observable<BaseResponse<ServiceOrderScreenBean>> getServiceOrderScreenList();

    //支付功能模块
    @GET("/api/PaymentFunction/mlbShop_GetPaymentFunctionList")
    Observable<BaseResponse<ArrayList<PayFunctionList>>> getPayFunctionList();

    @GET("/api/PaymentFunction/mlbShop_GetPaymentFunctionDetail")
    Observable<BaseResponse<PayFunctionDetail>> getPayFunctionDetail(@QueryMap Map<String, Object> map);

    /**
     * Unlike the form and query maps, whose values Retrofit turns into strings, this map goes out
     * as a JSON object, so a JSON converter keeps numbers and booleans as JSON types.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/PaymentFunction/mlbShop_CreatePaymentFunctionOrder")
    Observable<BaseResponse<PayFunctionOrder>> payFunctionBuy(@Body Map<String, Object> map);

    //提现模块
    @GET("/api/DrawMoney/mlbShop_InitDrawMoney")
    Observable<BaseResponse<CashOutApplyInfoBean>> getCashOutApplyInfo(@QueryMap Map<String, Object> map);

    @GET("/api/DrawMoney/mlbShop_GetMyDrawMoneyList")
    Observable<BaseResponse<CashOutListBean>> getCashOutList(@QueryMap Map<String, Object> map);

    @GET("/api/DrawMoney/mlbShop_GetDrawMoneyStatus")
    Observable<BaseResponse<ArrayList<CashOutStatusBean>>> getCashOutStatusList();

    /**
     * The detail comes back as a list rather than a single bean, so callers pick the entry they
     * need out of the ArrayList.
     */
    @GET("/api/DrawMoney/mlbShop_GetDrawMoneyInfo")
    Observable<BaseResponse<ArrayList<CashOutDetailBean>>> getCashOutDetail(@QueryMap Map<String, Object> map);

    /**
     * Like the other calls returning a raw BaseResponse, this one yields only the outcome fields
     * of the wrapper, with no typed data to read.
     */
    @FormUrlEncoded
    @POST("/api/DrawMoney/mlbShop_ApplyShopDrawMoney")
    Observable<BaseResponse> cashOutApply(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/DrawMoney/mlbShop_RepealDrawMoneyApply")
    Observable<BaseResponse> cancelCashOutApply(@FieldMap Map<String, Object> map);

    @GET("/api/DrawMoney/mlbShop_ChangePoundage")
    Observable<BaseResponse<CashOutFeeBean>> getCashOutFee(@QueryMap Map<String, Object> map);

    //boss通成员列表
    @GET("/api/ShopMember/mlbShop_QueryShopMemberList")
    Observable<BaseResponse<ShopMemberBean>> getShopMemberList(@QueryMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/api/ShopMember/mlbShop_ChangeUserMarkName")
    Observable<BaseResponse> updateMemberRemark(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/api/ShopMember/mlbShop_InsertMyMember")
    Observable<BaseResponse> addMember(@FieldMap Map<String, Object> map);

    //推送列表
    @GET("/api/PaymentPush/mlbShop_GetPushList")
    Observable<BaseResponse<PushList>> getPushList(@QueryMap Map<String, Object> map);

    /**
     * Sent as a JSON body with a raw BaseResponse result, so a subscriber only learns whether the
     * push call was accepted.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/PaymentPush/mlbShop_CreateMsgPush")
    Observable<BaseResponse> doPush(@Body Map<String, Object> map);

    /**
     * Sent as GET, so the map's entries appear in the URL query string instead of a request body.
     */
    @GET("/api/PaymentPush/mlbShop_RepealPushMsg")
    Observable<BaseResponse> cancelPush(@QueryMap Map<String, Object> map);

    //活动列表
    @GET("/api/ShopActivity/mlbShop_GetShopActivityList")
    Observable<BaseResponse<ActionListBean>> getActionList(@QueryMap Map<String, Object> map);

    //活动详情
    @GET("/api/ShopActivity/mlbShop_GetShopActivityInfo")
    Observable<BaseResponse<ActionDetailBean>> getActionDetail(@QueryMap Map<String, Object> map);

    //推送活动消息
    @FormUrlEncoded
    @POST("/api/ShopActivity/mlbShop_PushActivityMsg")
    Observable<BaseResponse<PushActionResponseBean>> pushAction(@FieldMap Map<String, Object> map);

    //流水列表
    @GET("/api/ShopAccounts/Mlb_GetAccountList")
    Observable<BaseResponse<AccountRecord>> getAccountRecordList(@QueryMap Map<String, Object> map);

    //获取积分账户信息
    @GET("/api/ShopIntegral/mlb_GetInitPageData")
    Observable<BaseResponse<IntegralAccountBean>> getIntegralAccountInfo();

    //创建用户积分充值的订单
    @FormUrlEncoded
    @POST("/api/ShopIntegral/Pay_RechargeToShopIntegral")
    Observable<BaseResponse<IntegralRechargeBean>> rechargeIntegral(@FieldMap Map<String, Object> map);

    //查询积分充值订单是否支付
    @GET("/api/ShopIntegral/mlb_QueryRechargeStatus")
    Observable<BaseResponse<Boolean>> searchIntegralRecharge(@QueryMap Map<String, Object> map);

    //发放积分给用户
    @FormUrlEncoded
    @POST("/api/ShopIntegral/mlb_GiveToUserIntegral")
    Observable<BaseResponse<Boolean>> giveIntegral(@FieldMap Map<String, Object> map);

    //获取积分明细
    @GET("/api/ShopIntegral/mlb_GetIntegralRecord")
    Observable<BaseResponse<IntegralDetailedBean>> getIntegralDetailed(@QueryMap Map<String, Object> map);


}
