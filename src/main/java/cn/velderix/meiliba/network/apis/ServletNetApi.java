/*
 * Declares the app's server calls as a Retrofit service, so a Retrofit instance can generate an
 * implementation in which each method builds one HTTP request and returns it as an RxJava
 * Observable of a BaseResponse wrapper. Callers pass their request data in one of four forms: a
 * query map on GET, a form-encoded field map on POST, a Map serialized as a JSON body, or a
 * prebuilt OkHttp RequestBody sent unchanged. Endpoints that return no payload use the raw
 * BaseResponse type, and the rest name the model class the response body is converted into. The
 * interface holds no state, so calls are independent and may run in any order.
 */
package cn.velderix.meiliba.network.apis;

import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.boss.bean.BossSecretBean;
import cn.velderix.meiliba.boss.bean.WxAuthorizationBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutApplyInfoBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutDetailBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutFeeBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutStatusBean;
import cn.velderix.meiliba.data.model.AccountsDetail;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.ClipKeyContentBean;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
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
import cn.velderix.meiliba.data.model.service_order.order.OrderServiceBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;
import cn.velderix.meiliba.data.model.vip_renew.VipRenewInfoBean;
import cn.velderix.meiliba.mall.entity.AppTab;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.DeliveryInfo;
import cn.velderix.meiliba.mall.entity.GoodsPanorama;
import cn.velderix.meiliba.mall.entity.PayInfo;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;
import cn.velderix.meiliba.mall.entity.Prize;
import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;
import cn.velderix.meiliba.network.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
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
 * Every method returns an io.reactivex Observable, so the Retrofit instance must have an RxJava 2
 * call adapter registered, or creating the service fails. With the standard adapter, the request
 * is sent when the Observable is subscribed. It emits one converted body and then completes, or
 * signals an error when the network fails or the HTTP status is not successful. Paths begin with a
 * slash, so Retrofit resolves them against the host of the base URL and drops any path the base
 * URL carries. A trailing question mark only leaves an empty query in the path, and map entries
 * are appended after it as parameters.
 */
public interface ServletNetApi {

  // 登录注册
  @GET("/api/sysusers/mlbuser_UserLogin?")
  Observable<BaseResponse<LoginInfo>> login(@QueryMap Map<String, Object> map);

  // 登录注册
  @GET("/api/sysusers/mlbuser_UserRegisterApi?")
  Observable<BaseResponse<LoginInfo>> register(@QueryMap Map<String, Object> map);

  // 登录注册
  @GET("/api/sysusers/mlbuser_UserUpdatePasswordApi?")
  Observable<BaseResponse<LoginInfo>> setPswd(@QueryMap Map<String, Object> map);



  /**
   * 获取验证码
   */
  @GET("/api/AliyunMns/mlbAliyun_SmsNewSendVercode?")
  Observable<BaseResponse<SendCode>> getVCode(@Header("Sign") String s
      , @Header("DecryptValue") String s1,
      @QueryMap Map<String, Object> map);

  /**
   * 客户端APP版本更新
   */
  @GET("/api/MlbVersion/MlbVersion_FindMlbVersionInfo?")
  Observable<BaseResponse<VersionInfo>> checkVersionUpdate(@QueryMap Map<String, Object> map);

  /**
   * Checks whether the phone number is already registered
   */
  @GET("/api/SysUsers/mlbuser_CheckUserIsZc?")
  Observable<BaseResponse<Boolean>> checkUserIsExist(@QueryMap Map<String, Object> map);

  /**
   * bind IM
   */
  @FormUrlEncoded
  @POST("/api/AliBaiChuanApi/mlbAli_AddOneUserToAli")
  Observable<BaseResponse> bindIM(@FieldMap Map<String, Object> map);

  // 通用
  @GET("/api/MlbPublic/mlbPublic_FindPublicConfigList?")
  Observable<BaseResponse<ArrayList<WodeAgreement>>> getUrl(@QueryMap Map<String, Object> map);



