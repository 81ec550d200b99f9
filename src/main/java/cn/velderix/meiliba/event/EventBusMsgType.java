/*
 * Integer codes for EventBusMsgBase.eventType; a class that implements the interface, as
 * EventBusMsgBase does, can use the codes unqualified. Each constant is implicitly public static
 * final.
 */
package cn.velderix.meiliba.event;

/**
 * eventBus消息类型
 *
 */
public interface EventBusMsgType {
    int EVENT_GIFT_LOGIN_MSG = 1;            //登录消息
    int EVENT_GIFT_LOGOUT_MSG = 2;           //退出消息
    /**
     * Separate from EVENT_GIFT_LOGOUT_MSG (2) although both carry the same comment; receivers tell
     * them apart only by number.
     */
    int EVENT_LOGOUT_MSG = 3;           //退出消息
    int EVENT_PAY_SUCCESS = 4;           //支付成功消息
    int EVENT_REFRESH_HISTORY_LIST = 5;           //刷新我的礼物列表
    int EVENT_REFRESH_HUDONG = 6;           //刷新互动列表
    int EVENT_REFRESH_MAIN=7; //刷新足迹
    int EVENT_REFRESH_NOREADMSG=8;           //刷新未读消息列表
    int EVENT_REFRESH_ORDER_DETAIL = 9;           //刷新订单详情页
    int EVENT_REFRESH_WEB=10;//h5页面评论、签到刷新匆匆足迹、刷新小秘书页面、刷新您的客服
    int EVENT_RELOCATION=11;
    int EVENT_SELECT_CITY=12;
    int EVENT_SELECT_SHOUYE_CITY=13;//首页城市选择
    int EVENT_SHANGCHENG_GOPRE=14;//商城跳转预览
    int EVENT_SHOUYE_MSG=15;
    int EVENT_SHOW_UPDATE_DIALOG=16;//跟新弹框
    int EVENT_UPGRADE=17;
    int EVENT_UPLOAD=18;
    int EVENT_USERINFO_MODIFY=19;
    int EVENT_WECHAT=20;
    int EVENT_MAINBOTTOM_MENU_ISSHOW=21;//主页底部菜单的显示与隐藏
    int EVENT_TOKENFAILED=22;
    int EVENT_WX_LOGIN=23;
    int EVENT_CLIP_CHANGE=24;//剪切板发生变化
    int EVENT_REFRESH_SYSTEMMSG=25;//刷新系统消息列表
    int EVENT_REFRESH_ORDERLIST=26;//刷新订单列表
    int EVENT_REFRESH_ORDERDETAIL=27;//付款成功 刷新订单详情
    int EVENT_REFRESH_PAY_SERVICE_LIST=28;//支付成功后刷新付费服务预约页面
     int EVENT_REFRESH_FINISH_MAIN=29;//付款成功后 结束上一级Activity
    int EVENT_REFRESH_BOSS_CASHOUT_LIST=30;//刷新列表
    int EVENT_E_MEMBER_BUY =31;
    /**
     * Codes 1 to 33 are each used once, with 33 listed before 32, so a new code should start at
     * 34.
     */
    int EVENT_BOSS_PUSH_AREA_LIST=33;//boss端推推荐区域列表
    int EVENT_H5_SOCKET = 32; //传入服务端socket地址给h5 拉取聊天记录和刷新统一服务列表
}
