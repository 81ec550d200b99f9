package cn.velderix.meiliba.data.model.vip_renew;

/**
 * E-member renewal page data (GET EMember/mlb_GetRenewEmemberInfo), handed to the renew view.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class VipRenewInfoBean {
}