  // 首页
  @GET("/api/TabShops/mlShop_FindNoReaderCount?")
  Observable<BaseResponse<ShouYeInfo>> getHomeInfo(@QueryMap Map<String, Object> map);
  // 首页 定位城市
  @GET("/api/TabCity/mlbCity_FindBuOpenCityList?")
  Observable<BaseResponse<List<ShouYeCityInfo>>> getOpenCityList(@QueryMap Map<String, Object> map);
  // 获取所有开通的城市列表,按省份分组
  @GET("/api/TabCity/mlbCity_GetOpenCityListGroupByProvince")
  Observable<BaseResponse<OpenCityBean>> getNewOpenCityList();

  // 用户可用优惠券数量
  @Headers("Content-Type:application/json")
  @POST("/api/TabCoupon/mlCoupon_FindCanUseConuponCountByUser")
  Observable<BaseResponse<ArrayList<CouponNumber>>> getCouponNumber(@Body Map<String,Object> map);

  // 发现附近
  @GET("/api/TabShops/mlShop_FindShopsByJl?")
  Observable<BaseResponse<List<YueBaFindShop>>>getFindShopList(@QueryMap Map<String,Object> map);

  // 月嫂列表
  @GET("/api/TabEmployee/mlbEmployee_FindUerNoUseItemListById?")
  Observable<BaseResponse<List<YueBaSetmeal>>> getUserSetMealData(@QueryMap Map<String,Object>map);

  // 月嫂详情
  @GET("/api/TabEmployee/mlbyueba_FindUserYueBaApi?")
  Observable<BaseResponse<YueBa>> getUserYuebaData(@QueryMap Map<String,Object>map);
  // 月嫂专家服务详情
  @GET("/api/TabEmployee/mlbyueba_FindUserHistoryList?")
  Observable<BaseResponse<YuebaHistoryList>> getYuebaHistoryList(@QueryMap Map<String,Object>map);


  // 聊天 加载信息
  @FormUrlEncoded
  @POST("/api/TabConcern/mlcon_InsertEmpToConcernInfo")
  Observable<BaseResponse<ConsultEmpInfo>> insertEmpToConcerninfo(@FieldMap Map<String, Object> param);

  // 月嫂服务 广告
  @GET("/api/MlbPublic/mlbPublic_FindYuebaMsg?")
  Observable<BaseResponse<YueBaMsg>> getYuebaMsg(@QueryMap Map<String, Object> param);


  // 我的医疗咨询
  @GET("/api/TabHealth/mlbHealth_ConHealthEmpInfo?")
  Observable<BaseResponse<WodeConHealthZiXun>> getConnectionHealthy(@QueryMap Map<String, Object> param);


  // 订服务订单下单接口
  @Headers("Content-type:application/json;charset=UTF-8")
  @POST("/api/SysOrderHandler/Mlb_InsertOrder")
  Observable<BaseResponse<OrderServiceBean>> orderService(@Body RequestBody requestBody);


  //********************我的*******************

  // 我的 用户中心信息
  @GET("/api/SysUsers/mlUsers_FindUserCenterInfo?")
  Observable<BaseResponse<UserInfo>> getUserInfo(@QueryMap Map<String, Object> param);

  // 获取用户是否有未读消息
  @GET("/api/TabConcern/mlcon_FindUserNoReaderNum?")
  Observable<BaseResponse<HuDongNoReadMsg>> getNoReaderNum(@QueryMap Map<String, Object> param);

  // 我的 获取用户系统消息
  @GET("/api/TabUserMsg/mlMag_FindUserMsgBySys?")
  Observable<BaseResponse<HuDongNewMsg>> getUserNewMsg(@QueryMap Map<String, Object> param);

  // 我的 查询会员或身份证信息
  @GET("/api/SysUsers/mlUsers_FindUserInfo?")
  Observable<BaseResponse<UserDetailInfo>> getVipDetailInfo(@QueryMap Map<String, Object> param);

