/*
 * Holds the route strings: one custom scheme and authority, the single group used by every jump,
 * and one single-segment path for each screen or service. The paths take effect only when they
 * match the @Route path and group of a target class, as the "/json" value does for
 * JsonServiceImpl.
 */
package cn.velderix.meiliba.router;

/**
 * 用途  路由路径的存储
 */

public interface ARouterJumpPath {
    //自定义的ARouter路径
    String routerProxy = "hengmeiapp://velderix";
    /**
     * ARouterJump passes this group explicitly on every build, so the single-segment paths below
     * do not have to encode a group; JsonServiceImpl is declared in this same group.
     */
    String routerGroup = "phone";

    //闪屏页面
    String splashPath = "/splash";
    //主页面
    String mainPath = "/main";
    //登录页面
    String loginPath = "/login";
    //注册页面
    String registerPath = "/register";
    //找回密码页面
    String findPswdPath = "/changepass";
    //通用的web页面跳转
    String commWebViewPath = "/htmlpage";
    //地址列表页面跳转
    String addressPath = "/addressList";
    //地址修改页面跳转
    String addressModifyPath = "/addressModify";
    //视频录制界面
    String videoRecordPath = "/videoRecord";
    //视频编辑界面
    String videoEditPath = "/videoEdit";
    // 视频播放界面
    String playVideoPath = "/playVideo";
    //图片上传界面 包括图片 视频预览、编辑
    String photoUploadPath = "/photoUpload";
    //绑定地址选择城市页面跳转
    String selectCityPath = "/selectCity";
    //设置更新密码页面跳转
    String setPswdPath = "/setPswd";
    //订单详情页面跳转
    String orderDetailPath = "/orderDetail";
    //定制服务详情页面跳转
    String MDetailsPath = "/MDetails";
    //支付页面跳转
    String payPath = "/payment";
    //意见反馈页面跳转
    String feedBackPath = "/feedback";
    //哄宝贝个人中心页面跳转
    String hongbaoPath = "/hongbao";
    //订单列表页面跳转
    String orderListPath = "/orderList";
    //充值页面
    String rechargePath = "/recharge";
    //消息页面跳转
    String systemMsgPath = "/systemMsg";
    //用户详情页面
    String vipdetailPath = "/userinfo";
    /**
     * Route with no note of its own; its value matches its name.
     */
    String yuebaPath = "/yueba";
    //实名认证
    String realNamePath = "/realName";
    //设置
    String settingPath = "/setup";
    //服务详情页面
    String serverDetail = "/serverdetail";
    //精品课程列表页面跳转
    String healthyPath = "/healthy";
    //积分收益页面跳转
    String profitPath = "/profit";
    //好友列表
    String friendsPath = "/friends";
    //充的是e卡的会员
    String eVipReNewPath = "/renewEMember";
    //VIP中心
    String vipcenterPath = "/vipCenter";
    //vip卡详情
    String vipcardPath = "/vipCard";
    //Json解析全局服务的路径
    String jsonServicePath = "/json";
    //商城订单详情页面跳转
    String mallOrderDetailPath = "/mallOrderDetail";
    //优惠券列表页面跳转
    String couponPath = "/couponList";
    //服务物流界面跳转的路径
    String logisticsInfoPath = "/logistics";
    //个人中心跳转的路径
    String personHomePath = "/CommunityHome";
    //个人中心的列表页面的路径
    String communityPersionListPath = "/communityPersionList";
    //发表评论页面
    String addCommentPath = "/addCommentPage";
    //发表服务评论页面
    String serviceCommentPath = "/serviceCommentPage";
    //服务订单详情页面
    String serviceOrderDetailPath = "/serviceOrderDetail";
    //红包详情
    String dynamicDetailPath = "/RedBottleFindDetail";
    //二维码
    String qrcodePath = "/qrCode";
    //历史记录
    String historyRecordPath = "/historyRecord";
    /*发表动态path*/
    String communityPublishPath = "/communityPublish";

    /*Boss*/
    //BOSS主页
    String bossMainPath = "/bossMain";
    //充值活动详情页
    String bossActionDetailPath = "/ShopActiovity";
    //积分明细页面
    String bossIntegralDetailedPath = "/bossIntegralDetailed";
    //积分余额的页面
    String bossIntergralAccountPath = "/bossIntegralAccount";
    //提现申请和提现详情页面
    String bossCashOutApplyPath = "/ShopAskForWithdraw";
    /**
     * Paired with bossCashOutApplyPath under the comment above it.
     */
    String bossCashOutDetailPath = "/ShopWithdrawDetail";
    //积分明细 充值 提现成功的页面
    String bossIntegralSuccessedPath = "/bossIntegralSuccessed";
    //查找好友的页面
    String bossSearchPath = "/bossSearch";
    //查找好友的页面 列表
    String bossSelectMemberPath = "/bossSelectMember";
    /**
     * Boss paths from here down carry no notes; some values copy the constant name and others do
     * not, e.g. bossAddPushPath is "/ShopPublishNotice".
     */
    String bossPushListPath = "/pushListPath";
    String bossAddPushPath = "/ShopPublishNotice";
    String bossAddPushAreaPath = "/pushAreaPath";
    String bossPayFunctionPath = "/ChargeableFuncList";
    String bossPayFunctionDetailPath = "/payFunctionDetail";
    String bossSecretInfoPath = "/SecretInfo";
    //账户流水
    String bossAccountRecordPath = "/AccountFlowRecord";
    //提现列表
    String bossCashOutListPath = "/ShopWithdrawList";
    /**
     * Income detail route; its name has no Path suffix, unlike the other constants.
     */
    String incomeDetail = "/incomeDetail";
}
