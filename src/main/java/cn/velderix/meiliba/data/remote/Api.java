/*
 * Describes, as one interface, the requests the app makes to its remote service. String constants
 * hold the endpoint addresses, and abstract methods each declare one request, taking identifiers,
 * filters and paging values mostly as strings. Each method answers with an RxJava Single that
 * emits one result or one error. Result types are models from the data.model package, plus the
 * mall entity PayOrderInfo for balance payment, and calls whose reply is not modelled return
 * Single<Object>. The interface keeps no state, so calls are linked only through values the caller
 * passes between them, such as userId, orderNO, bespeakId or shopId.
 */
package cn.velderix.meiliba.data.remote;

import cn.velderix.meiliba.data.model.AccountMoneyMsg;
import cn.velderix.meiliba.data.model.AccountsDetail;
import cn.velderix.meiliba.data.model.ActiveOrderDetails;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.CardDetail;
import cn.velderix.meiliba.data.model.CardExpensesRecordConsumption;
import cn.velderix.meiliba.data.model.CardProject;
import cn.velderix.meiliba.data.model.CheckBespeakIsOk;
import cn.velderix.meiliba.data.model.CommentInfo;
import cn.velderix.meiliba.data.model.CommentMsg;
import cn.velderix.meiliba.data.model.CommitOrderResult;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.CommonProducts;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.DrawHongbaoBean;
import cn.velderix.meiliba.data.model.FootPrintDetails;
import cn.velderix.meiliba.data.model.HealthyFuSeInfo;
import cn.velderix.meiliba.data.model.HealthyInfo;
import cn.velderix.meiliba.data.model.HealthyTiXingInfo;
import cn.velderix.meiliba.data.model.HealthyTiZhiInfo;
import cn.velderix.meiliba.data.model.HongBaoMainBean;
import cn.velderix.meiliba.data.model.HongBaoSecondBean;
import cn.velderix.meiliba.data.model.HuDong;
import cn.velderix.meiliba.data.model.HuDongEmployeeInfo;
import cn.velderix.meiliba.data.model.HuDongInfo;
import cn.velderix.meiliba.data.model.HuDongNewMsg;
import cn.velderix.meiliba.data.model.HuDongNoReadMsg;
import cn.velderix.meiliba.data.model.HuoDongXiaoXi;
import cn.velderix.meiliba.data.model.LiveClass;
import cn.velderix.meiliba.data.model.LiveItems;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.OSSInfo;
import cn.velderix.meiliba.data.model.OrderDetail;
import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.data.model.ProdAllowHongbao;
import cn.velderix.meiliba.data.model.SearchQueryCondition;
import cn.velderix.meiliba.data.model.SearchQueryLable;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;
import cn.velderix.meiliba.data.model.ServiceInfo;
import cn.velderix.meiliba.data.model.ShopInfo;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.ShouYeInfo;
import cn.velderix.meiliba.data.model.ShouYeLastMsgInfo;
import cn.velderix.meiliba.data.model.ShouyeMessage;
import cn.velderix.meiliba.data.model.UserConListInfo;
import cn.velderix.meiliba.data.model.UserDetailInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.data.model.UserYhInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.VipCenterMsg;
import cn.velderix.meiliba.data.model.WechatInfo;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.data.model.WodeConHealthZiXun;
import cn.velderix.meiliba.data.model.WodeCouponlist;
import cn.velderix.meiliba.data.model.WodeEdzCardJiFenInfo;
import cn.velderix.meiliba.data.model.WodeEdzCardYHQInfo;
import cn.velderix.meiliba.data.model.WodeOrderDetail;
import cn.velderix.meiliba.data.model.WodeOrderList;
import cn.velderix.meiliba.data.model.WodeRealName;
import cn.velderix.meiliba.data.model.WodeServicePhone;
import cn.velderix.meiliba.data.model.XiTongXiaoXi;
import cn.velderix.meiliba.data.model.YueBa;
import cn.velderix.meiliba.data.model.YueBaBespeakDetails;
import cn.velderix.meiliba.data.model.YueBaBespeakIsOk;
import cn.velderix.meiliba.data.model.YueBaBespeakShopBeauty;
import cn.velderix.meiliba.data.model.YueBaEmployeeList;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.data.model.YueBaMsg;
import cn.velderix.meiliba.data.model.YueBaPropose;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.data.model.YuebaHistoryList;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are implicitly public static final, so every constant below is a compile-time
 * constant. Java copies such values into the classes that read them, so after editing one, those
 * reading classes must be recompiled as well.
 */
public interface Api {
    /**
     * Unlike the other constants, this one uses plain http, its own host and an explicit port, so
     * changing the shared host of the other endpoints leaves it untouched.
     */
    String TESTJAVA = "http://203.0.113.10:80/mall/api/goods/query/quality";