  // 我的 修改会员或身份证信息
  @FormUrlEncoded
  @POST("/api/SysUsers/mlUsers_ModifyUserInfo")
  Observable<BaseResponse> modifyVipDetailInfo(@FieldMap Map<String, Object> param);

  // 我的 邀请好友信息查询
  @GET("/api/UserRecommend/mlb_GetMyFriends")
  Observable<BaseResponse<MyFriendsBean>> getMyFriends(@QueryMap Map<String, Object> param);

  // 我的 地址管理列表
  @GET("/api/TabUseraddress/mlbUseraddress_FindUserAddreessList?")
  Observable<BaseResponse<ArrayList<WodeAddress>>> defaultAddress(@QueryMap Map<String, Object> param);

  // 我的 添加地址
  @FormUrlEncoded
  @POST("/api/TabUseraddress/mlbUseraddress_ModifyUserAddressInfo")
  Observable<BaseResponse> modifyUserAddress(@FieldMap Map<String, Object> param);

  // 我的 置默认地址
  @GET("/api/TabUseraddress/mlbUseraddress_ModifyDefultAddress?")
  Observable<BaseResponse> changeDefaultAddress(@QueryMap Map<String, Object> param);

  // 我的 地址删除
  @GET("/api/TabUseraddress/mlbUseraddress_DeleteAddress?")
  Observable<BaseResponse> deleteAddress(@QueryMap Map<String, Object> param);

  // 我的 查询会员卡
  @GET("/api/TabCards/mlCard_FindEDZUserCardsList?")
  Observable<BaseResponse<WodeCardList>> getVipCardList(@QueryMap Map<String, Object> param);

  // 我的 余额明细
  @GET("/api/TabAccounts/mlbAccounts_FindAccountsDetails?")
  Observable<BaseResponse<AccountsDetail>> getMDetail(@QueryMap Map<String, Object> param);

  // 我的 我的优惠券
  @GET("/api/TabCoupon/mlCoupon_FindUserCouponList?")
  Observable<BaseResponse<WodeCouponlist>> getCouponList(@QueryMap Map<String, Object> param);

  // 我的 我的足迹列表
  @GET("/api/FootPrint/mlbFootPrint_GetUserPrint")
  Observable<BaseResponse<ArrayList<FootPrintDetails>>> getUserHistory();

  // 我的 客服电话
  @GET("/api/SysUsers/mlUsers_FindMlbPhone")
  Observable<BaseResponse<WodeServicePhone>> getServicePhone();

  // 我的 删除足迹
  @FormUrlEncoded
  @POST("/api/FootPrint/mlbFootPrint_DeleteUserFootPrint")
  Observable<BaseResponse> deleteUserHistory(@FieldMap Map<String, Object> param);

  // 我的 健康调查查询
  @GET("/api/TabHealth/mlbHealth_FindUserHealthInfo?")
  Observable<BaseResponse<HealthyInfo>> getUserHealthyInfo(@QueryMap Map<String, Object> param);


  // 我的 服务订单列表
  @FormUrlEncoded
  @POST("/api/SysOrderListHandler/Mlb_GetOrderList")
  Observable<BaseResponse<ServiceOrderListBean>> getServiceOrderList(@FieldMap Map<String, Object> param);

  // 我的 服务订单详情
  @GET("/api/SysOrderHandler/Mlb_GetOrderInfo?")
  Observable<BaseResponse<ServiceOrderDetailBean>> getServiceOrderDetail(@QueryMap Map<String, Object> param);

  // 我的 服务订单列表筛选条件
  @GET("/api/SysOrderListHandler/mlb_GetListQueryParam")
  Observable<BaseResponse<ServiceOrderScreenBean>> getServiceOrderScreenList();

  // 我的 服务订单操作接口(地址由调用方传入)
  @Headers("Content-type:application/json;charset=UTF-8")
  @POST
  Observable<BaseResponse<SODApiBean>>  requestServiceOrderApis(@Url String url, @Body RequestBody requestBody);

