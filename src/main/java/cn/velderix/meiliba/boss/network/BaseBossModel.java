/*
 * Exposes the merchant-side HTTP endpoints as one shared model, grouped into eight inner API
 * objects that callers reach through the getters near the end. Every method follows the same path:
 * build a parameter map with Params.Builder, call the matching ServletBossApi method on the
 * inherited mServletApi, map the raw result with HttpDataFunction (typed payload) or
 * HttpBaseFunction (plain BaseResponse), then hand it to the inherited toSubscribe together with
 * the caller's Observer. The OkHttp client is set up through setInterceptor, so every call goes
 * through BossRequestInterceptor's header signing before ResponseInterceptor. The singleton
 * instance and its API objects are created once and shared.
 */
package cn.velderix.meiliba.boss.network;

import cn.velderix.librarynetwork.param.Params;
import cn.velderix.libraryutils.MD5Util;
import cn.velderix.meiliba.basemvp.BaseModel;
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
import cn.velderix.meiliba.boss.bean.payFunction.PushAreaDTO;
import cn.velderix.meiliba.boss.bean.payFunction.PushList;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.functions.HttpBaseFunction;
import cn.velderix.meiliba.network.functions.HttpDataFunction;
import cn.velderix.meiliba.network.interceptor.ResponseInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The generic argument ties the inherited mServletApi to ServletBossApi, so each inner class can
 * call the boss endpoints directly on it.
 */
public class BaseBossModel extends BaseModel<ServletBossApi>{

    /**
     * Each inner API object is created during field initialisation of the single instance, so one
     * object per group is shared by every caller.
     */
    private HomeApi homeApi = new HomeApi();
    private MemberApi memberApi = new MemberApi();
    private MineApi mineApi = new MineApi();
    private ActionApi actionApi = new ActionApi();
    private OrderApi orderApi = new OrderApi();
    private CashOutApi cashOutApi = new CashOutApi();
    private PayFunction payFunction = new PayFunction();
    private IntegralApi integralApi = new IntegralApi();

    /**
     * Holder idiom: the JVM initialises this nested class only on the first call to get(), and
     * class initialisation is thread-safe, so INSTANCE is built exactly once without explicit
     * locking.
     */
    private static class SingleInstance {
        private static final BaseBossModel INSTANCE = new BaseBossModel();
    }

    public static BaseBossModel get() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Private so get() stays the only way to obtain the model.
     */
    private BaseBossModel() {}

    /**
     * Builds the service proxy from mRetrofit; getSingleServletApi below does the same from
     * mSingleRetrofit, and both must name ServletBossApi to match the class's type parameter.
     */
    @Override
    protected ServletBossApi getServletApi() {
        return mRetrofit.create(ServletBossApi.class);
    }