    /**
     * The payment addresses come in groups per provider: placing an order, checking whether it was
     * paid, checking order state, and a to-accounts call.
     */
    String WECHAT_UNIFIEDORDER = "https://api.salon.example/api/WinXinPay/WinXinPay_WinXinPayByOrder";
    String WECHAT_EXISTSPAYED = "https://api.salon.example/api/WinXinPay/WinXinPay_FindWinXinPayState";
    /**
     * Holds exactly the same string as GETAGREEMENT; the two are separate constants, so editing
     * one does not change the other.
     */
    String GET_WEB_URL = "https://api.salon.example/api/MlbPublic/mlbPublic_FindPublicConfigList";
    String GET_USER_INFO = "https://api.salon.example/api/SysUsers/mlUsers_FindUserCenterInfo";
    String NO_READ_MESSAGE = "https://api.salon.example/api/TabMsg/SetMyMsgReader";
    String LOGIN = "https://api.salon.example/api/sysusers/mlbuser_UserLogin";
    String USERREGISTER = "https://api.salon.example/api/sysusers/mlbuser_UserRegisterApi";
    String ALIBAICHUANAPI = "https://api.salon.example/api/AliBaiChuanApi/VerifyAliUserInfo";
    String GET_LAST_MSGINFO = "https://api.salon.example/api/TabMsg/mlbMsg_FindLastMsgInfo";
    String GET_SHOUYE_XITONG_INFO = "https://api.salon.example/api/TabMsg/mlbMsg_FindMsgList";
    String GET_SHOUYE_HUODONG_INFO = "https://api.salon.example/api/TabActivity/mlbActivity_FindActivityList";
    String GET_USER_COUPON_INFO = "https://api.salon.example/api/TabCoupon/mlCoupon_FindUserConList";
    String GET_USER_YH_INFO = "https://api.salon.example/api/TabCoupon/mlCoupon_FindUserYhInfo";
    String GET_SHOUYE_CITY_INFO = "https://api.salon.example/api/TabCity/mlbCity_FindBuOpenCityList";
    String RELONGIN = "https://api.salon.example/api/AliBaiChuanApi/InsertImAliUserForNotExi";
    String GET_SHOUYE_INFO = "https://api.salon.example/api/TabShops/mlShop_FindNoReaderCount";
    String YUEBAINDEX = "https://api.salon.example/api/TabEmployee/mlbyueba_FindUserYueBaApi";
    String UPDATEBESPEAKSTATE = "https://api.salon.example/api/TabBespeak/mlbBespeak_ModifyUserBespeakState";
    String YUEBAPRODUCTSBYCITY = "https://api.salon.example/api/TabProducts/mlbProducts_FindProductsByCity";
    String YUEBAFINDSHOPLIST = "https://api.salon.example/api/TabShops/mlShop_FindShopsByJl";
    String YUEBAEMPLOYEELIST = "https://api.salon.example/api/TabEmployee/mlbEmployee_FindEmployeeByCity";
    String FINDEMPLOYEEBYSHOPID = "https://api.salon.example/api/TabEmployee/mlbEmployee_FindEmployeeByShopId";
    String INSERTBESPEAKINFO = "https://api.salon.example/api/TabBespeak/mlbBespeak_InsertBespeakInfo";
    String YUEBAHISTORYLISTRANGE = "https://api.salon.example/api/TabEmployee/mlbyueba_FindUserHistoryList";
    String YUEBAORDERDETAILS = "https://api.salon.example/api/TabBespeak/mlbBespeak_FindUserBespeakDetails";
    String SEND_CODE = "https://api.salon.example/api/AliyunMns/mlbAliyun_SmsNewSendVercode";
    String YUEBAPROPOSE = "https://api.salon.example/api/TabAdvise/mlbAdvise_FindUserAdviseDetails";
    String SHOUYE_MESSAGE = "https://api.salon.example/api/TabProducts/mlbProducts_NewFindProductsByUser";
    String GETUSERDETAILINFO = "https://api.salon.example/api/SysUsers/mlUsers_FindUserInfo";
    /**
     * Ends in an open query parameter, so a value has to be appended to this string before it
     * forms a complete request address. is_realname_msg takes the matching isface flag as a
     * Boolean.
     */
    String IS_REAlNAME_MSG = "https://api.salon.example/api/AliyunImageApi/aliyun_Api_FindCardimage?isface=";
    String SET_USERINFO = "https://api.salon.example/api/SysUsers/mlUsers_ModifyUserInfo";
    String YUE_PAY = "https://api.salon.example/api/PayBalance/mlbpaybalance_PayBaLanceByOrder";
    String VIP_CENTER = "https://api.salon.example/api/VipCenter/GetVipInfoForUser";
    String COMMINT_ORDER = "https://api.salon.example/api/TabOrder/mlOder_InsertOrder";
    String SET_OPENWIN = "https://api.salon.example/api/MlbPublic/mlbPublic_OpenWin";
    String MLODER_SETACTIVITYSHARE = "https://api.salon.example/api/PublicInterFace/mlOder_SetActivityShare";
    String CHECKUSERISZC = "https://api.salon.example/api/SysUsers/mlbuser_CheckUserIsZc";
    /**
     * Same string as MLBBESPEAK_CHECKBESPEAKISOK further down; keep both in step when the address
     * changes.
     */
    String CHECKBESPEAKISOK = "https://api.salon.example/api/TabBespeak/mlbBespeak_CheckBespeakIsOk";
    String GETCOUPONLIST = "https://api.salon.example/api/TabCoupon/mlCoupon_FindUserCouponList";
    String GET_CARDDETAIL = "https://api.salon.example/api/TabCoupon/TabCoupon_FindUserCouponInfoById";
    String GETCARDSLIST = "https://api.salon.example/api/TabCards/mlCard_FindEDZUserCardsList";
    String FETCH_CARD_EXPENSES_RECORD_CONSUMPTION = "https://api.salon.example/api/TabCards/mlCard_FindMyCardConsume";
    String FETCH_CARD_PROJECT = "https://api.salon.example/api/TabCards/mlCard_FindServiceItems";
    /**
     * Same string as MLODER_FINDNEWORDERDETAILSBYID; two constants name one endpoint.
     */
    String GET_ORDER_DETAIL = "https://api.salon.example/api/TabOrder/mlOder_FindNewOrderDetailsById";
    String GETORDERLIST = "https://api.salon.example/api/TabOrder/mlOder_FindAppUserOrderList";
    String GET_SERVICE_PHONE = "https://api.salon.example/api/SysUsers/mlUsers_FindMlbPhone";
    String GET_EDZ_CARD_JIFEN = "https://api.salon.example/api/TabCards/mlCard_FindEDZCardsDetails";
    String GET_EDZ_CARD_YHQ = "https://api.salon.example/api/TabCards/mlCard_FindEDZCouponDetails";
    String GETADDRESSLIST = "https://api.salon.example/api/TabUseraddress/mlbUseraddress_FindUserAddreessList";
    String DELETEADDRESS = "https://api.salon.example/api/TabUseraddress/mlbUseraddress_DeleteAddress";
    String EDITDEFULTADDRESS = "https://api.salon.example/api/TabUseraddress/mlbUseraddress_ModifyDefultAddress";
    String ADDANDEDITADDRESS = "https://api.salon.example/api/TabUseraddress/mlbUseraddress_ModifyUserAddressInfo";
    /**
     * Same string as GET_WEB_URL. The methods getWebUrl and getagreement both return
     * WodeAgreement, one as a single value and one as a list.
     */
    String GETAGREEMENT = "https://api.salon.example/api/MlbPublic/mlbPublic_FindPublicConfigList";
    String GET_FINDPRODUCTSBYCITY = "https://api.salon.example/api/TabProducts/mlbProducts_QueryProductsByCity";
    String FINDEMPLOYEEINFO = "https://api.salon.example/api/TabEmployee/mlbEmployee_FindConEmployeeByEmpId";
    String GET_MLBITEMLIST = "https://api.salon.example/api/MlbPublic/mlbPublic_FindMlbItemList";
    String GETBABESPEAKSHOPBEAUTY = "https://api.salon.example/api/TabEmployee/mlbEmployee_FindUserConEmployeeInfoByDate";
    String GETYUEBAHISTORYLIST = "https://api.salon.example/api/TabOrder/mlOder_FindUserBesoeakOrOrderList";
    String CANCELUSERCONCERN = "https://api.salon.example/api/TabConcern/mlcon_CancelUserConcern";
    String DELETEUSERCONCERN = "https://api.salon.example/api/TabConcern/mlcon_ShowUserConcern";
    String INSERTCOMPLAININFO = "https://api.salon.example/api/TabComplain/mlbComplain_InsertComplainInfo";
    /**
     * Same string as MLVALUATE_INSERTVALUATEINFO.
     */
    String ADD_NEWCOMMENT = "https://api.salon.example/api/TabValuate/mlValuate_InsertValuateInfo";
    String GET_COMMENT_INFO = "https://api.salon.example/api/TabValuate/mlValuate_FindValuateList";
    /**
     * Ends with a slash, so anything appended to it becomes a further path segment rather than a
     * query string.
     */
    String LOADAPPRAISELIST = "https://api.salon.example/api/TabValuate/LoadAppraiseList/";
    String CONHEALTH_ZIXUN = "https://api.salon.example/api/TabHealth/mlbHealth_ConHealthEmpInfo";
    String INSERTEMPTOCONCERNINFO = "https://api.salon.example/api/TabConcern/mlcon_InsertEmpToConcernInfo";
    String FIND_LOGIN_PWD = "https://api.salon.example/api/sysusers/mlbuser_UserUpdatePasswordApi";
    String HUDONG_NEW_MSG = "https://api.salon.example/api/TabUserMsg/mlMag_FindUserMsgBySys";
    String HUDONG_INFO = "https://api.salon.example/api/TabUserMsg/mlMag_FindUserMsgListProByType";
    String HUDONG = "https://api.salon.example/api/TabConcern/mlcon_GetUserConcernList";
    String WECHAT_ORDERSTATE = "https://api.salon.example/api/WinXinPay/WinXinPay_FindAliPayOrderState";
    String ALIPAY_ORDERSTATE = "https://api.salon.example/api/AliPay/AliPay_FindAliPayOrderState";
    String WECHAT_TOACCOUNTS = "https://api.salon.example/api/WinXinPay/WeiXinPay_WeiXinPayToAccounts";
    String ALIPAY_TOACCOUNTS = "https://api.salon.example/api/AliPay/AliPay_AliPayToAccounts";
    String ALIPAY_UNIFIEDORDER = "https://api.salon.example/api/AliPay/AliPay_AliPayByOrder";
    String ALIPAY_EXISTSPAYED = "https://api.salon.example/api/AliPay/AliPay_FindAliPayState";
    String FINDPASSWORD = "https://api.salon.example/api/SysUsers/mlUsers_ModifyUserPayPassword";
    String GETLIVECLASS = "https://api.salon.example/api/TabLiveInfo/GetLiveClass";
    String GETLIVEITEMS = "https://api.salon.example/api/TabLiveInfo/GetLiveItems";
    String SET_ORDER_STATE = "https://api.salon.example/api/TabOrder/mlOder_ModifyUserOrderState";
    /**
     * GET_SEARCH_QUERY_CONDITION and GET_SEARCH_QUERY_LABLE hold identical strings, although their
     * methods return different types (SearchQueryCondition versus a list of SearchQueryLable).
     */
    String GET_SEARCH_QUERY_CONDITION="https://api.salon.example/api/MlbQuery/MlbQuery_FindQueryLabel";
    String GET_SEARCH_QUERY_LABLE="https://api.salon.example/api/MlbQuery/MlbQuery_FindQueryLabel";
    String CHECK_VERSION = "https://api.salon.example/api/MlbVersion/MlbVersion_FindMlbVersionInfo";
    /**
     * Duplicate of GET_ORDER_DETAIL's string.
     */
    String MLODER_FINDNEWORDERDETAILSBYID = "https://api.salon.example/api/TabOrder/mlOder_FindNewOrderDetailsById";
    String YUEBA_SETMEAL = "https://api.salon.example/api/TabEmployee/mlbEmployee_FindUerNoUseItemListById";
    String PUSHMSG_TOEMP = "https://api.salon.example/api/AliyunPush/mlbPush_PushMsgToEmp";
    String FINDBESPEAKPROFORMYORDER = "https://api.salon.example/api/TabBespeak/FindBespeakProOrderAndEmployees";
    String GET_CHONGZHI_INFO = "https://api.salon.example/api/TabAccounts/mlbAccounts_FindAccountsConfig";
    String GET_HUDONG_NOREADER_NUM  = "https://api.salon.example/api/TabConcern/mlcon_FindUserNoReaderNum";
    String GET_ACCOUNTSMONEY = "https://api.salon.example/api/TabAccounts/mlbAccounts_FindAccountsMoney";//获取用户账号余额
    String GET_ACCOUNTS_DETAILS = "https://api.salon.example/api/TabAccounts/mlbAccounts_FindAccountsDetails";//获取用户账号余额明细
    String GET_OSSCONFIG = "https://api.salon.example/api/AliyunOOS/mlbAliyunOOS_FindOOSConfig";
    String GET_SHOP_INFO = "https://api.salon.example/api/TabShops/mlShop_FindShopsInfoById";
    /**
     * Its counterpart for submitting, COMMIT_HEALTHY_TIZHI_INFO, is declared at the end of the
     * constants; the matching methods commitTiZhiInfo and cancelTiZhiInfo share one parameter
     * list.
     */
    String CANCEL_HEALTHY_TIZHI_INFO = "https://api.salon.example/api/TabHealth/mlbHealth_DeleteUserConstitutionInfo";
    String GET_HEALTHY_TIZHI_INFO = "https://api.salon.example/api/TabHealth/mlbHealth_FindUserConstitutionDetails";
    String GET_HEALTHY_TIXING_INFO = "https://api.salon.example/api/TabHealth/mlbHealth_FindUserShapeDetails";
    String GET_QUERYSHOPSBYJL = "https://api.salon.example/api/TabShops/mlShop_QueryShopsByJl";
    String GET_HEALTHY_INFO = "https://api.salon.example/api/TabHealth/mlbHealth_FindUserHealthInfo";
    String GET_HEALTHY_FUSE_INFO = "https://api.salon.example/api/TabHealth/mlbHealth_FindUserBodyColorDetails";
    String GET_SERVICE_INFO = "https://api.salon.example/api/TabProducts/mlbProducts_FindProductsDetails";
    String MLODER_POLLINGMASKORDER = "https://api.salon.example/api/TabOrder/mlOder_PollingMaskOrder";
    /**
     * Identical to GET_SERVICE_INFO; both name the same products-details endpoint.
     */
    String MLBMALLSELLPRODUCTS_FINDPRODUCTSDETAILS = "https://api.salon.example/api/TabProducts/mlbProducts_FindProductsDetails";
    String MLVALUATE_INSERTVALUATEINFO = "https://api.salon.example/api/TabValuate/mlValuate_InsertValuateInfo";
    String MLBFOOTPRINT_PUSHPRINT = "https://api.salon.example/api/FootPrint/mlbFootPrint_PushPrint";
    String MLBFOOTPRINT_GETUSERPRINT = "https://api.salon.example/api/FootPrint/mlbFootPrint_GetUserPrint";
    String MLBFOOTPRINT_DELETEUSERFOOTPRINT = "https://api.salon.example/api/FootPrint/mlbFootPrint_DeleteUserFootPrint";
    /**
     * Duplicate of CHECKBESPEAKISOK's string.
     */
    String MLBBESPEAK_CHECKBESPEAKISOK = "https://api.salon.example/api/TabBespeak/mlbBespeak_CheckBespeakIsOk";
    String GET_PROD_HONGBAO = "https://api.salon.example/api/RedPacketAccount/mlb_GetUserCanUseRedpacketBalance";//查询是否可以使用优惠红包
    String ADD_IM = "https://api.salon.example/api/AliBaiChuanApi/mlbAli_AddOneUserToAli";//加入im