  // 我的 获取系统消息
  @GET("/api/UserSystemMsg/GetSystemMsgByUser")
  Observable<BaseResponse<SystemMsgBean>> getSystemMsg(@QueryMap Map<String, Object> map);

  // 我的 删除系统消息
  @FormUrlEncoded
  @POST("/api/UserSystemMsg/DelectSystemMsgByUser")
  Observable<BaseResponse> deleteSystemMsg(@FieldMap Map<String, Object> param);

  // 我的 用户的vip信息
  @GET("/api/VipCenter/GetVipInfoForUser")
  Observable<BaseResponse<VipCenterMsg>> getVipInfo();

  // 我的 续费会员购买订单生成
  @POST("/api/EMember/mlb_RenewEMember")
  Observable<BaseResponse<ServiceOrderInfo>> eVipRenewOrder();

  // 我的 续费会员获取支付金额和提示
  @GET("/api/EMember/mlb_GetRenewEmemberInfo")
  Observable<BaseResponse<VipRenewInfoBean>> getVipRenewInfo();

  // 阿里云OSS配置信息
  @GET("/api/AliyunOOS/mlbAliyunOOS_FindOOSConfig?")
  Observable<BaseResponse<OSSInfo>> getOSSConfig(@QueryMap Map<String, Object> param);

  // 用户是否可以操作服务订单
  @GET("/api/SysOrderAppraise/mlb_GetOrderAppraiseInfo")
  Observable<BaseResponse<CommentAddDTO>> getAddCommentInfo(@QueryMap Map<String, Object> map);


  // 服务订单评价/评论
  @Headers("Content-Type:application/json")
  @POST("/api/SysOrderAppraise/mlb_InsertOrderAppraiseInfo")
  Observable<BaseResponse> addServiceComment(@Body Map<String, Object> map);

  // 绑定阿里im
  @FormUrlEncoded
  @POST("/api/AliBaiChuanApi/InsertImAliUserForNotExi")
  Observable<BaseResponse> reLoginIM(@FieldMap Map<String,Object> map);

  // 提交用户活动位置
  @GET("/api/MlbPublic/mlbPublic_OpenWin?")
  Observable<BaseResponse> openWin(@QueryMap Map<String,Object> map);

  // 上传设备信息(推送注册ID)
  @FormUrlEncoded
  @POST("/api/ToolCommon/mlbTool_SetUsePhoneModel")
  Observable<BaseResponse> uploadDeviceInfo(@FieldMap Map<String,Object> map);

  // 签到 魅力签到有礼
  @GET("/api/Annualmeeting/mlb_TrainingAwardIsVerification")
  Observable<BaseResponse<Boolean>> checkScan(@QueryMap Map<String,Object> map);

  // 删除某条消息
  @GET("/api/TabConcern/mlcon_ShowUserConcern?")
  Observable<BaseResponse> deleteUserConcern(@QueryMap Map<String,Object> map);

  // 取消关注
  @GET("/api/TabConcern/mlcon_CancelUserConcern?")
  Observable<BaseResponse> cancelUserConcern(@QueryMap Map<String,Object> map);

  // 获取用户关注的企业列表
  @GET("/api/TabConcern/mlcon_GetUserConcernList?")
  Observable<BaseResponse<HuDong>> getUserConcernList(@QueryMap Map<String,Object> map);

  /**
   * Takes no arguments, so each call requests the same fixed URL with no query string. Nothing in
   * the signature identifies the user, so any per-user context must come from whatever the shared
   * client adds to every request. The result arrives already converted into an IncomeFilter. The
   * path sits in the same UserDrawMoneyAccount group as the draw-account and cash-out calls below,
   * which share this server route prefix.
   */
  @GET("/api/UserDrawMoneyAccount/mlb_GetDrawAccountQueryData")
  Observable<BaseResponse<IncomeFilter>> getFilterData();

