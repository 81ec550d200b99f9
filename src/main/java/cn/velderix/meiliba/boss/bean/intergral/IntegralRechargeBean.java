package cn.velderix.meiliba.boss.bean.intergral;

import cn.velderix.meiliba.data.model.WechatInfo;

/**
 * Reply of a points recharge order (POST ShopIntegral/Pay_RechargeToShopIntegral), handed to
 * IIntegralAccountView.onRechargeIntegralSuccessed: the trade number its pay status is asked by
 * (ShopIntegral/mlb_QueryRechargeStatus), and the order Alipay or WeChat is handed to pay it.
 */
public class IntegralRechargeBean {
    private String cl_TradeNo;
    private String cl_AliPayInfo;
    private WechatInfo cl_WxPayInfo;

    public String getCl_TradeNo() {
        return cl_TradeNo;
    }

    public String getCl_AliPayInfo() {
        return cl_AliPayInfo;
    }

    public WechatInfo getCl_WxPayInfo() {
        return cl_WxPayInfo;
    }
}
