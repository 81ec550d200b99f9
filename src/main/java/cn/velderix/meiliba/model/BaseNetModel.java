/*
 * Builds and sends the app's HTTP requests through one lazily created singleton that holds the
 * inherited Retrofit service mServletApi. The requests are grouped into inner classes, and each
 * group has one field and one getter on the singleton. A request method usually gathers its
 * parameters into a Map with Params.Builder, often adding the stored user id or the cached
 * coordinates. It calls the matching service method, converts the raw reply to the observer's type
 * with HttpDataFunction or HttpBaseFunction, and passes the chain to the inherited toSubscribe.
 * Results reach callers only through the Observer argument. One group also parses a province, city
 * and area JSON string locally into three index-aligned lists.
 */
package cn.velderix.meiliba.model;

import android.os.Build;

import cn.velderix.librarynetwork.param.Params;
import cn.velderix.libraryutils.MD5Util;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.basemvp.BaseModel;
import cn.velderix.meiliba.boss.bean.BossSecretBean;
import cn.velderix.meiliba.boss.bean.WxAuthorizationBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutApplyInfoBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutDetailBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutFeeBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutStatusBean;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.AccountsDetail;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.ClipKeyContentBean;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.data.model.DrawHongbaoBean;
import cn.velderix.meiliba.data.model.FootPrintDetails;
import cn.velderix.meiliba.data.model.HealthyInfo;
import cn.velderix.meiliba.data.model.HongBaoMainBean;
import cn.velderix.meiliba.data.model.HongBaoSecondBean;
import cn.velderix.meiliba.data.model.HuDong;
import cn.velderix.meiliba.data.model.HuDongNewMsg;
import cn.velderix.meiliba.data.model.HuDongNoReadMsg;
import cn.velderix.meiliba.data.model.IncomeAndLayout;
import cn.velderix.meiliba.data.model.IncomeFilter;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.LoginWxInfo;
import cn.velderix.meiliba.data.model.MyFriendsBean;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.data.model.OpenCityBean;
import cn.velderix.meiliba.data.model.ProfitHintBean;
import cn.velderix.meiliba.data.model.ProvinceBean;
import cn.velderix.meiliba.data.model.QRCodeBean;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.ShouYeInfo;
import cn.velderix.meiliba.data.model.SystemMsgBean;
import cn.velderix.meiliba.data.model.UserDetailInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.VipCenterMsg;
import cn.velderix.meiliba.data.model.WechatInfo;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.data.model.WodeConHealthZiXun;
import cn.velderix.meiliba.data.model.WodeCouponlist;
import cn.velderix.meiliba.data.model.WodeServicePhone;
import cn.velderix.meiliba.data.model.YueBa;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.data.model.YueBaMsg;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.data.model.YuebaHistoryList;
import cn.velderix.meiliba.data.model.community.CommunitTypeBean;
import cn.velderix.meiliba.data.model.community.CommunityAppraiseListBean;
import cn.velderix.meiliba.data.model.community.CommunityBannerBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailBean;
import cn.velderix.meiliba.data.model.community.CommunityListBean;
import cn.velderix.meiliba.data.model.community.CommunityPersonBean;
import cn.velderix.meiliba.data.model.community.DynamicBean;
import cn.velderix.meiliba.data.model.community.PersonHomeInfoBean;
import cn.velderix.meiliba.data.model.community.PublishFileInfoBean;
import cn.velderix.meiliba.data.model.service_order.order.OrderGoodsBean;
import cn.velderix.meiliba.data.model.service_order.order.OrderServiceBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;
import cn.velderix.meiliba.data.model.vip_renew.VipRenewInfoBean;
import cn.velderix.meiliba.mall.entity.AppTab;
import cn.velderix.meiliba.mall.entity.CommentAdd;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.DeliveryInfo;
import cn.velderix.meiliba.mall.entity.GoodsPanorama;
import cn.velderix.meiliba.mall.entity.PayInfo;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;
import cn.velderix.meiliba.mall.entity.Prize;
import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.apis.ServletNetApi;
import cn.velderix.meiliba.network.functions.HttpBaseFunction;
import cn.velderix.meiliba.network.functions.HttpDataFunction;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.MacUtils;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends BaseModel parameterised with ServletNetApi. That typing is what lets the inherited
 * mServletApi, mRetrofit, mSingleRetrofit and toSubscribe used in every inner class work against
 * this one service interface. The three overrides below are the hooks the base class declares: two
 * build the service from the two inherited Retrofit instances, and one names the host.
 */
public class BaseNetModel extends BaseModel<ServletNetApi> {

    /**
     * Private, so no other class can create a second model. The nested holder class may still call
     * it, and that is where the only instance comes from; callers reach it through get().
     */
    private BaseNetModel() {
    }

    /**
     * Holder idiom. The JVM initialises SingleInstance, and so builds INSTANCE, on the first get()
     * call and not when BaseNetModel loads. The JVM also synchronises class initialisation, so
     * concurrent first calls all receive the same object without explicit locking.
     */
    private static class SingleInstance {
        private static final BaseNetModel INSTANCE = new BaseNetModel();
    }

    /**
     * Returns the shared instance. Every group getter hangs off this object, so a call reads as
     * BaseNetModel.get().getUserApi().login(...), and all groups end up using the same inherited
     * service and subscribe helper.
     */
    public static BaseNetModel get() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Creates the service proxy from the inherited mRetrofit. Retrofit.create returns a new proxy
     * object each time it is called, so repeated calls do not share state through this method
     * itself.
     */
    @Override
    protected ServletNetApi getServletApi() {
        return mRetrofit.create(ServletNetApi.class);
    }

    /**
     * Same interface as getServletApi, but built from the inherited mSingleRetrofit instead of
     * mRetrofit. The two overrides differ only in which inherited Retrofit instance they use.
     */
    @Override
    protected ServletNetApi getSingleServletApi() {
        return mSingleRetrofit.create(ServletNetApi.class);
    }

    /**
     * Host handed to the base class. requestServiceOrderApi builds its URL from its own separate
     * copy of this host string, so changing the value here does not change where that call goes.
     */
    @Override
    protected String getBaseUrl() {
        return "https://api.service.example";
    }

    /**
     * The group instances are created once, during the model's own construction. Each holds an
     * implicit reference to this outer instance, which is how their methods reach mServletApi and
     * toSubscribe. The getters return these same objects on every call.
     */
    private UserApi userApi = new UserApi();