  /**
   * Each map entry becomes one query parameter, and Retrofit turns each Object value into text
   * with its toString. For example, a key a holding the Integer 2 yields the path followed by
   * ?a=2. A null key or value makes Retrofit throw IllegalArgumentException while building the
   * request, so callers must omit an entry rather than store null in it. The path has no trailing
   * question mark, unlike many paths above, but both forms append the parameters in the same way.
   * The result is converted into an IncomeAndLayout.
   */
  @GET("/api/UserDrawMoneyAccount/mlb_GetMyDrawAccountDetail")
  Observable<BaseResponse<IncomeAndLayout>> getIncomeAndLayoutDetail(@QueryMap Map<String, Object> map);

  // 获取秘购审批结果信息
  @GET("/api/UserSecretinfo/mlb_GetUserSecret")
  Observable<BaseResponse<BossSecretBean>> getSecretInfo();

  // 提交秘购信息
  @FormUrlEncoded
  @POST("/api/UserSecretinfo/mlb_InsertUserSecret")
  Observable<BaseResponse> setSecretInfo(@FieldMap Map<String, Object> param);

  // 获取微信授权信息
  @GET("/api/SeceretInfo/mlbShop_GetWechatInfo")
  Observable<BaseResponse<WxAuthorizationBean>> getWxOpenid(@QueryMap Map<String, Object> param);

  // 获取支付参数
  @Headers("Content-Type:application/json")
  @POST("/api/SysOrderHandler/Mlb_GetPayParam")
  Observable<BaseResponse<PayInfo>> getPayInfo(@Body Map<String, Object> param);

  // 获取分享二维码
  @GET("/api/PublicInterFace/mlb_CreateQrCodePassTime")
  Observable<BaseResponse<QRCodeBean>> getQRCode(@QueryMap Map<String, Object> param);

  // 获取提现状态列表
  @GET("/api/DrawMoney/mlbShop_GetDrawMoneyStatus")
  Observable<BaseResponse<ArrayList<CashOutStatusBean>>> getCashOutStatusList();

  // 获取提现列表
  @GET("/api/UserDrawMoneyAccount/mlb_GetMyDrawMoneyList")
  Observable<BaseResponse<CashOutListBean>> getCashOutList(@QueryMap Map<String, Object> param);

  // 提现详情
  @GET("/api/DrawMoney/mlbShop_GetDrawMoneyInfo")
  Observable<BaseResponse<ArrayList<CashOutDetailBean>>> getCashOutDetail(@QueryMap Map<String, Object> param);

  // 可提现金额
  @GET("/api/UserDrawMoneyAccount/mlb_GetMyDrawAccount")
  Observable<BaseResponse<ProfitHintBean>> getProfitHint();

  // 获取手续费
  @GET("/api/UserDrawMoneyAccount/mlb_ChangePoundage")
  Observable<BaseResponse<CashOutFeeBean>> getCashOutFee(@QueryMap Map<String, Object> param);

  // 提现申请信息获取
  @GET("/api/UserDrawMoneyAccount/mlb_InitDrawMoney")
  Observable<BaseResponse<CashOutApplyInfoBean>> getCashOutApplyInfo(@QueryMap Map<String, Object> param);

  // 提现申请
  @FormUrlEncoded
  @POST("/api/UserDrawMoneyAccount/mlb_ApplyUserDrawMoney")
  Observable<BaseResponse> cashOutApply(@FieldMap Map<String, Object> param);

  // 撤销提现
  @FormUrlEncoded
  @POST("/api/UserDrawMoneyAccount/mlb_RepealDrawMoneyApply")
  Observable<BaseResponse> cancelCashOutApply(@FieldMap Map<String, Object> param);

  // 重置支付密码
  @FormUrlEncoded
  @POST("/api/SysUsers/mlUsers_ModifyUserPayPassword")
  Observable<BaseResponse> resetPayPswd(@FieldMap Map<String, Object> param);

  // 实名认证修改
  @FormUrlEncoded
  @POST("/api/SysUsers/mlUsers_ModifyUserInfo")
  Observable<BaseResponse> modifyRealNameInfo(@FieldMap Map<String, Object> param);