    @Override
    protected ServletBossApi getSingleServletApi() {
        return mSingleRetrofit.create(ServletBossApi.class);
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the signing headers are
     * attached before ResponseInterceptor sees the call; swapping the two calls would change that
     * order.
     */
    @Override
    protected OkHttpClient.Builder setInterceptor(OkHttpClient.Builder builder) {
        //添加预定义请求拦截
        builder.addInterceptor(new BossRequestInterceptor());
        //添加响应拦截
        builder.addInterceptor(new ResponseInterceptor());
        return builder;
    }

    //首页相关
    public class HomeApi {
        /**
         * Takes no parameters; HttpDataFunction turns the raw ServletBossApi result into a
         * HomeInfo, and that typed value is what reaches the observer.
         */
        public void getHomeInfo(Observer<HomeInfo> subscriber){
            Observable<HomeInfo> observable = mServletApi.getHomeInfo()
                    .map(new HttpDataFunction<HomeInfo>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Write-only call: HttpBaseFunction keeps the result as a BaseResponse, so the observer
         * gets the status envelope and no payload.
         */
        public void homeModifyPhone(String tel, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("tel",tel)
                    .build();
            Observable<BaseResponse> observable = mServletApi.homeModifyPhone(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }

        /**
         * Paging values are sent as ints under plain lowercase keys, unlike the Cl_-prefixed keys
         * used by the order and cash-out lists.
         */
        public void getAccountRecordList(String type, int pageIndex, int pageSize, Observer<AccountRecord> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("type",type)
                    .addParams("pageIndex",pageIndex)
                    .addParams("pageSize",pageSize)
                    .build();
            Observable<AccountRecord> observable = mServletApi.getAccountRecordList(params)
                    .map(new HttpDataFunction<AccountRecord>());
            toSubscribe(observable,subscriber);
        }

        /**
         * The search result arrives as a list of SearchBossBean; the element type given to
         * HttpDataFunction must match what mServletApi.homeSearch declares.
         */
        public void homeSearch(String queryText, Observer<ArrayList<SearchBossBean>> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("queryText",queryText)
                    .build();
            Observable<ArrayList<SearchBossBean>> observable = mServletApi.homeSearch(params)
                    .map(new HttpDataFunction<ArrayList<SearchBossBean>>());
            toSubscribe(observable,subscriber);
        }
    }

    //成员管理相关
    public class MemberApi {
        /**
         * queryKey is passed through unchanged, including null or empty, so any filtering rule
         * sits with the server.
         */
        public void getMemberList(String queryKey, int pageIndex, int pageSize, Observer<ShopMemberBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("queryKey",queryKey)
                    .addParams("pageIndex",pageIndex)
                    .addParams("pageSize",pageSize)
                    .build();
            Observable<ShopMemberBean> observable = mServletApi.getShopMemberList(params)
                    .map(new HttpDataFunction<ShopMemberBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * toUserId picks the member and markName is the new remark; the observer gets only a
         * BaseResponse.
         */
        public void updateMemberRemark(String toUserId, String markName, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("toUserId",toUserId)
                    .addParams("markName",markName)
                    .build();
            Observable<BaseResponse> observable = mServletApi.updateMemberRemark(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }

        /**
         * The Cl_ key names are what the endpoint reads, so renaming a Java parameter is safe but
         * changing a key string changes the request.
         */
        public void addMember(String userName, String realName, String markName, String sex, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_UserName",userName)
                    .addParams("Cl_MarkName",markName)
                    .addParams("Cl_RealName",realName)
                    .addParams("Cl_Sex",sex)
                    .build();
            Observable<BaseResponse> observable = mServletApi.addMember(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }
    }

    //我的相关
    public class MineApi {
        /**
         * Reads the stored payout and identity details; setBossSecretInfo below writes the same
         * group of fields back.
         */
        public void getBossSecretInfo(Observer<BossSecretBean> subscriber){
            Observable<BossSecretBean> observable = mServletApi.getBossSecretInfo()
                    .map(new HttpDataFunction<BossSecretBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Passes the code obtained from WeChat authorisation to the server and receives a
         * WxAuthorizationBean, whose openid value can then feed the weChatOpenId argument of
         * setBossSecretInfo.
         */
        public void getWxOpenId(String code, Observer<WxAuthorizationBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("code",code)
                    .build();
            Observable<WxAuthorizationBean> observable = mServletApi.getWxOpenid(params)
                    .map(new HttpDataFunction<WxAuthorizationBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * All eleven values go out as strings under Cl_ keys; phoneCode travels with them, so a
         * code from getVCode is expected to be obtained first.
         */
        public void setBossSecretInfo(String realName, String identityNo, String telPhone, String phoneCode, String weChatAccount, String weChatOpenId, String alipayAccount, String bankType, String bankTypeCode, String bankCode, String bankBelong, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_RealName",realName)
                    .addParams("Cl_IdentityNo",identityNo)
                    .addParams("Cl_TelPhone",telPhone)
                    .addParams("Cl_PhoneCode",phoneCode)
                    .addParams("Cl_WeChatAccount",weChatAccount)
                    .addParams("Cl_WeChatOpenId",weChatOpenId)
                    .addParams("Cl_AlipayAccount",alipayAccount)
                    .addParams("Cl_BankType",bankType)
                    .addParams("Cl_BankTypeCode",bankTypeCode)
                    .addParams("Cl_BankCode",bankCode)
                    .addParams("Cl_BankBelong",bankBelong)
                    .build();
            Observable<BaseResponse> observable = mServletApi.setBossSecretInfo(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }

        /**
         * Unlike the other calls, this endpoint also takes a time value and a token next to the
         * parameter map.
         */
        public void getVCode(String phone, String sendType, Observer<SendCode> subscriber){
            // Whole seconds, not milliseconds: a clock reading of 12345678 ms gives time 12345.
            long time = System.currentTimeMillis() / 1000;
            // The hash input is the seconds value as text followed by a fixed suffix, so for time
            // 12345 the string hashed begins with "12345".
            String token = MD5Util.getMD5_up(time + "YOUR_VCODE_SALT");
            Map params = new Params.Builder()
                    .addParams("phone",phone)
                    .addParams("sendType",sendType)
                    .build();
            // The time string here comes from the same variable that was hashed; computing it
            // again would let the two drift apart across a second boundary.
            Observable<SendCode> observable = mServletApi.getVCode(time + "", token, params)
                    .map(new HttpDataFunction<SendCode>());
            toSubscribe(observable,subscriber);
        }
    }

    //业务相关
    public class ActionApi {

        /**
         * inputStr and status filter the list, while pageIndex and pageSize page through it; all
         * four are sent on every call, null included.
         */
        public void getActionList(String inputStr, String status, int pageIndex, int pageSize, Observer<ActionListBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("inputStr",inputStr)
                    .addParams("status",status)
                    .addParams("pageIndex",pageIndex)
                    .addParams("pageSize",pageSize)
                    .build();
            Observable<ActionListBean> observable = mServletApi.getActionList(params)
                    .map(new HttpDataFunction<ActionListBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Note the capitalised key "Id", which getActionDetail, pushAction, cancelCashOutApply and
         * getPayFunctionDetail all use, while getCashOutDetail and cancelPush send a lowercase
         * "id".
         */
        public void getActionDetail(String id, Observer<ActionDetailBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Id",id)
                    .build();
            Observable<ActionDetailBean> observable = mServletApi.getActionDetail(params)
                    .map(new HttpDataFunction<ActionDetailBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Pushes the action with this Id and returns a PushActionResponseBean rather than a bare
         * BaseResponse.
         */
        public void pushAction(String id, Observer<PushActionResponseBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Id",id)
                    .build();
            Observable<PushActionResponseBean> observable = mServletApi.pushAction(params)
                    .map(new HttpDataFunction<PushActionResponseBean>());
            toSubscribe(observable,subscriber);
        }
    }

    //服务订单相关
    public class OrderApi {
        /**
         * The only method that sends a JSON body instead of a parameter map; apiName picks the
         * endpoint and jsonString is sent verbatim, with no validation here.
         */
        public void requestServiceOrderApi(String apiName, String jsonString, Observer<SODApiBean> subscriber){
            // A full URL is passed to the proxy, so apiName "list" gives ".../api/list" on the
            // same host that getBaseUrl returns.
            String ApiUrl = "https://api.shop-service.example/api/" + apiName;
            // The media type sets the Content-Type to JSON in UTF-8, so jsonString must already be
            // valid JSON text.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
            Observable<SODApiBean> observable = mServletApi.requestServiceOrderApis(ApiUrl,body)
                    .map(new HttpDataFunction<SODApiBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * pageIndex and pageSize come first here, unlike the other paged calls; the keys, not the
         * argument order, decide what the server reads.
         */
        public void getServiceOrderList(int pageIndex, int pageSize, String status, String inputStr, String orderQuery, Observer<ServiceOrderListBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_PageIndex",pageIndex)
                    .addParams("Cl_PageSize",pageSize)
                    .addParams("Cl_Status",status)
                    .addParams("Cl_InputStr",inputStr)
                    .addParams("Cl_OrderQuery",orderQuery)
                    .build();
            Observable<ServiceOrderListBean> observable = mServletApi.getServiceOrderList(params)
                    .map(new HttpDataFunction<ServiceOrderListBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Fetches the options used to filter the service order list; it needs no parameters.
         */
        public void getServiceOrderScreenList(Observer<ServiceOrderScreenBean> subscriber){
            Observable<ServiceOrderScreenBean> observable = mServletApi.getServiceOrderScreenList()
                    .map(new HttpDataFunction<ServiceOrderScreenBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * orderId goes out under a lowercase camel-case key, unlike the "Id" key used elsewhere.
         */
        public void getServiceOrderDetail(String orderId, Observer<ServiceOrderDetailBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("orderId",orderId)
                    .build();
            Observable<ServiceOrderDetailBean> observable = mServletApi.getServiceOrderDetail(params)
                    .map(new HttpDataFunction<ServiceOrderDetailBean>());
            toSubscribe(observable,subscriber);
        }

    }

    //提现相关
    public class CashOutApi {
        /**
         * Returns the list of cash-out statuses; an int from it is what getCashOutList takes as
         * status.
         */
        public void getCashOutStatusList(Observer<ArrayList<CashOutStatusBean>> subscriber){
            Observable<ArrayList<CashOutStatusBean>> observable = mServletApi.getCashOutStatusList()
                    .map(new HttpDataFunction<ArrayList<CashOutStatusBean>>());
            toSubscribe(observable,subscriber);
        }

        /**
         * status, year and month are ints here, so "no filter" has to be some int value; no
         * default is applied by this method.
         */
        public void getCashOutList(int pageIndex, int pageSize, int status, String queryKey, int year, int month, Observer<CashOutListBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_PageIndex",pageIndex)
                    .addParams("Cl_PageSize",pageSize)
                    .addParams("Cl_Status",status)
                    .addParams("Cl_QueryKey",queryKey)
                    .addParams("Cl_Year",year)
                    .addParams("Cl_Month",month)
                    .build();
            Observable<CashOutListBean> observable = mServletApi.getCashOutList(params)
                    .map(new HttpDataFunction<CashOutListBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * One id yields a list of CashOutDetailBean entries rather than a single object.
         */
        public void getCashOutDetail(String id, Observer<ArrayList<CashOutDetailBean>> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("id",id)
                    .build();
            Observable<ArrayList<CashOutDetailBean>> observable = mServletApi.getCashOutDetail(params)
                    .map(new HttpDataFunction<ArrayList<CashOutDetailBean>>());
            toSubscribe(observable,subscriber);
        }

        /**
         * DrawType picks the payout channel, and the same string should be passed to getCashOutFee
         * so fee and application info describe one channel.
         */
        public void getCashOutApplyInfo(String drawType, Observer<CashOutApplyInfoBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("DrawType",drawType)
                    .build();
            Observable<CashOutApplyInfoBean> observable = mServletApi.getCashOutApplyInfo(params)
                    .map(new HttpDataFunction<CashOutApplyInfoBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * money is an int, so the amount has no fractional part at this layer.
         */
        public void getCashOutFee(int money, String drawType, Observer<CashOutFeeBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("money",money)
                    .addParams("DrawType",drawType)
                    .build();
            Observable<CashOutFeeBean> observable = mServletApi.getCashOutFee(params)
                    .map(new HttpDataFunction<CashOutFeeBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Cl_Source is fixed to "android" on every application; deviceType and phoneCode come from
         * the caller, and phoneCode can come from getVCode.
         */
        public void cashOutApply(int money, String deviceType, String remark, String phoneCode, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_Money",money)
                    .addParams("Cl_DeveiceType",deviceType)
                    .addParams("Cl_Remark",remark)
                    .addParams("Cl_PhoneCode",phoneCode)
                    .addParams("Cl_Source","android")
                    .build();
            Observable<BaseResponse> observable = mServletApi.cashOutApply(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }

        /**
         * Cancels the application with this Id; only a BaseResponse comes back.
         */
        public void cancelCashOutApply(String id, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Id",id)
                    .build();
            Observable<BaseResponse> observable = mServletApi.cancelCashOutApply(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }
    }

    //功能费用相关
    public class PayFunction {
        /**
         * Lists the paid functions; the element type must match the proxy's declared type.
         */
        public void getPayFunctionList(Observer<ArrayList<PayFunctionList>> subscriber){
            Observable<ArrayList<PayFunctionList>> observable = mServletApi.getPayFunctionList()
                    .map(new HttpDataFunction<ArrayList<PayFunctionList>>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Looks up one paid function by its string Id.
         */
        public void getPayFunctionDetail(String id, Observer<PayFunctionDetail> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Id",id)
                    .build();
            Observable<PayFunctionDetail> observable = mServletApi.getPayFunctionDetail(params)
                    .map(new HttpDataFunction<PayFunctionDetail>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Unlike getPayFunctionDetail, the Id here is an int, sent with the chosen configId; the
         * server answers with a PayFunctionOrder.
         */
        public void payFunctionBuy(int id, int configId, Observer<PayFunctionOrder> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Id",id)
                    .addParams("Cl_ConfigId",configId)
                    .build();
            Observable<PayFunctionOrder> observable = mServletApi.payFunctionBuy(params)
                    .map(new HttpDataFunction<PayFunctionOrder>());
            toSubscribe(observable,subscriber);
        }

        /**
         * pushUsers is put into the map as an ArrayList of PushAreaDTO, and sendTime goes out as a
         * long, so both rely on the proxy's serialisation.
         */
        public void doPush(String title, String context, long sendTime, ArrayList<PushAreaDTO> pushUsers, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_Title",title)
                    .addParams("Cl_Context",context)
                    .addParams("Cl_SendTime",sendTime)
                    .addParams("Cl_PushUsers",pushUsers)
                    .build();
            Observable<BaseResponse> observable = mServletApi.doPush(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }

        /**
         * Pages through earlier pushes, and cancelPush below takes an int id taken from that list.
         */
        public void getPushList(int pageIndex, int pageSize, Observer<PushList> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("pageIndex",pageIndex)
                    .addParams("pageSize",pageSize)
                    .build();
            Observable<PushList> observable = mServletApi.getPushList(params)
                    .map(new HttpDataFunction<PushList>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Cancels a push by its int id under a lowercase "id" key.
         */
        public void cancelPush(int id, Observer<BaseResponse> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("id",id)
                    .build();
            Observable<BaseResponse> observable = mServletApi.cancelPush(params)
                    .map(new HttpBaseFunction());
            toSubscribe(observable,subscriber);
        }
    }

    //积分相关
    public class IntegralApi {
        /**
         * Reads the points account; it needs no parameters.
         */
        public void getIntegralAccountInfo(Observer<IntegralAccountBean> subscriber){
            Observable<IntegralAccountBean> observable = mServletApi.getIntegralAccountInfo()
                    .map(new HttpDataFunction<IntegralAccountBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * The key "paymoney" is all lowercase and source is fixed to "androidapp", a different
         * string from the "android" used by cashOutApply.
         */
        public void rechargeIntegral(int payMoney, String payType, Observer<IntegralRechargeBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("paymoney",payMoney)
                    .addParams("source","androidapp")
                    .addParams("payType",payType)
                    .build();
            Observable<IntegralRechargeBean> observable = mServletApi.rechargeIntegral(params)
                    .map(new HttpDataFunction<IntegralRechargeBean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Looks up a recharge by tradeNo and gives the observer a Boolean result from
         * HttpDataFunction.
         */
        public void searchIntegralRecharge(String tradeNo, Observer<Boolean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("tradeNo",tradeNo)
                    .build();
            Observable<Boolean> observable = mServletApi.searchIntegralRecharge(params)
                    .map(new HttpDataFunction<Boolean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * Sends points to the user named by userName; integral is an int count and the result
         * comes back as a Boolean.
         */
        public void giveIntegral(String userName, int integral, Observer<Boolean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("Cl_UserName",userName)
                    .addParams("Cl_Integral",integral)
                    .build();
            Observable<Boolean> observable = mServletApi.giveIntegral(params)
                    .map(new HttpDataFunction<Boolean>());
            toSubscribe(observable,subscriber);
        }

        /**
         * queryType is an int chosen by the caller, and its paging keys match
         * getAccountRecordList's lowercase style.
         */
        public void getIntegralDetailed(int queryType, int pageIndex, int pageSize, Observer<IntegralDetailedBean> subscriber){
            Map<String, Object> params = new Params.Builder()
                    .addParams("queryType",queryType)
                    .addParams("pageIndex",pageIndex)
                    .addParams("pageSize",pageSize)
                    .build();
            Observable<IntegralDetailedBean> observable = mServletApi.getIntegralDetailed(params)
                    .map(new HttpDataFunction<IntegralDetailedBean>());
            toSubscribe(observable,subscriber);
        }
    }

    /**
     * Each getter returns the shared object created at construction, never a new one.
     */
    public HomeApi getHomeApi(){
        return homeApi;
    }

    public MemberApi getMemberApi(){
        return memberApi;
    }

    public MineApi getMineApi(){
        return mineApi;
    }

    public ActionApi getActionApi(){
        return actionApi;
    }

    public OrderApi getOrderApi(){
        return orderApi;
    }

    public CashOutApi getCashOutApi(){
        return cashOutApi;
    }

    public PayFunction getPayFunction(){
        return payFunction;
    }

    public IntegralApi getIntegralApi(){
        return integralApi;
    }

    /**
     * The host here matches the absolute URL built in requestServiceOrderApi, so changing one
     * leaves the other pointing at the old host.
     */
    @Override
    protected String getBaseUrl() {
        return "https://api.shop-service.example";
    }
}
