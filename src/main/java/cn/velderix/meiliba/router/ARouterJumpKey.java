/*
 * Holds the extra keys that senders and receivers share when routes pass arguments. Several
 * constants hold the same text: "orderId", "orderID" and "ID" each appear under more than one
 * name, so those names address one and the same extra.
 */
package cn.velderix.meiliba.router;

/**
 * 用途  路由参数键的存储
 */

public interface ARouterJumpKey {
    //订单Id
    String ORDER_ID = "orderId";
    //密码跳转的参数
    String FIND_PSWD_OPENTYPE = "fp_openType";
    String FIND_PSWD_WX_OPENID = "fp_wx_openid";
    String FIND_PSWD_WX_NICKNAME = "fp_wx_nickname";
    String FIND_PSWD_WX_HEADIMGURL = "fp_wx_headimgurl";
    String FIND_PSWD_WX_UNIONID = "fp_wx_unionid";
    //密码跳转的参数
    String SETTING_PSWD_JUMPTYPE = "sp_jumptype";
    String SETTING_PSWD_TEL = "sp_tel";
    String SETTING_PSWD_ID = "sp_id";
    String SETTING_PSWD_TOTYPE = "sp_totype";
    //地址跳转的参数
    String ADDRESS_MODIFY_OPENTYPE = "am_openType";
    String ADDRESS_MODIFY_ID = "am_id";
    String ADDRESS_MODIFY_NAME = "am_name";
    String ADDRESS_MODIFY_PHONE = "am_phone";
    String ADDRESS_MODIFY_CITY = "am_city";
    String ADDRESS_MODIFY_UNIT = "am_unit";
    String ADDRESS_MODIFY_ISDEFAULT = "amd_isDefault";
    String ADDRESS_MODIFY_PROVINCE_CODE = "am_p_code";
    String ADDRESS_MODIFY_CITY_CODE = "am_c_code";
    String ADDRESS_MODIFY_AREA_CODE = "am_a_code";

    //通用web页面跳转的参数
    String COMMWEBVIEW_PARAMS = "web_p";
    String COMMWEBVIEW_URL = "web_url";
    /**
     * Extra key for a request code handed to the web page screen.
     */
    String COMMWEBVIEW_REQUESTCODE = "web_rc";
    String NEED_LOGIN = "needLogin";

    //适用于各种id的跳转
    String GOODS_ID = "goodsID";
    /**
     * Same text as PAY_ORDER_ID, so both names read and write one extra.
     */
    String MALL_ORDER_ID = "orderID";

    //上传照片
    String PHOTO_PATH = "PhotoPath";
    String FILE_SIZE = "fileSize";
    String IMG_URLS = "ImgUrls";
    String VIDEO_PATH = "videoPath";
    String VIDEO_URL = "videoUrl";

    //显示二维码
    String SHOWQRCODE_ID = "qr_id";
    String SHOWQRCODE_TITLE = "qr_title";
    String SHOWQRCODE_TEXT = "qr_text";
    String SHOWQRCODE_CODE = "qr_code";

    //登录后跳转的参数
    String LOGIN_NEXT_PATH = "l_next_path";
    /**
     * Key paired with LOGIN_NEXT_PATH; together the two carry a route and its arguments across the
     * login screen.
     */
    String LOGIN_NEXT_VALUES = "l_next_values";
    //支付的参数
    String PAY_ORDER_ID = "orderID";
    String PAY_ORDER_TYPE = "orderType";

    //服务订单的参数
    String ORDER_SERVICE_ID = "os_id";
    String ORDER_SERVICE_SOURCE = "os_source";

    //VIP中心等级
    String VIPCENTER_LEVEL = "vc_level";

    //服务订单的参数
    String ORDER_STATUS = "orderStatus";
    String MODE = "mode";
    String LOGISTICS_INFO_ORDER_ID = "orderCode";
    /**
     * Same text as ORDER_ID and ADD_COMMENT_ORDER_ID, so a map built for one of them also fills
     * the other two.
     */
    String SERVICE_COMMENT_ORDER_ID = "orderId";
    String SERVICE_COMMENT_ORDER_SUB_ID = "subID";
    String ADD_COMMENT_ORDER_ID = "orderId";
    String ADD_COMMENT_IS_MALL = "isMall";
    /**
     * Value is "uId", a different key from the "uid" request header sent by RequestInterceptor.
     */
    String server_ID = "uId";

    //订单列表角色
    String ORDER_LIST_ROLE = "orderListRole";
    String ORDER_IS_USER = "order_is_user";
    //个人中心列表
    String communityPersonListType = "type";
    String communityPersonId = "id";
    String personId="ID";
    /**
     * Same text "ID" as personId; putting both in one map leaves only the one added last.
     */
    String dynamicId="ID";

    //boss参数
    String Boss_Action_Id = "actionId";
    String Boss_Integral_Success_Title = "BISTitle";
    String Boss_Integral_Success_Content = "BISContent";
    String Boss_Integral_Success_Hint = "BISHint";
    String Boss_Integral_Detailed_Type = "BIDType";
    String Boss_PayFunction_Id = "payFunctionId";
    String Boss_secret_user_type = "bossSecretUserType";
    String Boss_cashOut_user_type = "bossCashOutUserType";
    String Boss_PushArea_list = "bossPushAreaList";
    /**
     * Keys with a Boss_ prefix go with the boss paths in ARouterJumpPath.
     */
    String Boss_CashOut_Id = "cashOutId";
}