    /**
     * Account requests: codes, login and registration, passwords, profile reads and edits, red
     * packets, IM binding, withdrawal account details and friends. Many methods read the user id
     * or name from LocalDataSource while the method runs, so they send whatever value is stored at
     * that moment.
     */
    public class UserApi {
        public void feedBack(
                String cl_Comment,
                String cl_TargetType,
                String cl_TargetName,
                Observer<BaseResponse> subscriber

        ) {

            // Only the comment and the two target fields come from the caller; the user id and the
            // user name are read from LocalDataSource. The reply is mapped with HttpBaseFunction,
            // so the observer receives the BaseResponse itself rather than a decoded payload.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("cl_UserName", LocalDataSource.getmInstance().getUserName())
                    .addParams("cl_Comment", cl_Comment)
                    .addParams("cl_TargetType", cl_TargetType)
                    .addParams("cl_TargetName", cl_TargetName)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.feedBack(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getUserHealthyInfo(Observer<HealthyInfo> subscriber) {
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<HealthyInfo> observable;
            // HttpDataFunction gets no explicit type argument here. Java infers HealthyInfo from
            // the Observable<HealthyInfo> target, so this behaves the same as the explicit form
            // used by other methods in this file.
            observable = mServletApi.getUserHealthyInfo(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getConnectionHealthy(Observer<WodeConHealthZiXun> subscriber) {
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("userName", LocalDataSource.getmInstance().getUserName())
                    .build();
            // Same build, map and subscribe steps written as one expression. The request carries
            // both the id and the name of the stored user.
            Observable<WodeConHealthZiXun> observable = mServletApi.getConnectionHealthy(map).map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getHongbaoMain(int detailPageSize, Observer<HongBaoMainBean> subscriber) {
            // Sends only detailPageSize. Unlike the other UserApi reads that add the stored user
            // id, nothing from LocalDataSource goes into this map.
            Map<String, Object> map = new Params.Builder()
                    .addParams("detailPageSize", detailPageSize)
                    .build();
            Observable<HongBaoMainBean> observable = mServletApi.getHongBaoMain(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getHongbaoSecond(int pageIndex, int pageSize, Observer<HongBaoSecondBean> subscriber) {
            // Paging is passed straight through from the caller; the map holds nothing but these
            // two numbers.
            Map<String, Object> map = new Params.Builder()
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<HongBaoSecondBean> observable = mServletApi.getHongBaoSecond(map).map(new HttpDataFunction<HongBaoSecondBean>());
            toSubscribe(observable, subscriber);
        }

        public void drawHongBao(
                String key,
                String command,
                Observer<DrawHongbaoBean> subscriber
        ) {
            // The keys "Key" and "Command" are capitalised, unlike most keys in this group.
            // Builder keys go out exactly as written, so changing the spelling changes the
            // request.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Key", key)
                    .addParams("Command", command)
                    .build();
            Observable<DrawHongbaoBean> observable;
            observable = mServletApi.drawHongbao(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getVCode(
                String phone,
                String sendType,
                Observer<SendCode> subscriber) {


            // Timestamp in whole seconds. For example, 123456789 ms becomes 123456 after the
            // integer division. This one variable feeds both the hash and the request, so the two
            // always carry the same value.
            long timStamp = System.currentTimeMillis() / 1000;
            // The signature is MD5Util.getMD5_up applied to the decimal seconds value with the
            // fixed suffix appended, for example "123456" followed by that suffix. The receiver
            // can match it only by rebuilding the same string from the seconds it is sent.
            String mlb_ = MD5Util.getMD5_up(timStamp + "YOUR_SMS_SIGN_SALT");
            Map map = new Params.Builder()
                    .addParams("phone", phone)
                    .addParams("sendType", sendType)
                    .build();
            Observable<SendCode> observable;
            // The timestamp and the signature travel as separate arguments to getVCode, outside
            // the phone and sendType map. timStamp + "" turns the long into its decimal string,
            // the same digits that were hashed.
            observable = mServletApi.getVCode(timStamp + "", mlb_, map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void login(
                String phoneNumber,
                String phoneCode,
                String strType,
                Observer<LoginInfo> subscriber) {
            // Besides the caller's phone, code and type, the map adds an empty iosVersions, the
            // literal 83 as androidVersions, LoginPhoneType 2 and the device MAC from MacUtils.
            // loginWx, bindWxAccount and register repeat 83 and 2 as literals, and
            // checkVersionUpdate sends 83 as versionCode, so a change made here must be repeated
            // in each of them.
            Map<String, Object> map = new Params.Builder()
                    .addParams("phoneNumber", phoneNumber)
                    .addParams("phoneCode", phoneCode)
                    .addParams("strType", strType)
                    .addParams("iosVersions", "")
                    .addParams("androidVersions", 83)
                    .addParams("LoginPhoneType", 2)
                    .addParams("strMac", MacUtils.getMac())
                    .build();

            Observable<LoginInfo> observable;
            observable = mServletApi.login(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void loginWx(
                String code,
                Observer<LoginWxInfo> subscriber) {

            // Sends the caller's code together with the same fixed client fields as login. Unlike
            // login, register and bindWxAccount, it adds no strMac.
            Map<String, Object> map = new Params.Builder()
                    .addParams("code", code)
                    .addParams("iosVersions", "")
                    .addParams("androidVersions", 83)
                    .addParams("LoginPhoneType", 2)
                    .build();

            Observable<LoginWxInfo> observable;
            observable = mServletApi.loginWx(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void bindWxAccount(
                String phoneNumber,
                String phoneCode,
                String passWord,
                String weChatOpenId,
                String weChatUnionId,
                String userNick,
                String userHead,
                Observer<LoginInfo> subscriber) {

            // Carries the phone credentials, the WeChat ids and the profile fields in one request,
            // plus strMac and the same fixed client fields as login. The reply is decoded to
            // LoginInfo, the same type login and register produce. The password goes under
            // "passWord" with a capital W.
            Map<String, Object> map = new Params.Builder()
                    .addParams("phoneNumber", phoneNumber)
                    .addParams("phoneCode", phoneCode)
                    .addParams("passWord", passWord)
                    .addParams("weChatOpenId", weChatOpenId)
                    .addParams("weChatUnionId", weChatUnionId)
                    .addParams("userNick", userNick)
                    .addParams("userHead", userHead)
                    .addParams("strMac", MacUtils.getMac())
                    .addParams("iosVersions", "")
                    .addParams("androidVersions", 83)
                    .addParams("LoginPhoneType", 2)
                    .build();

            Observable<LoginInfo> observable;
            observable = mServletApi.bindWxAccount(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void register(
                String phoneNumber,
                String phoneCode,
                String password,
                Observer<LoginInfo> subscriber) {

            // Same fixed client fields and MAC as login. Here the password key is the
            // all-lowercase "password", while bindWxAccount spells it "passWord".
            Map<String, Object> map = new Params.Builder()
                    .addParams("phoneNumber", phoneNumber)
                    .addParams("phoneCode", phoneCode)
                    .addParams("password", password)
                    .addParams("strMac", MacUtils.getMac())
                    .addParams("iosVersions", "")
                    .addParams("androidVersions", 83)
                    .addParams("LoginPhoneType", 2)
                    .build();

            Observable<LoginInfo> observable;
            observable = mServletApi.register(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void checkUserIsExist(
                String phoneNumber,
                Observer<Boolean> subscriber) {

            Map<String, Object> map = new Params.Builder()
                    .addParams("phoneNumber", phoneNumber)
                    .build();

            Observable<Boolean> observable;
            // The reply's data is decoded straight to Boolean by HttpDataFunction, and the
            // observer receives that value in onNext.
            observable = mServletApi.checkUserIsExist(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void setPswd(
                String phoneNumber,
                String phoneCode,
                String password,
                String msgType,
                Observer<LoginInfo> subscriber) {

            // Carries msgType and the device MAC, but none of the version fields that the login
            // calls add. The reply is decoded to LoginInfo, the same type as login.
            Map<String, Object> map = new Params.Builder()
                    .addParams("phoneNumber", phoneNumber)
                    .addParams("phoneCode", phoneCode)
                    .addParams("password", password)
                    .addParams("msgType", msgType)
                    .addParams("strMac", MacUtils.getMac())
                    .build();

            Observable<LoginInfo> observable;
            observable = mServletApi.setPswd(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void resetPayPswd(
                String userId,
                String phone,
                String password,
                String code,
                Observer<BaseResponse> subscriber
        ) {

            // Unlike most methods in this group, the user id comes from the caller and not from
            // LocalDataSource, so the caller chooses which account id is sent.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", userId)
                    .addParams("phone", phone)
                    .addParams("password", password)
                    .addParams("code", code)
                    .build();

            Observable<BaseResponse> observable;
            observable = mServletApi.resetPayPswd(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void bindIM(long userid,
                           String password,
                           String nick,
                           String iconUrl,
                           String mobile,
                           String name,
                           String gender,
                           Observer<BaseResponse> subscriber) {
            // Keys are all lowercase ("userid", "password", "nick"). reLoginIM sends similar data
            // under capitalised keys, so the two maps are not interchangeable.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userid", userid)
                    .addParams("password", password)
                    .addParams("iconUrl", iconUrl)
                    .addParams("mobile", mobile)
                    .addParams("nick", nick)
                    .addParams("name", name)
                    .addParams("gender", gender)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.bindIM(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void reLoginIM(long userid,
                              String password,
                              String Nick,
                              String Name,
                              Observer<BaseResponse> subscriber) {
            // Keys here are capitalised: "Userid", "Password", "Nick", "Name". Only these four
            // values are sent, fewer than bindIM sends.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Userid", userid)
                    .addParams("Password", password)
                    .addParams("Nick", Nick)
                    .addParams("Name", Name)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.reLoginIM(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void verifyAliUserInfo(
                String userId,
                Observer<BaseResponse> subscriber) {
            // The caller's id goes under "Userid", with the same capitalisation as reLoginIM. No
            // other field is added.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Userid", userId)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.verifyAliUserInfo(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getMDetail(
                int pageItems,
                int pageIndex,
                Observer<AccountsDetail> subscriber) {
            // strType is always the fixed comma-separated list shown, whatever the caller passes.
            // Paging uses "pageItems" and "PageIndex" with a capital P, which differs from the
            // "pageIndex" used by other paged requests.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("strType", "01,02,03,04,05,06,07")
                    .addParams("pageItems", pageItems)
                    .addParams("PageIndex", pageIndex)
                    .build();
            Observable<AccountsDetail> observable;
            observable = mServletApi.getMDetail(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getUserHistory(Observer<ArrayList<FootPrintDetails>> subscriber) {
            Observable<ArrayList<FootPrintDetails>> observable;
            // The service method takes no arguments, so no user id is sent from here. The explicit
            // type argument keeps the decoded element type as FootPrintDetails.
            observable = mServletApi.getUserHistory()
                    .map(new HttpDataFunction<ArrayList<FootPrintDetails>>());
            toSubscribe(observable, subscriber);
        }

        public void deleteUserHistory(String proIds, String delAll, Observer<BaseResponse> subscriber) {
            // proIds and delAll are sent as the strings given. This method neither checks them nor
            // requires that either one be set.
            Map<String, Object> map = new Params.Builder()
                    .addParams("proIds", proIds)
                    .addParams("delAll", delAll)
                    .build();
            Observable<BaseResponse> observable = mServletApi.deleteUserHistory(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getUserInfo(Observer<UserInfo> subscriber) {
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<UserInfo> observable;
            observable = mServletApi.getUserInfo(map)
                    .map(new HttpDataFunction<UserInfo>());
            toSubscribe(observable, subscriber);
        }

        public void getVipCardList(
                Observer<WodeCardList> subscriber
        ) {
            // Reads id, user name and buId from getLoginUserInfo(), calling it three times,
            // instead of using the getUserId and getUserName helpers seen elsewhere. The key here
            // is "buid" in lowercase, while BasicApi and YueBaApi send "buId".
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getLoginUserInfo().getId())
                    .addParams("userName", LocalDataSource.getmInstance().getLoginUserInfo().getUserName())
                    .addParams("buid", LocalDataSource.getmInstance().getLoginUserInfo().getBuId())
                    .build();
            Observable<WodeCardList> observable = mServletApi.getVipCardList(map)
                    .map(new HttpDataFunction<WodeCardList>());
            toSubscribe(observable, subscriber);
        }

        public void getVipInfo(
                Observer<VipCenterMsg> subscriber
        ) {
            // The service call has no parameters; the reply is decoded to VipCenterMsg.
            Observable<VipCenterMsg> observable = mServletApi.getVipInfo()
                    .map(new HttpDataFunction<VipCenterMsg>());
            toSubscribe(observable, subscriber);
        }

        public void getVipDetailInfo(Observer<UserDetailInfo> subscriber) {
            // Sends the stored user id only. Its counterpart, modifyVipDetailInfo, sends the same
            // id under the key "id" instead of "userId".
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<UserDetailInfo> observable;
            observable = mServletApi.getVipDetailInfo(map)
                    .map(new HttpDataFunction<UserDetailInfo>());
            toSubscribe(observable, subscriber);
        }

        public void modifyVipDetailInfo(
                String nick, String sex,
                String birtday, String remark,
                String age, String constellation,
                String weight, String height,
                String shape, String email,
                String cellPhone, String QQ,
                String address, String photo,
                String isOpen,
                Observer<BaseResponse> subscriber
        ) {
            // The parameter spelled birtday is sent under "birthday", and email goes under
            // "Email". The record to change is named by "id", filled from the stored user id
            // rather than from a parameter. Every value is a string, including age, weight and
            // height.
            Map<String, Object> map = new Params.Builder()
                    .addParams("nick", nick)
                    .addParams("sex", sex)
                    .addParams("birthday", birtday)
                    .addParams("remark", remark)
                    .addParams("age", age)
                    .addParams("constellation", constellation)
                    .addParams("weight", weight)
                    .addParams("height", height)
                    .addParams("shape", shape)
                    .addParams("Email", email)
                    .addParams("cellPhone", cellPhone)
                    .addParams("QQ", QQ)
                    .addParams("address", address)
                    .addParams("photo", photo)
                    .addParams("id", LocalDataSource.getmInstance().getUserId())
                    .addParams("isOpen", isOpen)
                    .build();
            Observable<BaseResponse> observable = mServletApi.modifyVipDetailInfo(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void modifyRealNameInfo(
                String CardNo,
                String CardFaceImage,
                String CardBackImage,
                Observer<BaseResponse> subscriber

        ) {
            // The user is named by "id" from LocalDataSource. The card number and the two image
            // values are strings sent exactly as the caller passes them.
            Map<String, Object> map = new Params.Builder()
                    .addParams("id", LocalDataSource.getmInstance().getUserId())
                    .addParams("CardNo", CardNo)
                    .addParams("CardFaceImage", CardFaceImage)
                    .addParams("CardBackImage", CardBackImage)
                    .build();
            Observable<BaseResponse> observable = mServletApi.modifyRealNameInfo(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getEVipRenewInfo(Observer<VipRenewInfoBean> subscriber) {
            // The method name differs from the service call it wraps, getVipRenewInfo. It takes no
            // parameters and decodes the reply to VipRenewInfoBean.
            Observable<VipRenewInfoBean> observable = mServletApi.getVipRenewInfo()
                    .map(new HttpDataFunction<VipRenewInfoBean>());
            toSubscribe(observable, subscriber);
        }

        public void getSecretInfo(Observer<BossSecretBean> subscriber) {
            // Takes no parameters; the reply is decoded to BossSecretBean, the data that
            // setSecretInfo writes back.
            Observable<BossSecretBean> observable = mServletApi.getSecretInfo()
                    .map(new HttpDataFunction<BossSecretBean>());
            toSubscribe(observable, subscriber);
        }

        public void getWxOpenId(String code, Observer<WxAuthorizationBean> subscriber) {
            // The code is the only parameter; the reply is decoded to WxAuthorizationBean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("code", code)
                    .build();
            Observable<WxAuthorizationBean> observable = mServletApi.getWxOpenid(map)
                    .map(new HttpDataFunction<WxAuthorizationBean>());
            toSubscribe(observable, subscriber);
        }

        public void setSecretInfo(
                String Cl_RealName,
                String Cl_IdentityNo,
                String Cl_TelPhone,
                String Cl_PhoneCode,
                String Cl_WeChatAccount,
                String Cl_WeChatOpenId,
                String Cl_AlipayAccount,
                String Cl_BankType,
                String Cl_BankTypeCode,
                String Cl_BankCode,
                String Cl_BankBelong,
                Observer<BaseResponse> subscriber

        ) {
            // All eleven fields go through unchanged under the same Cl_ names as the parameters.
            // Nothing is added from LocalDataSource, and empty or null values are passed on as
            // given.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_RealName", Cl_RealName)
                    .addParams("Cl_IdentityNo", Cl_IdentityNo)
                    .addParams("Cl_TelPhone", Cl_TelPhone)
                    .addParams("Cl_PhoneCode", Cl_PhoneCode)
                    .addParams("Cl_WeChatAccount", Cl_WeChatAccount)
                    .addParams("Cl_WeChatOpenId", Cl_WeChatOpenId)
                    .addParams("Cl_AlipayAccount", Cl_AlipayAccount)
                    .addParams("Cl_BankType", Cl_BankType)
                    .addParams("Cl_BankTypeCode", Cl_BankTypeCode)
                    .addParams("Cl_BankCode", Cl_BankCode)
                    .addParams("Cl_BankBelong", Cl_BankBelong)
                    .build();
            Observable<BaseResponse> observable = mServletApi.setSecretInfo(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getMyFriends(String queryKey, int pageIndex, int pageSize, Observer<MyFriendsBean> subscriber) {
            // queryKey is sent as given, so an empty string goes out as an empty filter value.
            // Paging comes straight from the caller.
            Map<String, Object> map = new Params.Builder()
                    .addParams("queryKey", queryKey)
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<MyFriendsBean> observable = mServletApi.getMyFriends(map)
                    .map(new HttpDataFunction<MyFriendsBean>());
            toSubscribe(observable, subscriber);
        }
    }

    public UserApi getUserApi() {
        return userApi;
    }

    private InteractApi interactApi = new InteractApi();

    /**
     * Follow lists, unread and new message counts, and system messages. Methods that need the user
     * add the stored id from LocalDataSource.
     */
    public class InteractApi {
        public void getUserConcernList(
                Observer<HuDong> subscriber) {
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<HuDong> observable;
            observable = mServletApi.getUserConcernList(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getUserNewMsg(
                Observer<HuDongNewMsg> subscriber) {
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<HuDongNewMsg> observable;
            observable = mServletApi.getUserNewMsg(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void deleteUserConcern(
                String id, String conId,
                Observer<BaseResponse> subscriber) {
            // Same request shape as cancelUserConcern, except for conId and the fixed strType: "0"
            // here and "1" there. The two methods also call different service methods.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("id", id)
                    .addParams("conId", conId)
                    .addParams("strType", "0")
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.deleteUserConcern(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void cancelUserConcern(
                String id,
                Observer<BaseResponse> subscriber) {
            // Sends the fixed strType "1" with the stored user id and the caller's id, and no
            // conId.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("id", id)
                    .addParams("strType", "1")
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.cancelUserConcern(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getNoReaderNum(
                Observer<HuDongNoReadMsg> subscriber) {
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<HuDongNoReadMsg> observable;
            observable = mServletApi.getNoReaderNum(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        /**
         * Paging is passed through unchanged, and the reply is decoded to SystemMsgBean.
         */
        public void getSystemMsg(int pageIndex, int pageSize, String msgType, Observer<SystemMsgBean> subscriber) {
            // msgType is always sent empty so that all message types are returned
            Map<String, Object> map = new Params.Builder()
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .addParams("msgType", "")
                    .build();
            Observable<SystemMsgBean> observable = mServletApi.getSystemMsg(map)
                    .map(new HttpDataFunction<SystemMsgBean>());
            toSubscribe(observable, subscriber);
        }

        public void deleteSystemMsg(String ids, Observer<BaseResponse> subscriber) {
            // ids is one string sent as is; combining several ids into it is left to the caller.
            Map<String, Object> map = new Params.Builder()
                    .addParams("ids", ids)
                    .build();
            Observable<BaseResponse> observable = mServletApi.deleteSystemMsg(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }
    }

    public InteractApi getInteractApi() {
        return interactApi;
    }

    private BasicApi basicApi = new BasicApi();

    /**
     * Shared lookups and device calls: city lists, home data, getClipKeyContent, openWin, the
     * device report, OSS config, the service phone, the version check, QR codes, URL lists and tab
     * data.
     */
    public class BasicApi {

        public void getOpenCityList(Observer<List<ShouYeCityInfo>> subscriber) {
            // The user's buId from LocalDataSource is the only parameter, sent as "buId". The
            // reply is decoded to a list of ShouYeCityInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("buId", LocalDataSource.getmInstance().getUserBuId())
                    .build();
            Observable<List<ShouYeCityInfo>> observable;
            observable = mServletApi.getOpenCityList(map)
                    .map(new HttpDataFunction<List<ShouYeCityInfo>>());
            toSubscribe(observable, subscriber);
        }

        public void getNewOpenCityList(Observer<OpenCityBean> subscriber) {
            Observable<OpenCityBean> observable;
            // No parameters. The reply is one OpenCityBean rather than a list, unlike
            // getOpenCityList.
            observable = mServletApi.getNewOpenCityList()
                    .map(new HttpDataFunction<OpenCityBean>());
            toSubscribe(observable, subscriber);
        }

        public void getHomeInfo(Observer<ShouYeInfo> observer) {
            // lat and lng are read from CacheData while the method runs, so the request carries
            // whatever position was cached last. The buId value goes under the lowercase key
            // "buid" here.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("buid", LocalDataSource.getmInstance().getUserBuId())
                    .addParams("lat", CacheData.getInstance().getLat())
                    .addParams("lng", CacheData.getInstance().getLng()).build();
            Observable<ShouYeInfo> observable = mServletApi.getHomeInfo(map).map(new HttpDataFunction<ShouYeInfo>());
            toSubscribe(observable, observer);
        }

        public void getClipKeyContent(String id, Observer<ClipKeyContentBean> observer) {
            // The caller's id is sent under the capitalised key "Id".
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", id)
                    .build();
            Observable<ClipKeyContentBean> observable = mServletApi.getClipKeyContent(map).map(new HttpDataFunction<ClipKeyContentBean>());
            toSubscribe(observable, observer);
        }

        public void openWin(String id, Observer<BaseResponse> observer) {
            // Sends the stored user id with the caller's id. The reply is mapped with
            // HttpBaseFunction, so no payload is decoded.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("id", id)
                    .build();
            Observable<BaseResponse> observable = mServletApi.openWin(map).map(new HttpBaseFunction());
            toSubscribe(observable, observer);
        }

        public void uploadDeviceInfo(String userId,
                                     Observer<BaseResponse> observer) {
            // The userId argument is sent as "Id". Cl_PhoneModel and Cl_PhoneVersion come from
            // android.os.Build: MODEL is the device model and VERSION.RELEASE is the user-visible
            // OS version string. Cl_PhoneType is always "android".
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", userId)
                    .addParams("Cl_PhoneMac", MacUtils.getMac())
                    .addParams("Cl_PhoneModel", Build.MODEL)
                    .addParams("Cl_PhoneVersion", Build.VERSION.RELEASE)
                    .addParams("Cl_PhoneType", "android")
                    .build();
            Observable<BaseResponse> observable = mServletApi.uploadDeviceInfo(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, observer);
        }

        public void getOSSConfig(String strType, Observer<OSSInfo> subscriber) {
            // strType comes from the caller and is the only field; the reply is decoded to
            // OSSInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("strType", strType)
                    .build();
            Observable<OSSInfo> observable;
            observable = mServletApi.getOSSConfig(map)
                    .map(new HttpDataFunction<OSSInfo>());
            toSubscribe(observable, subscriber);
        }

        public void getServicePhone(Observer<WodeServicePhone> subscriber) {
            Observable<WodeServicePhone> observable;
            // No parameters; the reply is decoded to WodeServicePhone.
            observable = mServletApi.getServicePhone()
                    .map(new HttpDataFunction<WodeServicePhone>());
            toSubscribe(observable, subscriber);
        }

        public void checkVersionUpdate(Observer<VersionInfo> subscriber) {
            // versionCode is the literal 83, the same value the login calls send as
            // androidVersions. The installed build's own version is not read here, so changing the
            // app build does not change what is sent.
            Map<String, Object> map = new Params.Builder()
                    .addParams("versionCode", 83)
                    .build();
            Observable<VersionInfo> observable = mServletApi.checkVersionUpdate(map)
                    .map(new HttpDataFunction<VersionInfo>());
            toSubscribe(observable, subscriber);
        }

        public void getQRCode(String code, Observer<QRCodeBean> subscriber) {
            // Sends the code and decodes the reply to QRCodeBean. checkScan sends the same key but
            // expects a Boolean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("code", code)
                    .build();
            Observable<QRCodeBean> observable = mServletApi.getQRCode(map)
                    .map(new HttpDataFunction<QRCodeBean>());
            toSubscribe(observable, subscriber);
        }

        public void checkScan(String code, Observer<Boolean> subscriber) {
            // The reply data is decoded straight to Boolean and delivered to the observer.
            Map<String, Object> map = new Params.Builder()
                    .addParams("code", code)
                    .build();
            Observable<Boolean> observable = mServletApi.checkScan(map)
                    .map(new HttpDataFunction<Boolean>());
            toSubscribe(observable, subscriber);
        }

        public void getUrl(String groupCode, Observer<ArrayList<WodeAgreement>> subscriber) {
            // Sends the stored buId together with the caller's groupCode. The reply is decoded to
            // an ArrayList of WodeAgreement.
            Map<String, Object> map = new Params.Builder()
                    .addParams("buId", LocalDataSource.getmInstance().getUserBuId())
                    .addParams("groupCode", groupCode)
                    .build();
            Observable<ArrayList<WodeAgreement>> observable = mServletApi.getUrl(map).map(new HttpDataFunction<ArrayList<WodeAgreement>>());
            toSubscribe(observable, subscriber);
        }

        public void getAppTabData(Observer<AppTab> subscriber) {
            // No parameters; the reply is decoded to AppTab.
            Observable<AppTab> observabl = mServletApi.getAppTabData().map(new HttpDataFunction<AppTab>());
            toSubscribe(observabl, subscriber);
        }
    }

    public BasicApi getBasicApi() {
        return basicApi;
    }

    private YueBaApi yueBaApi = new YueBaApi();

    /**
     * Requests that depend on location: shop lists by city and coordinates, the main YueBa data,
     * set meals, messages, history and adding an entry through insertEmpToConcerninfo.
     */
    public class YueBaApi {
        public void getFindShopList(
                String citycode,
                String lat,
                String lng,
                String pageItems,
                String pageIndex,
                Observer<List<YueBaFindShop>> subscriber) {
            // The caller gives the city code, the coordinates and the paging, all as strings. The
            // user id and buId are added from LocalDataSource. The city code goes under "city"
            // here, while getYuebaData sends "citycode".
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("city", citycode)
                    .addParams("buId", LocalDataSource.getmInstance().getUserBuId())
                    .addParams("lat", lat)
                    .addParams("lng", lng)
                    .addParams("pageItems", pageItems)
                    .addParams("pageIndex", pageIndex)
                    .build();
            Observable<List<YueBaFindShop>> observable;
            observable = mServletApi.getFindShopList(map)
                    .map(new HttpDataFunction<List<YueBaFindShop>>());
            toSubscribe(observable, subscriber);
        }

        public void getYuebaData(
                Observer<YueBa> subscriber
        ) {
            // The city code is read from SPUtils under "location_city_code" and resolved to a city
            // record through LocalDataSource.
            String citycode = SPUtils.getInstance().getStringValue("location_city_code");
            ShouYeCityInfo info = LocalDataSource.getmInstance().getCityByCode(citycode);
            // When no city matches the code, an empty ShouYeCityInfo takes its place, so the
            // request is still sent. Its name and code then read as whatever the bean's defaults
            // are.
            if (info == null) {
                info = new ShouYeCityInfo();
            }
            // citycode joins the city name and code with a comma. A city named A with code 001 is
            // sent as "A,001". lat and lng come from CacheData, as in getHomeInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("buId", LocalDataSource.getmInstance().getUserBuId())
                    .addParams("lat", CacheData.getInstance().getLat())
                    .addParams("lng", CacheData.getInstance().getLng())
                    .addParams("citycode", info.getCl_Name() + "," + info.getCl_Code())
                    .build();
            Observable<YueBa> observable;
            observable = mServletApi.getUserYuebaData(map)
                    .map(new HttpDataFunction<YueBa>());
            toSubscribe(observable, subscriber);
        }

        public void getSetMealData(
                Observer<List<YueBaSetmeal>> subscriber
        ) {
            // Sends the stored user id and the cached coordinates. No buId or city is included.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("lat", CacheData.getInstance().getLat())
                    .addParams("lng", CacheData.getInstance().getLng())
                    .build();
            Observable<List<YueBaSetmeal>> observable;
            observable = mServletApi.getUserSetMealData(map)
                    .map(new HttpDataFunction<List<YueBaSetmeal>>());
            toSubscribe(observable, subscriber);
        }

        public void getYuebaMsg(Observer<YueBaMsg> subscriber) {
            // The stored user id is the only parameter; the reply is decoded to YueBaMsg.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<YueBaMsg> observable;
            observable = mServletApi.getYuebaMsg(map)
                    .map(new HttpDataFunction<YueBaMsg>());
            toSubscribe(observable, subscriber);
        }

        public void getYuebaHistoryList(
                Observer<YuebaHistoryList> subscriber
        ) {
            // Sends the stored user id and buId; the reply is decoded to YuebaHistoryList.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("buId", LocalDataSource.getmInstance().getUserBuId())
                    .build();
            Observable<YuebaHistoryList> observable;
            observable = mServletApi.getYuebaHistoryList(map)
                    .map(new HttpDataFunction<YuebaHistoryList>());
            toSubscribe(observable, subscriber);
        }

        public void insertEmpToConcerninfo(
                String Id,
                Observer<ConsultEmpInfo> subscriber
        ) {
            // The caller's Id goes out as "Cl_ConId" next to the stored user id. The reply is
            // decoded to ConsultEmpInfo rather than reduced to a BaseResponse.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("Cl_ConId", Id)
                    .build();
            Observable<ConsultEmpInfo> observable;
            observable = mServletApi.insertEmpToConcerninfo(map)
                    .map(new HttpDataFunction<ConsultEmpInfo>());
            toSubscribe(observable, subscriber);
        }
    }

    public YueBaApi getYueBaApi() {
        return yueBaApi;
    }

    public OrderApi getOrderApi() {
        return orderApi;
    }

    /**
     * Declared after its getter. Java runs field initialisers in textual order while the instance
     * is being built, which finishes before any getter can be called, so the order of declaration
     * has no effect here.
     */
    private OrderApi orderApi = new OrderApi();

    private CommentApi commentApi = new CommentApi();

    public CommentApi getCommentApi() {
        return commentApi;
    }

    private PayApi payApi = new PayApi();

    public PayApi getPayApi() {
        return payApi;
    }

    private MallGoodsApi mallGoodsApi = new MallGoodsApi();

    public MallGoodsApi getMallGoodsApi() {
        return mallGoodsApi;
    }

    private AddressApi addressApi = new AddressApi();

    public AddressApi getAddressApi() {
        return addressApi;
    }

    private CouponApi couponApi = new CouponApi();

    public CouponApi getCouponApi() {
        return couponApi;
    }

    private LogisticsInfoApi logisticsInfoApi = new LogisticsInfoApi();

    public LogisticsInfoApi getLogisticsInfoApi() {
        return logisticsInfoApi;
    }

    private PrizeApi prizeApi = new PrizeApi();

    public PrizeApi getPrizeApi() {
        return prizeApi;
    }

    private CashOutApi cashOutApi = new CashOutApi();

    public CashOutApi getCashOutApi() {
        return cashOutApi;
    }

    private CommunityApi communityApi = new CommunityApi();

    public CommunityApi getCommunityApi() {
        return communityApi;
    }

    /**
     * Service-order requests: a generic JSON call by path, order lists and filters, order detail,
     * the renewal order and a signed order placement.
     */
    public class OrderApi {
        public void requestServiceOrderApi(String path, String json, Observer<SODApiBean> subscriber) {
            // path is appended to the fixed prefix exactly as given. For example, "order/detail"
            // gives the prefix followed by order/detail, and a path with a leading slash produces
            // a double slash.
            String url = "https://api.service.example/api/" + path;
            // The caller's json string becomes the request body as is, with the JSON media type.
            // Its content is never parsed or checked here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            Observable<SODApiBean> observable = mServletApi.requestServiceOrderApis(url, requestBody).map(new HttpDataFunction<SODApiBean>());
            toSubscribe(observable, subscriber);
        }

        public void getServiceOrderList(
                int PageIndex,
                int PageSize,
                String Status,
                String InputStr,
                String OrderQuery,
                Observer<ServiceOrderListBean> subscriber
        ) {
            // Every key carries the Cl_ prefix. Status, InputStr and OrderQuery are strings passed
            // as given; the page index and page size are ints.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_PageIndex", PageIndex)
                    .addParams("Cl_PageSize", PageSize)
                    .addParams("Cl_Status", Status)
                    .addParams("Cl_InputStr", InputStr)
                    .addParams("Cl_OrderQuery", OrderQuery)
                    .build();
            Observable<ServiceOrderListBean> observable;
            observable = mServletApi.getServiceOrderList(map)
                    .map(new HttpDataFunction<ServiceOrderListBean>());
            toSubscribe(observable, subscriber);
        }

        public void getServiceOrderScreenList(Observer<ServiceOrderScreenBean> subscriber) {
            Observable<ServiceOrderScreenBean> observable;
            // No parameters; the reply is decoded to ServiceOrderScreenBean.
            observable = mServletApi.getServiceOrderScreenList()
                    .map(new HttpDataFunction<ServiceOrderScreenBean>());
            toSubscribe(observable, subscriber);
        }

        public void getServiceOrderDetail(
                String orderId,
                Observer<ServiceOrderDetailBean> subscriber
        ) {
            // The caller's orderId is the only field; the reply is decoded to
            // ServiceOrderDetailBean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("orderId", orderId)
                    .build();
            Observable<ServiceOrderDetailBean> observable;
            observable = mServletApi.getServiceOrderDetail(map)
                    .map(new HttpDataFunction<ServiceOrderDetailBean>());
            toSubscribe(observable, subscriber);
        }

        public void renewEVip(Observer<ServiceOrderInfo> subscriber) {
            // Takes no parameters and calls eVipRenewOrder. The reply is decoded to
            // ServiceOrderInfo.
            Observable<ServiceOrderInfo> observable = mServletApi.eVipRenewOrder()
                    .map(new HttpDataFunction<ServiceOrderInfo>());
            toSubscribe(observable, subscriber);
        }

        /**
         * Only the goods list, the red-packet flag and the remark come from the caller. The other
         * fields are fixed zeros, empty strings or nulls. TimeStamp is System.currentTimeMillis()
         * in milliseconds, unlike the seconds value getVCode hashes.
         */
        public void orderService(
                ArrayList<OrderGoodsBean> GoodsList,
                int UseRedPacket,
                String UserRemark,
                Observer<OrderServiceBean> subscriber
        ) {
            // Converts the goods list to a JSON string with JsonUtils. That string is the
            // GoodsList value the builder holds while Sign is computed.
            String goodsList = JsonUtils.toJson(GoodsList);

            // the sign is computed over the JSON goods list, then the list itself replaces it in the body
            Map<String, Object> map = new Params.Builder()
                    .addParams("ActivityKey", "")
                    .addParams("FunctionKey", "")
                    .addParams("CouponId", 0)
                    .addParams("ReceiveShopId", 0)
                    .addParams("ReceiveAddrId", 0)
                    .addParams("UseRedPacket", UseRedPacket)
                    .addParams("UseIntegral", 0)
                    .addParams("IntegralDeductionPostage", 0)
                    .addParams("TimeStamp", System.currentTimeMillis())
                    .addParams("GoodsList", goodsList)
                    .addParams("BeLongUserId", 0)
                    .addParams("BeLongShopId", 0)
                    .addParams("UserRemark", UserRemark)
                    .addParams("OpenEmember", 0)
                    .addParams("ConfigParam", null)
                    .addParams("TradeInList", null)
                    .signByKey("Sign", "OrderKey=YOUR_ORDER_SIGN_KEY")
                    .addParams("GoodsList", GoodsList)
                    .build();

            // The finished map, holding Sign and the list-valued GoodsList, is serialised by
            // JsonUtils into one JSON body instead of being passed as a map. This lets GoodsList
            // travel as a nested array.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtils.toJson(map));

            // The JSON body is the only argument to orderService; the reply is decoded to
            // OrderServiceBean.
            Observable<OrderServiceBean> observable = mServletApi.orderService(requestBody)
                    .map(new HttpDataFunction<OrderServiceBean>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * Loads the data needed for a comment and submits comments for an order.
     */
    public class CommentApi {
        public void getAddCommentInfo(
                String orderId,
                String isMall,
                Observer<CommentAddDTO> subscriber
        ) {
            // isMall is a string flag passed through unchanged; the reply is decoded to
            // CommentAddDTO.
            Map<String, Object> map = new Params.Builder()
                    .addParams("orderId", orderId)
                    .addParams("isMall", isMall)
                    .build();
            Observable<CommentAddDTO> observable;
            observable = mServletApi.getAddCommentInfo(map)
                    .map(new HttpDataFunction<CommentAddDTO>());
            toSubscribe(observable, subscriber);
        }

        public void addComment(
                String orderId,
                String cl_Scale,
                ArrayList<CommentAdd.Comment> commentList,
                Observer<BaseResponse> subscriber
        ) {
            // The comment list goes into the map as a list object without being serialised first.
            // orderService and communityPublish instead build a JSON body themselves.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_OrderId", orderId)
                    .addParams("Cl_Scale", cl_Scale)
                    .addParams("List", commentList)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.addServiceComment(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * Payment requests over three service methods: meiLiPay, aLiPAY and weChatPay. Each method has
     * a plain form and a Mall form, and the two forms fill different fields from the same PayInfo.
     */
    public class PayApi {
        public void getPayInfo(
                String orderId,
                int orderType,
                Observer<PayInfo> subscriber
        ) {
            // orderType is an int sent as "Cl_OrderType"; the reply PayInfo is the object the pay
            // methods below read their amounts from.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_OrderId", orderId)
                    .addParams("Cl_OrderType", orderType)
                    .build();
            Observable<PayInfo> observable;
            observable = mServletApi.getPayInfo(map)
                    .map(new HttpDataFunction<PayInfo>());
            toSubscribe(observable, subscriber);
        }

        public void meiLiPay(
                PayInfo payInfo,
                String accId,
                String pawssword,
                Observer<PayOrderInfo> subscriber
        ) {
            // buId is the fixed literal 1. paymoney comes from getCl_MlbPayMoney, while aLiPay,
            // weChatPay and every Mall variant read getCl_PayMoney. The order, preference and code
            // fields are read from the PayInfo the caller passes.
            Map<String, Object> map = new Params.Builder()
                    .addParams("buId", 1)
                    .addParams("accId", accId)
                    .addParams("orderId", payInfo.getId())
                    .addParams("orderCode", payInfo.getCl_Code())
                    .addParams("paymoney", payInfo.getCl_MlbPayMoney())
                    .addParams("ordermoney", payInfo.getCl_OrderMoney())
                    .addParams("pawssword", pawssword)
                    .addParams("preferenceMoney", payInfo.getCl_PreferenceMoney())//优惠多少
                    .addParams("source", "androidApp")
                    .build();
            Observable<PayOrderInfo> observable;
            observable = mServletApi.meiLiPay(map)
                    .map(new HttpDataFunction<PayOrderInfo>());
            toSubscribe(observable, subscriber);
        }

        public void aLiPay(
                PayInfo payInfo,
                Observer<AliPayInfo> subscriber
        ) {
            // Sends buId 1, the order id and code, three amounts from PayInfo and source
            // "androidApp". The reply is decoded to AliPayInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("buId", 1)
                    .addParams("orderId", payInfo.getId())
                    .addParams("paymoney", payInfo.getCl_PayMoney())
                    .addParams("ordermoney", payInfo.getCl_OrderMoney())
                    .addParams("preferenceMoney", payInfo.getCl_PreferenceMoney())
                    .addParams("orderCode", payInfo.getCl_Code())
                    .addParams("source", "androidApp")
                    .build();
            Observable<AliPayInfo> observable;
            observable = mServletApi.aLiPAY(map)
                    .map(new HttpDataFunction<AliPayInfo>());
            toSubscribe(observable, subscriber);
        }

        public void weChatPay(
                PayInfo payInfo,
                Observer<WechatInfo> subscriber
        ) {
            // Same fields as aLiPay, but it calls weChatPay and decodes the reply to WechatInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("buId", 1)
                    .addParams("orderId", payInfo.getId())
                    .addParams("paymoney", payInfo.getCl_PayMoney())
                    .addParams("ordermoney", payInfo.getCl_OrderMoney())
                    .addParams("preferenceMoney", payInfo.getCl_PreferenceMoney())
                    .addParams("orderCode", payInfo.getCl_Code())
                    .addParams("source", "androidApp")
                    .build();
            Observable<WechatInfo> observable;
            observable = mServletApi.weChatPay(map)
                    .map(new HttpDataFunction<WechatInfo>());
            toSubscribe(observable, subscriber);
        }

        public void meiLiPayMall(
                PayInfo payInfo,
                String accId,
                String pawssword,
                Observer<PayOrderInfo> subscriber
        ) {
            // Calls the same meiLiPay service method as meiLiPay, with a different set of fields:
            // payToMail from getCl_IsMallOrder, and no buId, order amount or preference amount.
            // The password is hashed with MD5Util.getMD5_up before it goes into the map.
            Map<String, Object> map = new Params.Builder()
                    .addParams("paymoney", payInfo.getCl_PayMoney())
                    .addParams("orderCode", payInfo.getCl_Code())
                    .addParams("orderId", payInfo.getId())
                    .addParams("payToMail", payInfo.getCl_IsMallOrder())
                    .addParams("accId", accId)
                    .addParams("pawssword", MD5Util.getMD5_up(pawssword))
                    .addParams("source", "androidApp")
                    .build();
            Observable<PayOrderInfo> observable;
            observable = mServletApi.meiLiPay(map)
                    .map(new HttpDataFunction<PayOrderInfo>());
            toSubscribe(observable, subscriber);
        }

        public void aLiPayMall(
                PayInfo payInfo,
                Observer<AliPayInfo> subscriber
        ) {
            // The Mall field set (paymoney, code, id, payToMail and source) sent to the same
            // aLiPAY service method that aLiPay uses.
            Map<String, Object> map = new Params.Builder()
                    .addParams("paymoney", payInfo.getCl_PayMoney())
                    .addParams("orderCode", payInfo.getCl_Code())
                    .addParams("orderId", payInfo.getId())
                    .addParams("payToMail", payInfo.getCl_IsMallOrder())
                    .addParams("source", "androidApp")
                    .build();
            Observable<AliPayInfo> observable;
            observable = mServletApi.aLiPAY(map)
                    .map(new HttpDataFunction<AliPayInfo>());
            toSubscribe(observable, subscriber);
        }

        public void weChatPayMall(
                PayInfo payInfo,
                Observer<WechatInfo> subscriber
        ) {
            // The same field set as aLiPayMall, sent to weChatPay; the reply is decoded to
            // WechatInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("paymoney", payInfo.getCl_PayMoney())
                    .addParams("orderCode", payInfo.getCl_Code())
                    .addParams("orderId", payInfo.getId())
                    .addParams("payToMail", payInfo.getCl_IsMallOrder())
                    .addParams("source", "androidApp")
                    .build();
            Observable<WechatInfo> observable;
            observable = mServletApi.weChatPay(map)
                    .map(new HttpDataFunction<WechatInfo>());
            toSubscribe(observable, subscriber);
        }
    }

    public class MallGoodsApi {
        public void getGoodsImages(
                int goodsId,
                Observer<GoodsPanorama> subscriber
        ) {
            // The int goodsId is sent under "id"; the reply is decoded to GoodsPanorama.
            Map<String, Object> map = new Params.Builder()
                    .addParams("id", goodsId)
                    .build();
            Observable<GoodsPanorama> observable;
            observable = mServletApi.getGoodsImages(map)
                    .map(new HttpDataFunction<GoodsPanorama>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * Address list and edits, plus local parsing of a region JSON string into province, city and
     * area lists.
     */
    public class AddressApi {
        public void defaultAddress(
                Observer<ArrayList<WodeAddress>> subscriber) {
            // The stored user id is the only field; the reply is a list of WodeAddress.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<ArrayList<WodeAddress>> observable;
            observable = mServletApi.defaultAddress(map)
                    .map(new HttpDataFunction<ArrayList<WodeAddress>>());
            toSubscribe(observable, subscriber);
        }

        public void deleteAddress(String addId, Observer<BaseResponse> subscriber) {
            // The caller's addId is the only field; nothing is read from LocalDataSource.
            Map<String, Object> map = new Params.Builder()
                    .addParams("addId", addId)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.deleteAddress(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void changeDefaultAddress(String addId, String defaultValue, Observer<BaseResponse> subscriber) {
            // defaultValue is a string passed as given with the address id.
            Map<String, Object> map = new Params.Builder()
                    .addParams("addId", addId)
                    .addParams("defaultValue", defaultValue)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.changeDefaultAddress(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void modifyAddress(
                String id,
                String Cl_ReceivePer,
                String Cl_Tel,
                String Cl_Address,
                String Cl_City,
                String Cl_Road,
                String Cl_IsDefault,
                String Cl_ProvinceCode,
                String Cl_CityCode,
                String Cl_AreaCode,
                Observer<BaseResponse> subscriber
        ) {
            // A null id is replaced by an empty string, so the request always carries an "id"
            // entry rather than a null value.
            String id1 = id;
            if (id1 == null) {
                id1 = "";
            }
            // Most keys use a lowercase cl_ prefix, but the three region codes use Cl_. The user
            // id and name come from LocalDataSource, not from the caller.
            Map<String, Object> map = new Params.Builder()
                    .addParams("id", id1)
                    .addParams("cl_UserId", LocalDataSource.getmInstance().getUserId())
                    .addParams("cl_UserName", LocalDataSource.getmInstance().getUserName())
                    .addParams("cl_ReceivePer", Cl_ReceivePer)
                    .addParams("cl_Tel", Cl_Tel)
                    .addParams("cl_Address", Cl_Address)
                    .addParams("cl_City", Cl_City)
                    .addParams("cl_Road", Cl_Road)
                    .addParams("cl_IsDefault", Cl_IsDefault)
                    .addParams("Cl_ProvinceCode", Cl_ProvinceCode)
                    .addParams("Cl_CityCode", Cl_CityCode)
                    .addParams("Cl_AreaCode", Cl_AreaCode)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.modifyUserAddress(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void initJsonData(String jsonStr, Observer observer) {
            // Emits getData's map once and then completes. With no scheduler applied, parsing runs
            // on the calling thread during subscribe, so the observer's callbacks fire before
            // initJsonData returns. An exception thrown inside the lambda is passed to
            // observer.onError.
            Observable.create((ObservableOnSubscribe<Map<String, Object>>) emitter -> {
                emitter.onNext(getData(jsonStr));
                emitter.onComplete();
            })
                    .subscribe(observer);
        }

        /**
         * Parses the JSON into a ProvinceBean list, then builds lists aligned with it. cityList[i]
         * holds province i's cities, and areaList[i][j] holds the areas of city j in province i.
         */
        private Map<String, Object> getData(String jsonStr) {
            Map<String, Object> map = new HashMap<>();//创建地址集合
            ArrayList<ProvinceBean> provinceList;//省名称集合
            ArrayList<ArrayList<ProvinceBean.CityBean>> cityList = new ArrayList<>();//市名称集合
            ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> areaList = new ArrayList<>();//区名称集合
            provinceList = JsonUtils.fromJson(jsonStr, new TypeToken<ArrayList<ProvinceBean>>() {
            }.getType());

            // Example: a province whose cities are X, with areas a and b, and Y, with no areas,
            // yields cityList[i] = [X, Y] and areaList[i] = [[a, b], [blank]].
            for (int i = 0; i < provinceList.size(); i++) {//遍历省份地址集合数据保存在新的市集合List中
                ArrayList<ProvinceBean.CityBean> cityBeans = new ArrayList<>();//市名称集合
                ArrayList<ArrayList<ProvinceBean.AreaBean>> areaBeans = new ArrayList<>();//区名称集合

                for (int j = 0; j < provinceList.get(i).getCl_city().size(); j++) {//遍历该省份中所有市数据保存在新的区/县集合中
                    cityBeans.add(provinceList.get(i).getCl_city().get(j));
                    ArrayList<ProvinceBean.AreaBean> areaBeans2 = new ArrayList<>();//区名称集合
                    // A city with a null or empty area list still gets one blank AreaBean. Every
                    // areaList[i][j] therefore has at least one element, so reading element 0
                    // never goes out of range.
                    if (provinceList.get(i).getCl_city().get(j).getCl_Area() == null || provinceList.get(i).getCl_city().get(j).getCl_Area().size() == 0) {
                        areaBeans2.add(new ProvinceBean.AreaBean());
                    } else {
                        for (int k = 0; k < provinceList.get(i).getCl_city().get(j).getCl_Area().size(); k++) {//遍历该市区/县中所有数据保存在新的区/县集合中
                            areaBeans2.add(provinceList.get(i).getCl_city().get(j).getCl_Area().get(k));
                        }
                    }
                    // Added once per city, keeping areaBeans the same length as cityBeans for this
                    // province.
                    areaBeans.add(areaBeans2);
                }
                cityList.add(cityBeans);
                areaList.add(areaBeans);
            }
            // The observer reads the three lists back by these keys: "province", "city" and
            // "area".
            map.put("province", provinceList);
            map.put("city", cityList);
            map.put("area", areaList);
            return map;
        }
    }

    public class CouponApi {
        public void getCouponList(
                Observer<WodeCouponlist> subscriber) {
            // The stored user id is the only field; the reply is decoded to WodeCouponlist.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .build();
            Observable<WodeCouponlist> observable;
            observable = mServletApi.getCouponList(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getCouponNumber(CouponDTO dto, Observer<ArrayList<CouponNumber>> subscriber) {
            // All three values are read from the dto the caller passes. The item list and the
            // excluded ids go into the map as objects, and the reply is a list of CouponNumber.
            Map<String, Object> map = new Params.Builder()
                    .addParams("ReadType", dto.getReadType())
                    .addParams("ItemList", dto.getItemList())
                    .addParams("ExcludeIds", dto.getExcludeIds())
                    .build();
            Observable<ArrayList<CouponNumber>> observable;
            observable = mServletApi.getCouponNumber(map)
                    .map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }
    }

    public class LogisticsInfoApi {
        public void deliveryInfo(
                String OrderCode,
                Observer<DeliveryInfo> subscriber
        ) {
            // The parameter OrderCode is sent under the lowercase key "orderCode"; the reply is
            // decoded to DeliveryInfo.
            Map<String, Object> map = new Params.Builder()
                    .addParams("orderCode", OrderCode)
                    .build();
            Observable<DeliveryInfo> observable;
            observable = mServletApi.deliveryInfo(map)
                    .map(new HttpDataFunction<DeliveryInfo>());
            toSubscribe(observable, subscriber);
        }
    }

    public class PrizeApi {
        public void receivePrize(
                String OrderId,
                int DrawType,
                int IsMallPay,
                Observer<Prize> subscriber
        ) {
            // DrawType and IsMallPay are ints passed as given, beside the order id; the reply is
            // decoded to Prize.
            Map<String, Object> map = new Params.Builder()
                    .addParams("orderId", OrderId)
                    .addParams("DrawType", DrawType)
                    .addParams("IsMallPay", IsMallPay)
                    .build();
            Observable<Prize> observable;
            observable = mServletApi.receivePrize(map)
                    .map(new HttpDataFunction<Prize>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * Withdrawal requests: status options, a filtered list, detail, apply info, fee, apply,
     * cancel, and the income views and filters.
     */
    public class CashOutApi {
        public void getCashOutStatusList(
                Observer<ArrayList<CashOutStatusBean>> subscriber
        ) {
            Observable<ArrayList<CashOutStatusBean>> observable;
            // No parameters; the reply is a list of CashOutStatusBean.
            observable = mServletApi.getCashOutStatusList()
                    .map(new HttpDataFunction<ArrayList<CashOutStatusBean>>());
            toSubscribe(observable, subscriber);
        }

        public void getCashOutList(
                int Cl_PageIndex,
                int Cl_PageSize,
                int Cl_Status,
                String Cl_QueryKey,
                int Cl_Year,
                int Cl_Month,
                Observer<CashOutListBean> subscriber
        ) {
            // Status, year and month are ints, and the query key is a string sent as is. All keys
            // use the Cl_ prefix.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_PageIndex", Cl_PageIndex)
                    .addParams("Cl_PageSize", Cl_PageSize)
                    .addParams("Cl_Status", Cl_Status)
                    .addParams("Cl_QueryKey", Cl_QueryKey)
                    .addParams("Cl_Year", Cl_Year)
                    .addParams("Cl_Month", Cl_Month)
                    .build();
            Observable<CashOutListBean> observable;
            observable = mServletApi.getCashOutList(map)
                    .map(new HttpDataFunction<CashOutListBean>());
            toSubscribe(observable, subscriber);
        }

        public void getCashOutDetail(
                String id,
                Observer<ArrayList<CashOutDetailBean>> subscriber
        ) {
            // Returns a list of CashOutDetailBean for one id, sent under the lowercase key "id".
            Map<String, Object> map = new Params.Builder()
                    .addParams("id", id)
                    .build();
            Observable<ArrayList<CashOutDetailBean>> observable;
            observable = mServletApi.getCashOutDetail(map)
                    .map(new HttpDataFunction<ArrayList<CashOutDetailBean>>());
            toSubscribe(observable, subscriber);
        }

        public void getCashOutApplyInfo(
                String DrawType,
                Observer<CashOutApplyInfoBean> subscriber
        ) {
            // DrawType is a string here, and the reply is decoded to CashOutApplyInfoBean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("DrawType", DrawType)
                    .build();
            Observable<CashOutApplyInfoBean> observable;
            observable = mServletApi.getCashOutApplyInfo(map)
                    .map(new HttpDataFunction<CashOutApplyInfoBean>());
            toSubscribe(observable, subscriber);
        }

        public void getCashOutFee(
                int money,
                String drawType,
                Observer<CashOutFeeBean> subscriber
        ) {
            // money is an int sent as "money", beside "DrawType". The reply is decoded to
            // CashOutFeeBean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("money", money)
                    .addParams("DrawType", drawType)
                    .build();
            Observable<CashOutFeeBean> observable;
            observable = mServletApi.getCashOutFee(map)
                    .map(new HttpDataFunction<CashOutFeeBean>());
            toSubscribe(observable, subscriber);
        }

        public void cashOutApply(
                int Cl_Money,
                String Cl_DeveiceType,
                String Cl_Remark,
                String Cl_PhoneCode,
                Observer<BaseResponse> subscriber
        ) {
            // Cl_Source is the fixed string "android", while PayApi sends "androidApp". The
            // parameter name Cl_DeveiceType is also the key, spelled as written.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_Money", Cl_Money)
                    .addParams("Cl_DeveiceType", Cl_DeveiceType)
                    .addParams("Cl_Remark", Cl_Remark)
                    .addParams("Cl_PhoneCode", Cl_PhoneCode)
                    .addParams("Cl_Source", "android")
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.cashOutApply(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void cancelCashOutApply(
                String id,
                Observer<BaseResponse> subscriber
        ) {
            // The caller's id goes under the capitalised key "Id".
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", id)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.cancelCashOutApply(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getProfitHintDetail(Observer<ProfitHintBean> subscriber) {
            // No parameters; the type argument of HttpDataFunction is inferred from the
            // ProfitHintBean target.
            Observable<ProfitHintBean> observable = mServletApi.getProfitHint().map(new HttpDataFunction<>());
            toSubscribe(observable, subscriber);
        }

        public void getIncomeAndLayoutDetail(
                int Cl_Type,
                String Cl_DrawType,
                String Cl_ActivityKey,
                String Cl_ActivityName,
                int Cl_Year,
                int Cl_Month,
                int Cl_PageIndex,
                int Cl_PageSize,
                Observer<IncomeAndLayout> subscriber
        ) {
            // Cl_ActivityName is added last but is still one of the eight keys. Type, year, month
            // and paging are ints, and the activity fields are strings.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_Type", Cl_Type)
                    .addParams("Cl_DrawType", Cl_DrawType)
                    .addParams("Cl_ActivityKey", Cl_ActivityKey)
                    .addParams("Cl_Year", Cl_Year)
                    .addParams("Cl_Month", Cl_Month)
                    .addParams("Cl_PageIndex", Cl_PageIndex)
                    .addParams("Cl_PageSize", Cl_PageSize)
                    .addParams("Cl_ActivityName", Cl_ActivityName)
                    .build();
            Observable<IncomeAndLayout> observable;
            observable = mServletApi.getIncomeAndLayoutDetail(map)
                    .map(new HttpDataFunction<IncomeAndLayout>());
            toSubscribe(observable, subscriber);
        }

        public void getFilterData(Observer<IncomeFilter> subscriber) {
            Observable<IncomeFilter> observable;
            // No parameters; the reply is decoded to IncomeFilter.
            observable = mServletApi.getFilterData()
                    .map(new HttpDataFunction<IncomeFilter>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * Community feed, categories, banners, likes through zanCommunityPublishInfo, publishing,
     * personal pages, follows, and comments on posts.
     */
    public class CommunityApi {
        public void getCommunityList(
                int pageIndex,
                int pageSize,
                String type,
                Observer<CommunityListBean> subscriber
        ) {
            // Sends the stored user id with the paging and the type string.
            Map<String, Object> map = new Params.Builder()
                    .addParams("userId", LocalDataSource.getmInstance().getUserId())
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .addParams("type", type)
                    .build();
            Observable<CommunityListBean> observable;
            observable = mServletApi.getCommunityList(map)
                    .map(new HttpDataFunction<CommunityListBean>());
            toSubscribe(observable, subscriber);
        }

        public void getCommunityTypeList(
                Observer<ArrayList<CommunitTypeBean>> subscriber
        ) {
            Observable<ArrayList<CommunitTypeBean>> observable;
            // No parameters; the reply is a list of CommunitTypeBean.
            observable = mServletApi.getCommunityTypeList()
                    .map(new HttpDataFunction<ArrayList<CommunitTypeBean>>());
            toSubscribe(observable, subscriber);
        }

        public void getCommunityBanner(
                Observer<ArrayList<CommunityBannerBean>> subscriber
        ) {
            Observable<ArrayList<CommunityBannerBean>> observable;
            // No parameters; the reply is a list of CommunityBannerBean.
            observable = mServletApi.getCommunityBanner()
                    .map(new HttpDataFunction<ArrayList<CommunityBannerBean>>());
            toSubscribe(observable, subscriber);
        }

        public void zanCommunityPublishInfo(String Id, Observer<BaseResponse> subscriber
        ) {
            // The caller's Id is the only field, and the reply is reduced to BaseResponse.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", Id)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.zanCommunityPublishInfo(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void communityPublish(
                String
                        Cl_TextInfo,
                ArrayList<PublishFileInfoBean> Cl_FileInfo,
                int Cl_ShowLocation,
                String Cl_Location,
                Observer<BaseResponse> subscriber
        ) {
            // Cl_FileInfo is a list of PublishFileInfoBean, and Cl_ShowLocation is an int.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Cl_TextInfo", Cl_TextInfo)
                    .addParams("Cl_FileInfo", Cl_FileInfo)
                    .addParams("Cl_ShowLocation", Cl_ShowLocation)
                    .addParams("Cl_Location", Cl_Location)
                    .build();
            // The whole map is serialised to a JSON body, so the file list travels as a nested
            // array rather than a flat field.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtils.toJson(map));
            Observable<BaseResponse> observable;
            observable = mServletApi.communityPublish(requestBody)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getPersonHomeInfo(
                String toUserId,
                int pageSize,
                Observer<PersonHomeInfoBean> subscriber
        ) {
            // The viewer comes from LocalDataSource as "loginUserId", and the viewed user comes
            // from the caller as "toUserId".
            Map<String, Object> map = new Params.Builder()
                    .addParams("loginUserId", LocalDataSource.getmInstance().getUserId())
                    .addParams("toUserId", toUserId)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<PersonHomeInfoBean> observable;
            observable = mServletApi.getPersonHomeInfo(map)
                    .map(new HttpDataFunction<PersonHomeInfoBean>());
            toSubscribe(observable, subscriber);
        }

        public void getDynamicList(
                String toUserId,
                int pageIndex,
                int pageSize,
                Observer<ArrayList<DynamicBean>> subscriber
        ) {
            // The same viewer and target keys as getPersonHomeInfo, plus pageIndex. The reply is a
            // list of DynamicBean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("loginUserId", LocalDataSource.getmInstance().getUserId())
                    .addParams("toUserId", toUserId)
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<ArrayList<DynamicBean>> observable;
            observable = mServletApi.getDynamicList(map)
                    .map(new HttpDataFunction<ArrayList<DynamicBean>>());
            toSubscribe(observable, subscriber);
        }

        public void setCommunityAttention(
                String Id,
                Observer<BaseResponse> subscriber
        ) {
            // The caller's Id goes under the lowercase "id"; nothing else is sent.
            Map<String, Object> map = new Params.Builder()
                    .addParams("id", Id)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.setCommunityAttention(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }

        public void getCommunityPersonList(
                String Id,
                String strType,
                int pageIndex,
                int pageSize,
                Observer<CommunityPersonBean> subscriber
        ) {
            // The strType parameter is sent under "type", beside the id and the paging.
            Map<String, Object> map = new Params.Builder()
                    .addParams("id", Id)
                    .addParams("type", strType)
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<CommunityPersonBean> observable;
            observable = mServletApi.getCommunityPersonList(map)
                    .map(new HttpDataFunction<CommunityPersonBean>());
            toSubscribe(observable, subscriber);
        }

        public void getCommunityDynamicDetail(
                String Id,
                int ShowAppraiseCount,
                Observer<CommunityDynamicDetailBean> subscriber
        ) {
            // The stored user id goes as "Cl_UserId", and the int ShowAppraiseCount as
            // "Cl_ShowAppraiseCount".
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", Id)
                    .addParams("Cl_UserId", LocalDataSource.getmInstance().getUserId())
                    .addParams("Cl_ShowAppraiseCount", ShowAppraiseCount)
                    .build();
            Observable<CommunityDynamicDetailBean> observable;
            observable = mServletApi.getCommunityDynamicDetail(map)
                    .map(new HttpDataFunction<CommunityDynamicDetailBean>());
            toSubscribe(observable, subscriber);
        }

        public void getCommunityAppraise(
                String Id,
                int pageIndex,
                int pageSize,
                Observer<CommunityAppraiseListBean> subscriber
        ) {
            // Paged comments for one post, keyed by "Id"; the reply is decoded to
            // CommunityAppraiseListBean.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", Id)
                    .addParams("pageIndex", pageIndex)
                    .addParams("pageSize", pageSize)
                    .build();
            Observable<CommunityAppraiseListBean> observable;
            observable = mServletApi.getCommunityAppraise(map)
                    .map(new HttpDataFunction<CommunityAppraiseListBean>());
            toSubscribe(observable, subscriber);
        }

        public void addCommunityAppraise(
                String Id,
                String Cl_TextInfo,
                Observer<BaseResponse> subscriber
        ) {
            // The text is sent as given with the post Id, and the reply is reduced to
            // BaseResponse.
            Map<String, Object> map = new Params.Builder()
                    .addParams("Id", Id)
                    .addParams("Cl_TextInfo", Cl_TextInfo)
                    .build();
            Observable<BaseResponse> observable;
            observable = mServletApi.addCommunityAppraise(map)
                    .map(new HttpBaseFunction());
            toSubscribe(observable, subscriber);
        }
    }
}