    String GET_YUEBA_NEWS = "https://api.salon.example/api/MlbPublic/mlbPublic_FindYuebaMsg";
    String GET_HONGBAO_MAIN = "https://api.salon.example/api/RedPacketAccount/mlb_GetUserRedPacketAccount";//红包余额查询接口
    String GET_HONGBAO_SECOND = "https://api.salon.example/api/RedPacketAccount/mlb_GetUserRedPacketAccountDetail";//红包二级页面
    String GET_DRAW_HONGBAO = "https://api.salon.example/api/RedPacket/mlb_DrawRedPacket";//领取红包

    String GET_ADD_SHARE_COUNT = "https://api.salon.example/api/CheckInMission/mlb_SetCheckInShareCount";//分享次数统计


    /**
     * Paired with CANCEL_HEALTHY_TIZHI_INFO above.
     */
    String COMMIT_HEALTHY_TIZHI_INFO = "https://api.salon.example/api/TabHealth/mlbHealth_InserUserConstitutionInfo";

    /**
     * 分享次数统计
     */
    Single<Object> add_share_count(String userId, String type);

    /**
     * 领取红包接口
     */
    Single<DrawHongbaoBean> drawHongBao(String userId, String mainId);

    /**
     * 红包余额查询接口
     */
    Single<HongBaoMainBean> getHongBaoMain(String userId);