  // 微信登录(app)
  @FormUrlEncoded
  @POST("/api/SysUsers/mlbuser_WeChatLoginApp")
  Observable<BaseResponse<LoginWxInfo>> loginWx(@FieldMap Map<String, Object> param);

  // 微信账号绑定手机号
  @FormUrlEncoded
  @POST("/api/SysUsers/mlbuser_BindWeChatForPhone")
  Observable<BaseResponse<LoginInfo>> bindWxAccount(@FieldMap Map<String, Object> param);

  // 社区-横幅
  @GET("/api/AppCommunity/mlbCommunity_LoadCommuntyBanner")
  Observable<BaseResponse<ArrayList<CommunityBannerBean>>> getCommunityBanner();

  // 社区-分类列表
  @GET("/api/AppCommunity/mlbCommunity_LoadCommunityClassifyList")
  Observable<BaseResponse<ArrayList<CommunitTypeBean>>> getCommunityTypeList();

  // 社区-获取文章列表
  @GET("/api/AppCommunity/mlbCommunity_LoadCommunityInfo")
  Observable<BaseResponse<CommunityListBean>> getCommunityList(@QueryMap Map<String, Object> param);

  // 社区-个人主页
  @GET("/api/AppCommunity/mlbCommunity_LoadSelfInfo")
  Observable<BaseResponse<PersonHomeInfoBean>> getPersonHomeInfo(@QueryMap Map<String, Object> param);

  // 社区-单个帖子详情
  @GET("/api/AppCommunity/mlbCommunity_GetCommunityDetail")
  Observable<BaseResponse<CommunityDynamicDetailBean>> getCommunityDynamicDetail(@QueryMap Map<String, Object> param);

  // 社区-个人点赞/关注帖子列表
  @GET("/api/AppCommunity/mlbCommunity_LoadSelfDynamicList")
  Observable<BaseResponse<ArrayList<DynamicBean>>> getDynamicList(@QueryMap Map<String, Object> param);

  // 社区-获取点赞点评数据
  @GET("/api/AppCommunity/mlbCommunity_GetAppraiseDetail")
  Observable<BaseResponse<CommunityAppraiseListBean>> getCommunityAppraise(@QueryMap Map<String, Object> param);

  // 社区-用户列表
  @GET("/api/AppCommunity/mlbCommunity_GetCommunityUserList")
  Observable<BaseResponse<CommunityPersonBean>> getCommunityPersonList(@QueryMap Map<String, Object> param);

  // 社区-发布帖子
  @Headers("Content-type:application/json;charset=UTF-8")
  @POST("/api/AppCommunity/mlbCommunity_InsertMyCommunity")
  Observable<BaseResponse> communityPublish(@Body RequestBody requestBody);

  // 社区-个人点赞
  @FormUrlEncoded
  @POST("/api/AppCommunity/mlbCommunity_InsertGoodInfo")
  Observable<BaseResponse> zanCommunityPublishInfo(@FieldMap Map<String, Object> param);

  // 社区-个人关注
  @FormUrlEncoded
  @POST("/api/AppCommunity/mlbCommunity_SetAttention")
  Observable<BaseResponse> setCommunityAttention(@FieldMap Map<String, Object> param);

  // 社区-点评保存
  @FormUrlEncoded
  @POST("/api/AppCommunity/mlbCommunity_InsertAppraise")
  Observable<BaseResponse> addCommunityAppraise(@FieldMap Map<String, Object> param);

  /**
   * Takes no arguments and fetches the tab configuration converted into an AppTab, so the same
   * fixed URL is requested every time. Like every method here, nothing is sent until the returned
   * Observable is subscribed. Subscribing twice sends the request twice, so a caller that needs
   * the result in several places must share or cache it. A failure arrives as an error on the
   * Observable rather than as an exception thrown by this method.
   */
  @GET("/api/AppNavigationBar/mlb_GetConfig")
  Observable<BaseResponse<AppTab>> getAppTabData();

