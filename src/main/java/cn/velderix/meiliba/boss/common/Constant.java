/*
 * Shared paging values and verification-code type keys: page numbering starts at zero, and list
 * screens request either five or ten entries per page.
 */
package cn.velderix.meiliba.boss.common;

public class Constant {
    public static final int PAGE_NUMBER_ZERO = 0;             // 第一页
    public static final int NORMAL_PAGE_TEN = 10;             // 普通分页界面，一页面请求的条目
    public static final int NORMAL_PAGE_FIVE = 5;             // 普通分页界面，一页面请求的条目

    public static final String VCodeType_RealNameAttestation = "RealNameAttestation";// 实名认证获取验证码类型
    public static final String VCodeType_ShopDrawMoney = "ShopDrawMoney";// 提现获取验证码类型
}