    /**
     * 二级红包信息接口
     */
    Single<HongBaoSecondBean> getHongBaoSecond(String userId,
                                               String pageIndex);

    /**
     * 预约详情
     */
    Single<YueBaBespeakDetails> yueba_order_details(String bespeakId,
                                                    String userId);

    /**
     * 获取所有优惠卷
     */
    Single<WodeCouponlist> getcouponlist(String userId);

    /**
     * Three string identifiers with no type distinction, so swapping orderId and userId still
     * compiles. The result is an OrderDetail, a different model from the WodeOrderDetail returned
     * by get_order_detail.
     */
    Single<OrderDetail> mlOder_FindNewOrderDetailsById(String orderId, String userId,
                                                       String type);

    /**
     * 加入im
     */
    Single<Object> add_im(String userId,
                          String token,
                          String nick,
                          String name,
                          String sign,
                          String appKey,
                          String extra);


    /**
     * 查询是否可以使用优惠红包
     *
     * @param userId
     * @param productId
     * @return
     */
    Single<ProdAllowHongbao> getProdAllowHongBao(
            String userId,
            String productId);

    /**
     * 立即约加载课程等级数据
     *
     * @return
     */
    Single<List<LiveClass>> GetLiveClass();

    /**
     * Checks a product against a shop and yields a CheckBespeakIsOk. checkbespeakisok further down
     * takes the same two identifiers but yields a YueBaBespeakIsOk, so pick the method by the
     * model the caller needs.
     */
    Single<CheckBespeakIsOk> mlbBespeak_CheckBespeakIsOk(String productId,
                                                         String shopId);

    /**
     * Takes no arguments, so the user is not passed through this signature; the result is a list
     * of FootPrintDetails.
     */
    Single<List<FootPrintDetails>> mlbFootPrint_GetUserPrint();

    /**
     * Nine positional strings describe one product. Both prices, originPrice and prProce, travel
     * as text, so the caller formats the numbers. Every parameter has the same type, so a wrong
     * argument order is not caught at compile time.
     */
    Single<Object> mlbFootPrint_PushPrint(String userid,
                                          String productId,
                                          String productName,
                                          String productlogo,
                                          String city,
                                          String shopId,
                                          String activityId,
                                          String originPrice,
                                          String prProce);