  /**
   * The Map is serialized into the request body by the converter registered on the Retrofit
   * instance, and nested values follow that converter's rules. Because the Content-Type header is
   * declared here, Retrofit overrides the media type the converter reports for the body with
   * application/json. Unlike the field-map calls, a null value here does not fail in Retrofit
   * itself, and how it appears depends on the converter. The reply is converted into an
   * AliPayInfo.
   */
  @Headers("Content-Type:application/json")
  @POST("/api/AliPay/AliPay_AliPayByOrder")
  Observable<BaseResponse<AliPayInfo>> aLiPAY(@Body Map<String, Object> map);

  /**
   * Uses the same request shape as the Alipay call above: the Map becomes a JSON body through the
   * registered converter, and the declared header sets its Content-Type. Only the path and the
   * result type, WechatInfo, differ, so a caller can build both requests from one map-building
   * routine. The parameter name has no effect on the request, because a body parameter is not
   * keyed by name.
   */
  @Headers("Content-Type:application/json")
  @POST("/api/WinXinPay/WinXinPay_WinXinPayByOrder")
  Observable<BaseResponse<WechatInfo>> weChatPay(@Body Map<String, Object> param);

  /**
   * Sends its Map as a JSON body in the same way as the two payment calls above, with the declared
   * header fixing the Content-Type to application/json. The reply is converted into a Prize. It
   * uses POST, so the map travels in the body and never appears in the URL. Like every method
   * here, it adds no retry, so whether a repeated subscription is safe depends on the server.
   */
  @Headers("Content-Type:application/json")
  @POST("/api/PayedDrawAward/mlb_PayedDrawAward")
  Observable<BaseResponse<Prize>> receivePrize(@Body Map<String, Object> param);

  /**
   * 余额付款
   */
  @Headers("Content-Type:application/json")
  @POST("/api/PayBalance/mlbpaybalance_PayBaLanceByOrder")
  Observable<BaseResponse<PayOrderInfo>> meiLiPay(@Body Map<String,Object> map);

  /**
   * get red packet detail
   */
  @GET("/api/RedPacketAccount/mlb_GetUserRedPacketAccount?")
  Observable<BaseResponse<HongBaoMainBean>> getHongBaoMain(@QueryMap Map<String, Object> param);

  /**
   * get second red packet detail
   */
  @GET("/api/RedPacketAccount/mlb_GetUserRedPacketAccountDetail?")
  Observable<BaseResponse<HongBaoSecondBean>> getHongBaoSecond(@QueryMap Map<String, Object> param);

  /**
   * get red packet
   */
  @GET("/api/RedPacket/mlb_DrawRedPacket?")
  Observable<BaseResponse<DrawHongbaoBean>> drawHongbao(@QueryMap Map<String, Object> param);

  /**
   * get logistics information
   */
  @GET("/api/QueryLogistics/mlb_QueryLogistics?")
  Observable<BaseResponse<DeliveryInfo>> deliveryInfo(@QueryMap Map<String, Object> param);

  /**
   * get Image
   */
  @GET("/api/TabProducts/GetProductImage")
  Observable<BaseResponse<GoodsPanorama>> getGoodsImages(@QueryMap Map<String,Object> map);

  /**
   * Feed Back
   */
  @FormUrlEncoded
  @POST("/api/TabComplain/mlbComplain_InsertComplainInfo")
  Observable<BaseResponse> feedBack(@FieldMap Map<String,Object> map);

  /**
   * Check clip key content
   */
  @GET("/api/ClipboardItem/mlb_GetClipboard?")
  Observable<BaseResponse<ClipKeyContentBean>> getClipKeyContent(@QueryMap Map<String,Object> param);

  /**
   * verify ali IM user info
   */
  @FormUrlEncoded
  @POST("/api/AliBaiChuanApi/VerifyAliUserInfo")
  Observable<BaseResponse> verifyAliUserInfo(@FieldMap Map<String,Object> map);
}
