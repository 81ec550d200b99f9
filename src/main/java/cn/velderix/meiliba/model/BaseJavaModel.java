/*
 * Gives one shared entry point to the mall's HTTP endpoints, grouped into brand, cart, checkout,
 * comment, goods, order, search and category helper objects. Each helper method packs its
 * arguments into a map with Params.Builder and calls the matching ServletJavaApi endpoint through
 * mServletApi. It maps the reply through HttpDataFunction, HttpBaseFunction or HttpAllFunction and
 * hands the result to toSubscribe with the caller's Observer. The helpers are inner classes, so
 * all of them use the service and subscription helper of the single BaseJavaModel returned by
 * get(). The overridden hooks supply BaseModel with the base URL and with services built from its
 * two Retrofit objects.
 */
package cn.velderix.meiliba.model;

import cn.velderix.librarynetwork.param.Params;
import cn.velderix.meiliba.basemvp.BaseModel;
import cn.velderix.meiliba.mall.entity.Brand;
import cn.velderix.meiliba.mall.entity.Cart;
import cn.velderix.meiliba.mall.entity.Check;
import cn.velderix.meiliba.mall.entity.CheckResult;
import cn.velderix.meiliba.mall.entity.Comment;
import cn.velderix.meiliba.mall.entity.CommentAdd;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.mall.entity.OrderDetail;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;
import cn.velderix.meiliba.mall.entity.SelectCouponOrderPrice;
import cn.velderix.meiliba.mall.entity.SelfMallClassify;
import cn.velderix.meiliba.mall.entity.dto.CheckCartDTO;
import cn.velderix.meiliba.mall.entity.dto.OrderDTO;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.apis.ServletJavaApi;
import cn.velderix.meiliba.network.functions.HttpAllFunction;
import cn.velderix.meiliba.network.functions.HttpBaseFunction;
import cn.velderix.meiliba.network.functions.HttpDataFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The type argument ties BaseModel's service hooks, overridden below, to ServletJavaApi.
 */
public class BaseJavaModel extends BaseModel<ServletJavaApi> {

    /**
     * One helper per endpoint group; each is created once in the constructor and returned by its
     * getter, so every caller of a getter shares the same object.
     */
    private BrandApi brandApi;
    private CartApi cartApi;
    private CheckApi checkApi;
    private CommentApi commentApi;
    private GoodsApi goodsApi;
    private OrderApi orderApi;
    private SearchMallApi searchMallApi;
    private SelfMallFragmentApi selfMallFragmentApi;
    private SelfMallApi selfMallApi;