    /**
     * Removes one entry by footprintId for the given userid. The reply is an untyped Object, so
     * callers mostly act on whether the Single succeeds or fails.
     */
    Single<Object> mlbFootPrint_DeleteUserFootPrint(String userid,
                                                    String footprintId);

    /**
     * Returns a list of YueBaSetmeal for one bespeakId; token is passed explicitly alongside
     * userId.
     */
    Single<List<YueBaSetmeal>> yueba_setmeal(String bespeakId,
                                             String userId,
                                             String token);

    /**
     * Nine string fields. outTradeNo and orderNo are separate parameters and are not told apart by
     * type. jpushExtras is one string, so any structured extras must be serialized by the caller
     * before the call.
     */
    Single<Object> pushmsg_toemp(
            String empId,
            String targetId,
            String productId,
            String shopId,
            String outTradeNo,
            String orderNo,
            String title,
            String summarySlogan,
            String jpushExtras
    );

    /**
     * The reply is an untyped Object; callers that need fields from it have to convert it
     * themselves.
     */
    Single<Object> findBespeakProForMyOrder(String userId,
                                            String orderId,
                                            String token);
    /**
     * No arguments, so the installed version is not sent; any comparison with VersionInfo happens
     * in the caller.
     */
    Single<VersionInfo> checkVersion();

    /**
     * Only orderId is sent, with no user identifier.
     */
    Single<Object> mlOder_SetActivityShare(String orderId);

    /**
     * Yields a list of SearchQueryLable for a user and a name.
     */
    Single<List<SearchQueryLable>> get_search_query_lable(String userId,
                                                          String name);

    /**
     * labApiArgs is a single string, so several label arguments must be packed into it by the
     * caller. Coordinates go as text, with longitude before latitude.
     */
    Single<SearchQueryCondition> get_search_query_condition(String userId,
                                                            String longitude,
                                                            String latitude,
                                                            String labApiArgs);

    /**
     * state is free text; this signature does not limit which values can be sent.
     */
    Single<Object> set_order_state(String orderId,
                                   String state,
                                   String userId);

    /**
     * Pages by pageIndex and pageSize, both strings, so numeric page counters must be converted,
     * for example with String.valueOf, before the call.
     */
    Single<LiveItems> getLiveItems(String liveclassId,
                                   String pageIndex,
                                   String pageSize);

    /**
     * Returns the same YuebaHistoryList type as getYuebaHistoryList but pages by pageIndex alone,
     * while that method uses startindex and pagesize.
     */
    Single<YuebaHistoryList> YuebaHistoryListRange(String userId,
                                                   String pageIndex);

    /**
     * Returns the same LoginInfo type as login and user_register. setPwdType also appears in
     * findpassword, the other password call.
     */
    Single<LoginInfo> find_login_pwd(String phone,
                                     String userPwd,
                                     String userVerCode,
                                     String setPwdType);

    /**
     * Two identifiers in, one WodeConHealthZiXun out.
     */
    Single<WodeConHealthZiXun> conhealth_zixun(String userId,
                                               String targetId);

    /**
     * The lowercase productid here versus productId in mlbBespeak_CheckBespeakIsOk makes no
     * difference to callers, since Java binds arguments by position only.
     */
    Single<YueBaBespeakIsOk> checkbespeakisok(String productid, String shopId);

    /**
     * productRank and serviceRank are strings, unlike the int starlevel of insert_value_info. With
     * eight same-typed parameters, argument order is the only safeguard.
     */
    Single<Object> add_newcomment(String userId,
                                  String beId,
                                  String content,
                                  String productRank,
                                  String serviceRank,
                                  String ordId,
                                  String empId,
                                  String shopId);

    /**
     * Filters by product, shop and employee plus a type selector, pages with pageIndex and
     * pageSize, and takes the token last.
     */
    Single<CommentInfo> getCommentInfo(String productId,
                                       String shopId,
                                       String empId,
                                       String userId,
                                       String type,
                                       String pageIndex,
                                       String pageSize,
                                       String token);

    /**
     * Returns the inner RetDataBean list of CommentMsg directly, so callers receive the entries
     * without the CommentMsg wrapper.
     */
    Single<List<CommentMsg.RetDataBean>> load_appraise_list(String orderNO,
                                                            String empId,
                                                            String shopId,
                                                            String productId);

    /**
     * Five positional strings; content is the only free-text field.
     */
    Single<Object> insertcomplaininfo(String userId,
                                      String empId,
                                      String shopId,
                                      String beId,
                                      String content);

    /**
     * Only user and employee are sent, with no token, whereas canceluserconcern for the same pair
     * also takes a token.
     */
    Single<Object> deleteuserconcern(String userId, String empId);

    /**
     * Pages by startindex and pagesize, the same naming used by getYuebaHistoryList and
     * hudong_info, rather than the pageIndex style.
     */
    Single<UserConListInfo> getUserConInfo(String userId,
                                           String startindex,
                                           String pagesize,
                                           String type);


    /**
     * Same return type as YuebaHistoryListRange, but paged with startindex and pagesize.
     */
    Single<YuebaHistoryList> getYuebaHistoryList(String userId,
                                                 String startindex,
                                                 String pagesize);

    /**
     * bespeakDate is a string, so its date format is up to the caller; the result is one
     * YueBaBespeakShopBeauty for that shop and date.
     */
    Single<YueBaBespeakShopBeauty> getBaBespeakShopBeauty(String shopId,
                                                          String bespeakDate,
                                                          String userId);

    /**
     * Looks up a list by dicCode alone, the same key name that getWebUrl and getagreement take.
     */
    Single<List<CommonDicList>> get_mlbitemlist(String dicCode);

    /**
     * token accompanies empId and userId; the result is one HuDongEmployeeInfo.
     */
    Single<HuDongEmployeeInfo> find_employee_info(String empId,
                                                  String userId,
                                                  String token);

    /**
     * Returns the same YueBaEmployeeList type as yueba_employee_list, which selects by city and
     * coordinates instead of by shop.
     */
    Single<YueBaEmployeeList> findEmployeeByShopId(String shopId,
                                                   String userId);

