package cn.velderix.meiliba.boss.bean.intergral;

/**
 * Reply of a points recharge order (POST ShopIntegral/Pay_RechargeToShopIntegral), handed to
 * IIntegralAccountView.onRechargeIntegralSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class IntegralRechargeBean {
}