    /**
     * Private, so the only instance is the one held by SingleInstance. The helpers are non-static
     * inner classes and need an enclosing instance, which is why they are built here; each reads
     * mServletApi when one of its methods runs, not when it is constructed.
     */
    private BaseJavaModel() {
        brandApi = new BrandApi();
        cartApi = new CartApi();
        checkApi = new CheckApi();
        commentApi = new CommentApi();
        goodsApi = new GoodsApi();
        orderApi = new OrderApi();
        searchMallApi = new SearchMallApi();
        selfMallFragmentApi = new SelfMallFragmentApi();
        selfMallApi = new SelfMallApi();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, on the first call to
     * get(), and the JVM's class-initialization rules run the constructor once even if several
     * threads call get() together.
     */
    private static class SingleInstance {
        private static final BaseJavaModel INSTANCE = new BaseJavaModel();
    }

    public static BaseJavaModel get() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Builds the service from mRetrofit, inherited from BaseModel; getSingleServletApi below does
     * the same from mSingleRetrofit.
     */
    @Override
    protected ServletJavaApi getServletApi() {
        return mRetrofit.create(ServletJavaApi.class);
    }

    @Override
    protected ServletJavaApi getSingleServletApi() {
        return mSingleRetrofit.create(ServletJavaApi.class);
    }

    public BrandApi getBrandApi() {
        return brandApi;
    }

    public CartApi getCartApi() {
        return cartApi;
    }

    public CheckApi getCheckApi() {
        return checkApi;
    }

    public CommentApi getCommentApi() {
        return commentApi;
    }

    public GoodsApi getGoodsApi() {
        return goodsApi;
    }

    public OrderApi getOrderApi() {
        return orderApi;
    }

    public SearchMallApi getSearchMallApi() {
        return searchMallApi;
    }

    public SelfMallFragmentApi getSelfMallFragmentApi() {
        return selfMallFragmentApi;
    }

    public SelfMallApi getSelfMallApi() {
        return selfMallApi;
    }

    /**
     * Returned to BaseModel as the root address for the ServletJavaApi endpoints; the trailing
     * slash is part of the value.
     */
    @Override
    protected String getBaseUrl() {
        return "https://api.example/mall/api/";
    }

    public class BrandApi {
        /**
         * Requests one page of goods for an item id; pageNum and pageSize are sent as given.
         */
        public void getBrandGoodsList(int cl_ItemId,int pageNum,int pageSize, Observer<Brand> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("cl_ItemId", cl_ItemId)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", pageSize).build();
            // Mapping with HttpDataFunction turns the reply stream into Brand, so the observer
            // sees only the payload type; the same map-then-subscribe pattern recurs in every
            // helper below.
            Observable<Brand> observable = mServletApi.getBrandGoodsList(params).map(new HttpDataFunction<Brand>());
            // A request from the service is only made once the observable is subscribed, which is
            // left to toSubscribe with the caller's observer.
            toSubscribe(observable, observer);
        }
    }

    public class CartApi {
        /**
         * Adds an amount of one goods item with a delivery type and a format string; the reply's
         * payload is an Integer.
         */
        public void addCart(int cl_GoodsId,int cl_DeliverType,int cl_Amount,String cl_GoodsFormat, Observer<Integer> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder
                    .addParams("cl_GoodsId", cl_GoodsId)
                    .addParams("cl_DeliverType", cl_DeliverType)
                    .addParams("cl_Amount", cl_Amount)
                    .addParams("cl_GoodsFormat", cl_GoodsFormat)
                    .build();
            Observable<Integer> observable = mServletApi.addCart(params).map(new HttpDataFunction<Integer>());
            toSubscribe(observable, observer);
        }

        /**
         * Takes no arguments and yields an Integer payload.
         */
        public void cartGoodsNumber(Observer<Integer> observer) {
            Observable<Integer> observable = mServletApi.cartGoodsNumber().map(new HttpDataFunction<Integer>());
            toSubscribe(observable, observer);
        }

        /**
         * Yields the cart lines as an ArrayList of Cart.
         */
        public void carts(Observer<ArrayList<Cart>> observer) {
            Observable<ArrayList<Cart>> observable = mServletApi.carts().map(new HttpDataFunction<ArrayList<Cart>>());
            toSubscribe(observable, observer);
        }

        /**
         * All ids go under the one key "ids" as a list, so one request covers several lines;
         * HttpBaseFunction keeps the whole BaseResponse, so the observer gets the wrapper rather
         * than a payload.
         */
        public void deleteCartGoods(ArrayList<Integer> ids,Observer<BaseResponse> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("ids", ids).build();
            Observable<BaseResponse> observable = mServletApi.deleteCartGoods(params).map(new HttpBaseFunction());
            toSubscribe(observable, observer);
        }

        /**
         * id names the cart line while cl_GoodsId names the goods; both are sent with the new
         * cl_Amount.
         */
        public void changeCartGoodsNumber(int id,int cl_GoodsId,int cl_Amount, Observer<BaseResponse> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("id", id)
                    .addParams("cl_GoodsId", cl_GoodsId)
                    .addParams("cl_Amount", cl_Amount)
                    .build();
            Observable<BaseResponse> observable = mServletApi.changeCartGoodsNumber(params).map(new HttpBaseFunction());
            toSubscribe(observable, observer);
        }
    }

    public class CheckApi {
        /**
         * Checkout preview for buying one goods item directly; unlike addCart it takes the goods
         * id as a long. It yields the same ArrayList of Check as carBuy.
         */
        public void nowBuy(long cl_GoodsId, int cl_Amount, int cl_DeliverType, String cl_GoodsFormat, Observer<ArrayList<Check>> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("cl_GoodsId", cl_GoodsId)
                    .addParams("cl_Amount", cl_Amount)
                    .addParams("cl_DeliverType", cl_DeliverType)
                    .addParams("cl_GoodsFormat", cl_GoodsFormat)
                    .build();
            Observable<ArrayList<Check>> observable = mServletApi.nowBuy(params).map(new HttpDataFunction<ArrayList<Check>>());
            toSubscribe(observable, observer);
        }

        /**
         * Checkout preview for cart lines; the whole DTO list goes under the key "list".
         */
        public void carBuy(ArrayList<CheckCartDTO> checkCartList,Observer<ArrayList<Check>> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("list",checkCartList).build();
            Observable<ArrayList<Check>> observable = mServletApi.carBuy(params).map(new HttpDataFunction<ArrayList<Check>>());
            toSubscribe(observable, observer);
        }
        /**
         * Sends the prepared orders under "orders" and yields a CheckResult, the same payload type
         * againPay returns.
         */
        public void submitOrder(ArrayList<OrderDTO> orders,Observer<CheckResult> observer){
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("orders",orders).build();
            Observable<CheckResult> observable = mServletApi.submitOrder(params).map(new HttpDataFunction<CheckResult>());
            toSubscribe(observable, observer);
        }
        /**
         * Sends the same "orders" key as submitOrder plus a fixed "model" flag of false, and
         * yields a SelectCouponOrderPrice.
         */
        public void selectCouponOrderPrice(ArrayList<OrderDTO> orders, Observer<SelectCouponOrderPrice> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("orders",orders)
                    .addParams("model",false).build();
            Observable<SelectCouponOrderPrice> observable = mServletApi.selectCouponOrderPrice(params).map(new HttpDataFunction<SelectCouponOrderPrice>());
            toSubscribe(observable, observer);
        }
    }

    public class CommentApi {
        /**
         * The goods id is passed to allComment as its own argument while only paging goes in the
         * map; for goods 7, page 2 of 10, the map is pageNum=2 and pageSize=10 and 7 travels
         * separately.
         */
        public void allComments(int cl_GoodsId, int pageNum, int pageSize, Observer<ArrayList<Comment>> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("pageNum", pageNum)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<ArrayList<Comment>> observable = mServletApi.allComment(cl_GoodsId, params).map(new HttpDataFunction<ArrayList<Comment>>());
            toSubscribe(observable, observer);
        }

        /**
         * cl_Scale is sent as a string and the per-item comments go as one list under "list".
         */
        public void addComment(String cl_OrderId, String cl_Scale, ArrayList<CommentAdd.Comment> list, Observer<BaseResponse> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("cl_OrderId", cl_OrderId)
                    .addParams("cl_Scale", cl_Scale)
                    .addParams("list", list)
                    .build();
            Observable<BaseResponse> observable = mServletApi.addComment(params).map(new HttpBaseFunction());
            toSubscribe(observable, observer);
        }
    }

    public class GoodsApi {
        /**
         * Passes the id straight to the endpoint, with no parameter map.
         */
        public void getGoods(int id,Observer<GoodsDetail> observer) {
            Observable<GoodsDetail> observable = mServletApi.getGoods(id).map(new HttpDataFunction<GoodsDetail>());
            toSubscribe(observable, observer);
        }
    }

    /**
     * Every method here except againPay passes the order id straight to its endpoint; againPay
     * wraps it in a map.
     */
    public class OrderApi {
        public void order(String id,Observer<BaseResponse<OrderDetail>> observer){
            // HttpAllFunction keeps the full BaseResponse of OrderDetail, so the observer gets the
            // wrapper fields and the typed detail together, unlike HttpDataFunction, which yields
            // only the payload.
            Observable<BaseResponse<OrderDetail>> observable=mServletApi.order(id).map(new HttpAllFunction<OrderDetail>());
            toSubscribe(observable,observer);
        }
        public void cancelOrder(String id,Observer<BaseResponse> observer){
            Observable<BaseResponse> observable=mServletApi.cancelOrder(id).map(new HttpBaseFunction());
            toSubscribe(observable,observer);
        }
        public void againPay(String orderCode,Observer<CheckResult> observer){
            Params.Builder builder = new Params.Builder();
            // The argument is called orderCode but is sent under the key "orderId".
            Map<String, Object> params = builder.addParams("orderId",orderCode).build();
            Observable<CheckResult> observable=mServletApi.againPay(params).map(new HttpDataFunction<CheckResult>());
            toSubscribe(observable,observer);
        }
        public void remindSendGoods(String id,Observer<BaseResponse> observer){
            Observable<BaseResponse> observable=mServletApi.remindSendGoods(id).map(new HttpBaseFunction());
            toSubscribe(observable,observer);
        }
        public void receiveGoods(String id,Observer<BaseResponse> observer){
            Observable<BaseResponse> observable=mServletApi.receiveGoods(id).map(new HttpBaseFunction());
            toSubscribe(observable,observer);
        }
        public void invalidateOrder(String id,Observer<BaseResponse> observer){
            Observable<BaseResponse> observable=mServletApi.invalidateOrder(id).map(new HttpBaseFunction());
            toSubscribe(observable,observer);
        }
        /**
         * Yields a Boolean payload for the given store order id.
         */
        public void selfStoreCheck(String storeOrdersId,Observer<Boolean> observer){
            Observable<Boolean> observable=mServletApi.selfStoreCheck(storeOrdersId).map(new HttpDataFunction<Boolean>());
            toSubscribe(observable,observer);
        }
    }

    public class SearchMallApi {
        /**
         * Sends the typed word and yields the matches as SearchMallHistory items.
         */
        public void searchWord(String word,Observer<ArrayList<SearchMallHistory>> observer) {
            Params.Builder builder = new Params.Builder();
            Map<String, Object> params = builder.addParams("word", word).build();
            Observable<ArrayList<SearchMallHistory>> observable = mServletApi.searchWord(params).map(new HttpDataFunction<ArrayList<SearchMallHistory>>());
            toSubscribe(observable, observer);
        }

        public void searchGoods(String word,
                                int pageNum,
                                int pageSize,
                                int cL_ItemId,
                                HashMap<String,Object> cL_SortModel,
                                Observer<SearchGoodsList> observer) {
            Map<String, Object> params;
            Params.Builder builder = new Params.Builder();
            // cl_ItemId is added only for a positive id; for 0 or a negative value the key is left
            // out, not sent. For cL_ItemId 3 the map holds word, pageNum, pageSize, what the
            // builder adds from cL_SortModel, and cl_ItemId=3; for 0 it is the same without
            // cl_ItemId. cL_SortModel goes to the builder's map overload with no key of its own.
            if (cL_ItemId > 0) {
                params = builder.addParams("word", word)
                        .addParams("pageNum", pageNum)
                        .addParams("pageSize", pageSize)
                        .addParams(cL_SortModel)
                        .addParams("cl_ItemId", cL_ItemId)
                        .build();
            } else {
                params = builder.addParams("word", word)
                        .addParams("pageNum", pageNum)
                        .addParams("pageSize", pageSize)
                        .addParams(cL_SortModel)
                        .build();
            }
            Observable<SearchGoodsList> observable = mServletApi.searchGoods(params).map(new HttpDataFunction<SearchGoodsList>());
            toSubscribe(observable, observer);
        }
    }

    public class SelfMallApi {
        public void getClassify(Observer<ArrayList<SelfMallClassify>> observer){
            Params.Builder builder = new Params.Builder();
            // The request carries itemId fixed at 1, whatever the caller wants.
            Map<String, Object> params = builder.addParams("itemId", 1).build();
            Observable<ArrayList<SelfMallClassify>> observable = mServletApi.getClassify(params).map(new HttpDataFunction<ArrayList<SelfMallClassify>>());
            toSubscribe(observable, observer);
        }
    }

    public class SelfMallFragmentApi {
        public void getClassifyGoods(int pageNum,
                                     int pageSize,
                                     int cl_RootCategoryId,
                                     HashMap<String,Object> params,
                                     Observer<SearchGoodsList> observer) {
            Params.Builder builder = new Params.Builder();
            // cl_ItemId is fixed at 1, the same value getClassify sends as itemId, and the
            // caller's map is passed last to the map overload with no key of its own.
            Map<String, Object> params1 = builder.addParams("pageNum", pageNum)
                    .addParams("pageSize", pageSize)
                    .addParams("cl_RootCategoryId", cl_RootCategoryId)
                    .addParams("cl_ItemId", 1)
                    .addParams(params)
                    .build();
            // Yields the same SearchGoodsList type as searchGoods.
            Observable<SearchGoodsList> observable = mServletApi.getClassifyGoods(params1).map(new HttpDataFunction<SearchGoodsList>());
            toSubscribe(observable, observer);
        }
    }


}