    /**
     * Nine positional filter strings, with type first and pageindex last. longitude precedes
     * latitude here, as in yueba_findshop_list, while getShouYeInfo takes both in one latLng
     * string.
     */
    Single<List<YueBaFindShop>> get_queryshopsbyjl(String type,
                                                   String longitude,
                                                   String latitude,
                                                   String shopBig,
                                                   String price,
                                                   String cateType,
                                                   String areaId,
                                                   String searchKey,
                                                   String pageindex);

    /**
     * This and the next three health lookups each take only userId, and each yields a different
     * model.
     */
    Single<HealthyInfo> getHealthyInfo(String userId);

    Single<HealthyFuSeInfo> getHealthyFuSeInfo(String userId);

    Single<HealthyTiXingInfo> getHealthyTiXingInfo(String userId);

    Single<HealthyTiZhiInfo> getHealthyTiZhiInfo(String userId);

    /**
     * arrId is a single string, so several ids have to be joined into it by the caller.
     */
    Single<Object> commitTiZhiInfo(String userId,String constitutionId,String arrId);

    /**
     * Same argument list as commitTiZhiInfo, so calling one in place of the other is not caught by
     * the compiler.
     */
    Single<Object> cancelTiZhiInfo(String userId,String constitutionId,String arrId);
    Single<ShopInfo> getShopInfo(String shopId);

    /**
     * cityIds is one string, so more than one city has to share it.
     */
    Single<ServiceInfo> getServiceInfo(String productId,
                                       String cityIds);

    /**
     * No arguments; the result is one WodeServicePhone.
     */
    Single<WodeServicePhone> getServicePhone();

    /**
     * Shares cardId, userId, type and token with getEdzCardJiFen, and adds couponId but no paging.
     */
    Single<List<WodeEdzCardYHQInfo>> getEdzCardYHQ(String cardId,
                                                   String couponId,
                                                   String userId,
                                                   String type,
                                                   String token);

    /**
     * Pages with pageindex and pagesize and takes citemId where getEdzCardYHQ takes couponId;
     * token comes last in both.
     */
    Single<List<WodeEdzCardJiFenInfo>> getEdzCardJiFen(String cardId,
                                                       String citemId,
                                                       String userId,
                                                       String type,
                                                       String pageindex,
                                                       String pagesize,
                                                       String token);

    /**
     * Returns WodeOrderDetail, a different model from the OrderDetail of
     * mlOder_FindNewOrderDetailsById, though both look up by orderId and userId.
     */
    Single<WodeOrderDetail> get_order_detail(String orderId,
                                             String userId);

    /**
     * orderType and dateType are text filters around the pageindex and pagesize pair.
     */
    Single<WodeOrderList> getorderlist(String userId,
                                       String orderType,
                                       String pageindex,
                                       String pagesize,
                                       String dateType);

    /**
     * Only couponId is sent; the result is a CardDetail.
     */
    Single<CardDetail> get_carddetail(String couponId);

    /**
     * Pages with pageindex and pagesize for one userId.
     */
    Single<WodeCardList> getcardslist(String userId,
                                      String pageindex,
                                      String pagesize);

    /**
     * Declared with ArrayList rather than List, so an implementation must emit that concrete class
     * and callers can rely on ArrayList directly.
     */
    Single<ArrayList<CardExpensesRecordConsumption>> mlCard_FindMyCardConsume(String userId,
                                                                              String cardId,
                                                                              String pageIndex);

    /**
     * Also declared as ArrayList; takes userId and cardId with no paging.
     */
    Single<ArrayList<CardProject>> mlCard_FindServiceItems(String userId,
                                                           String cardId);

    /**
     * Only userId is sent, and the reply is untyped.
     */
    Single<Object> checkuseriszc(String userId);

    /**
     * type is free text; the reply is untyped.
     */
    Single<Object> set_openwin(String userId,
                               String type);

    /**
     * One of four commitOrder overloads. Java picks among them by parameter count and types: 7,
     * 11, 7 and 10 parameters. This one and the third both have seven, differing at position four
     * (ServiceDetailInfo here, String addressId there). Because String and ServiceDetailInfo are
     * unrelated, a call passing null literals in positions four and five fits both and fails to
     * compile as ambiguous.
     */
    Single<CommitOrderResult> commitOrder(String kilometres,
                               String userId,
                               String Weighbridge,
                               ServiceDetailInfo serviceDetailInfo,
                               ServiceDetailInfo.ClProductTreatmentListBean treatment,
                               String useTreatmentId,
                               int useTreatmentFlag);

    /**
     * The eleven-parameter form adds addressId and the treatment bean, plus redPacketId with its
     * int useRedPacketFlag and remarks last.
     */
    Single<CommitOrderResult> commitOrder(String kilometres,
                               String userId,
                               String Weighbridge,
                               String addressId,
                               ServiceDetailInfo serviceDetailInfo,
                               ServiceDetailInfo.ClProductTreatmentListBean treatment,
                               String useTreatmentId,
                               int useTreatmentFlag,
                               String redPacketId,
                               int useRedPacketFlag,
                               String remarks);

    /**
     * Seven parameters with addressId and no treatment bean; useTreatmentId and the int
     * useTreatmentFlag are still required.
     */
    Single<CommitOrderResult> commitOrder(String kilometres,
                               String userId,
                               String Weighbridge,
                               String addressId,
                               ServiceDetailInfo serviceDetailInfo,
                               String useTreatmentId,
                               int useTreatmentFlag);

    /**
     * Ten parameters: the previous form plus the red-packet pair and remarks, without the
     * treatment bean.
     */
    Single<CommitOrderResult> commitOrder(String kilometres,
                               String userId,
                               String Weighbridge,
                               String addressId,
                               ServiceDetailInfo serviceDetailInfo,
                               String useTreatmentId,
                               int useTreatmentFlag,
                               String redPacketId,
                               int useRedPacketFlag,
                               String remarks);

    /**
     * No arguments; the user is not passed here.
     */
    Single<VipCenterMsg> get_vipcenter_info();

    /**
     * Fourteen positional strings, including the password, with device fields such as imei and
     * width sent as text. The result is the mall entity PayOrderInfo, not the WechatInfo or
     * AliPayInfo of the provider order calls.
     */
    Single<PayOrderInfo> yue_pay(String orderNo,
                                 String userId,
                                 String password,
                                 String orderType,
                                 String isContinue,
                                 String bespokeDate,
                                 String bespKey,
                                 String childType,
                                 String platform,
                                 String appVersion,
                                 String imei,
                                 String width,
                                 String limitStrId, String woorkids);

    /**
     * Sixteen positional profile strings. Numeric values such as height, weight and age go as
     * text, so the caller formats each one and must keep the declared order.
     */
    Single<Object> setUserInfo(String userId,
                             String city,
                             String district,
                             String userBirth,
                             String userAge,
                             String userAddress,
                             String UserHeight,
                             String userNickName,
                             String myproduction,
                             String expectations,
                             String userWeight,
                             String userSex,
                             String workKids,
                             String liveWithOldMan,
                             String charges,
                             String userMarry);

    /**
     * Sends realName and idCard together with a token; the reply is untyped.
     */
    Single<Object> setRealName(String userId,
                               String realName,
                               String idCard,
                               String token);

    //实名
    Single<WodeRealName> is_realname_msg(
            String userId,
            Boolean isface);

    /**
     * Paging uses pageIndex and pageSize, but cityId sits between them, so the two paging
     * arguments are not adjacent.
     */
    Single<List<ShouyeMessage>> shouye_message(String userId,
                                               String pageIndex,
                                               String cityId,
                                               String pageSize);

    /**
     * One advice lookup by userId and adviseId.
     */
    Single<YueBaPropose> yueba_propose(String userId,
                                       String adviseId);

    /**
     * sendFlag is text. user_register and find_login_pwd each take a userVerCode alongside the
     * phone.
     */
    Single<SendCode> send_code(String phone,
                               String sendFlag);

    /**
     * Filter strings cityId, classx, brandId and brandPrice lead, then coordinates, with userId
     * last.
     */
    Single<List<CommonProducts>> yueba_products_bycity(String cityId,
                                                       String classx,
                                                       String brandId,
                                                       String brandPrice,
                                                       String longitude,
                                                       String latitude,
                                                       String userId);

    /**
     * Begins with coordinates and shopId, then the same classx, brandId and brandPrice filters as
     * yueba_products_bycity, with userId last.
     */
    Single<List<YueBaFindShop>> yueba_findshop_list(String longitude,
                                                    String latitude,
                                                    String shopId,
                                                    String classx,
                                                    String brandId,
                                                    String brandPrice,
                                                    String userId);

    /**
     * No userId, unlike the two filter calls above; city comes first, then coordinates and
     * filters.
     */
    Single<YueBaEmployeeList> yueba_employee_list(String city,
                                                  String longitude,
                                                  String latitude,
                                                  String classx,
                                                  String brandId,
                                                  String brandPrice);

    /**
     * Takes userId, city and coordinates, with a newCheck string last.
     */
    Single<YueBa> yueba_index(String userId,
                              String city,
                              String longitude,
                              String latitude,
                              String newCheck);

    /**
     * Same three-argument shape as set_order_state (id, state, userId), keyed by bespeakId.
     */
    Single<Object> update_bespeakstate(String bespeakId,
                                       String state,
                                       String userId);

    /**
     * Twelve positional strings. alipay_unifiedorder declares an identical parameter list, so
     * switching provider means only calling the other method.
     */
    Single<WechatInfo> wechat_unifiedorder(String orderNO,
                                           String orderType,
                                           String bespokeDate,
                                           String bespKey,
                                           String childType,
                                           String userId,
                                           String platform,
                                           String appVersion,
                                           String imei,
                                           String width,
                                           String limitStrId,
                                           String workKids);

    /**
     * platform is an int here, while the order call takes it as a String, so callers convert
     * between the two. PayResultInfo is shared with alipay_existspayed.
     */
    Single<PayResultInfo> wechat_existspayed(String orderNO,
                                             String userId,
                                             int platform,
                                             String appVersion);

    /**
     * No orderNO is sent, only orderType, childType, bespKey and userId; the result is the same
     * WechatInfo type as the order call.
     */
    Single<WechatInfo> wechat_toaccounts(String orderType,
                                         String childType,
                                         String bespKey,
                                         String userId);

    /**
     * Parameter list matches wechat_unifiedorder exactly; only the result type AliPayInfo differs.
     */
    Single<AliPayInfo> alipay_unifiedorder(String orderNO,
                                           String orderType,
                                           String bespokeDate,
                                           String bespKey,
                                           String childType,
                                           String userId,
                                           String platform,
                                           String appVersion,
                                           String imei,
                                           String width,
                                           String limitStrId,
                                           String workKids);
    /**
     * Mirrors wechat_existspayed, including the int platform.
     */
    Single<PayResultInfo> alipay_existspayed(String orderNO,
                                             String userId,
                                             int platform,
                                             String appVersion);

    /**
     * Mirrors wechat_toaccounts, yielding AliPayInfo.
     */
    Single<AliPayInfo> alipay_toaccounts(String orderType,
                                         String childType,
                                         String bespKey,
                                         String userId);

    /**
     * Takes dicCode and cityIds as strings, returning one WodeAgreement.
     */
    Single<WodeAgreement> getWebUrl(String dicCode, String cityIds);

    /**
     * getUserInfo and getuserdetailinfo take the same userId but yield UserInfo and UserDetailInfo
     * respectively.
     */
    Single<UserInfo> getUserInfo(String userId);

    Single<UserDetailInfo> getuserdetailinfo(String userId);

    /**
     * Only msgId is sent, with no user identifier.
     */
    Single<Object> no_read_message(String msgId);


    /**
     * registId and registType accompany phone and password; the result LoginInfo is shared with
     * user_register and find_login_pwd.
     */
    Single<LoginInfo> login(String phone,
                            String userPwd,
                            String registId,
                            String registType);

    /**
     * Its first parameter is named iphone rather than phone; callers are unaffected, as only
     * position counts.
     */
    Single<LoginInfo> user_register(String iphone,
                                    String userPwd,
                                    String userVerCode,
                                    String registId);

    /**
     * Only the phone is sent, and the reply is untyped.
     */
    Single<Object> alibaichuan(String phone);

    /**
     * Takes four of the seven fields of add_im, in the same order: userId, token, nick and appKey.
     */
    Single<Object> relogin(String userId,
                           String token,
                           String nick,
                           String appKey);

    /**
     * Takes userId and cityId, returning one ShouYeLastMsgInfo.
     */
    Single<ShouYeLastMsgInfo> get_last_msginfo(String userId,String cityId);

    /**
     * cityId is the only argument.
     */
    Single<YueBaMsg> get_yueba_news(String cityId);

    /**
     * serchKey comes after the pageindex and pagesize pair, while getHuoDongXiaoXi puts pageType
     * before its pair.
     */
    Single<XiTongXiaoXi> getXiTongXiaoXi(String userId,
                                         String pageindex,
                                         String pagesize,
                                         String serchKey);

    Single<HuoDongXiaoXi> getHuoDongXiaoXi(String userId,
                                           String pageType,
                                           String pageindex,
                                           String pagesize);

    /**
     * version is passed as text, and the result is a list of ShouYeCityInfo.
     */
    Single<List<ShouYeCityInfo>> getShouYeCityInfo(String version);

    /**
     * latLng carries both coordinates in one string, unlike the calls that take longitude and
     * latitude separately, so its layout is set by the caller.
     */
    Single<ShouYeInfo> getShouYeInfo(String userId,
                                     String cityId,
                                     String typeCode,
                                     String latLng);

    /**
     * The pageIndex and pageSize pair follows userId and cityId.
     */
    Single<UserYhInfo> getUserYhInfo(String userId,
                                     String cityId,
                                     String pageIndex,
                                     String pageSize);

    /**
     * Nine positional strings with addId first and the address split into province, city, county
     * and address.
     */
    Single<Object> addAndEdit_address(String addId,
                                      String userId,
                                      String names,
                                      String phone,
                                      String giveBy,
                                      String province,
                                      String city,
                                      String county,
                                      String address);

    /**
     * userId precedes addId here.
     */
    Single<Object> edit_defult_address(String userId, String addId);

    /**
     * Takes a single appUserId and no address id, unlike edit_defult_address.
     */
    Single<Object> deleteaddress(String appUserId);

    /**
     * Returns the user's addresses as a list of WodeAddress.
     */
    Single<List<WodeAddress>> getAddressList(String userId);

    /**
     * Takes userId then dicCode, while getWebUrl takes dicCode then cityIds.
     */
    Single<List<WodeAgreement>> getagreement(String userId,
                                             String dicCode);

    /**
     * Nine filter strings; cityId, classx, brandId and brandPrice lead in the same order as in
     * yueba_products_bycity.
     */
    Single<List<CommonProducts>> get_FindProductsByCity(String cityId,
                                                        String classx,
                                                        String brandId,
                                                        String brandPrice,
                                                        String orderWay,
                                                        String searchKey,
                                                        String serType,
                                                        String userIds,
                                                        String userSex);


    /**
     * Unlike deleteuserconcern, this call also sends a token.
     */
    Single<Object> canceluserconcern(String userId,
                                     String empId,
                                     String token);


    /**
     * Returns a ConsultEmpInfo rather than the untyped Object of canceluserconcern and
     * deleteuserconcern.
     */
    Single<ConsultEmpInfo> insertEmpToConcerninfo(String userId,
                                                  String empId);

    /**
     * Thirteen positional strings. bespeakDate is text, and appointmentUsers and appointmentPhone
     * come last, after userAddrssId.
     */
    Single<Object> insertbespeakinfo(String kilometres,
                                     String userId,
                                     String shopIds,
                                     String empId,
                                     String productid,
                                     String bespeakDate,
                                     String workDetails,
                                     String productName,
                                     String distributionMode,
                                     String userAddrssId,
                                     String unItemSale,
                                     String appointmentUsers,
                                     String appointmentPhone);


    /**
     * Takes orderId with cityId. Its result ServiceDetailInfo is the same type the commitOrder
     * overloads take as input.
     */
    Single<ServiceDetailInfo> mlbMallSellProducts_FindProductsDetails(String orderId,
                                                                      String cityId);

    /**
     * Six separate strings pic1 to pic6 set the image count at six. Every slot still needs an
     * argument, since Java has no optional parameters. starlevel is an int.
     */
    Single<Object> insert_value_info(String orderId,
                                  String userId,
                                  String content,
                                  String pic1,
                                  String pic2,
                                  String pic3,
                                  String pic4,
                                  String pic5,
                                  String pic6,
                                  int starlevel,
                                  String userName);


    /**
     * Only userId is sent; the result is one HuDongNoReadMsg.
     */
    Single<HuDongNoReadMsg> get_hudong_noreader_num(String userId);

    /**
     * Only userId is sent; the result is one HuDongNewMsg.
     */
    Single<HuDongNewMsg> hudong_new_msg(String userId);

    /**
     * Eight positional strings: paging by startindex and pagesize, then type, coordinates with
     * longitude first, and ame and crrwd last.
     */
    Single<List<HuDongInfo>> hudong_info(String userId,
                                         String startindex,
                                         String pagesize,
                                         String type,
                                         String longitude,
                                         String latitude,
                                         String ame,
                                         String crrwd);

    /**
     * Only userId is sent; the result is one HuDong.
     */
    Single<HuDong> hudong(String userId);

    /**
     * userOldPwd and userPwd are adjacent strings of the same type, so swapping them compiles.
     */
    Single<Object> findpassword(String userId,
                                String userOldPwd,
                                String userPwd,
                                String setPwdType);


    /**
     * One userId in, one AccountMoneyMsg out.
     */
    Single<AccountMoneyMsg> get_accountsmoney(String userId);

    /**
     * Only userId is sent, and the reply is untyped.
     */
    Single<Object> get_chongzhi_info(String userId);

    /**
     * Pages with pageIndex and pageSize, followed by a type filter.
     */
    Single<AccountsDetail> getAccountsDeatails(String userId,
                                               String pageIndex,
                                               String pageSize,
                                               String type);

    /**
     * Only userId is sent; the result is one OSSInfo.
     */
    Single<OSSInfo> getOSSConfig(String userId);

    /**
     * Takes only userId and yields one ActiveOrderDetails.
     */
    Single<ActiveOrderDetails> mlOder_PollingMaskOrder(String userId);
}
