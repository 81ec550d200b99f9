// Part of the servers' stand-in (see StandInServer): the payout rules that a user's earnings
// (SettingsEndpoints, owner = the user) and a shop's money (Boss2Endpoints, owner = the shop) share:
// the payout details, the cash-outs with their ways, statuses and fee, and what their screens read.
// The caller keeps the money itself and checks it against what a cash-out asks for.
package cn.velderix.standin;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Payouts {

    /** The payout details: the real name, ID number, phone and the accounts to be paid to. */
    static class Secret {
        String realName = "";
        String identityNo = "";
        String telPhone = "";
        String weChatAccount = "";
        String weChatOpenId = "";
        String alipayAccount = "";
        String bankType = "";
        String bankTypeCode = "";
        String bankCode = "";
        String bankBelong = "";
    }

    /** An application to cash money out. status: 1 under review, 2 paid, 5 cancelled. */
    static class CashOut {
        long id;
        long ownerId;
        String code;
        double money;
        double fee;
        String way;
        String account;
        String remark;
        int status = 1;
        /** Milliseconds since the epoch. */
        long time;
        /** A shop's account record of the withdrawal. */
        BossEndpoints.Account line;
    }

    static final int MIN_DRAW = 10;
    static final double FEE_RATE = 0.01;
    static final String[][] WAYS = {{"1", "支付宝"}, {"2", "微信"}, {"3", "银行卡"}};
    private static final String[][] STATUSES = {{"0", "全部"}, {"1", "审核中"}, {"2", "已打款"}, {"5", "已取消"}};

    private final Store store;
    /** The cash-out codes' prefix. */
    private final String codePrefix;
    final Map<Long, Secret> secrets = new HashMap<>();
    /** Newest first. */
    private final List<CashOut> cashOuts = new ArrayList<>();
    private long nextId = 1;

    Payouts(Store store, String codePrefix) {
        this.store = store;
        this.codePrefix = codePrefix;
    }

    // ---- payout details ----

    Map<String, Object> secretInfo(long ownerId, Store.User user) {
        Secret secret = secrets.get(ownerId);
        if (secret == null) {
            secret = new Secret();
            secret.telPhone = user.cellPhone;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(ownerId));
        bean.put("cl_UserId", user.id);
        bean.put("cl_UserName", user.userName);
        bean.put("cl_RealName", secret.realName);
        bean.put("cl_IdentityNo", secret.identityNo);
        bean.put("cl_TelPhone", secret.telPhone);
        bean.put("cl_WeChatAccount", secret.weChatAccount);
        bean.put("cl_WeChatOpenId", secret.weChatOpenId);
        bean.put("cl_AlipayAccount", secret.alipayAccount);
        bean.put("cl_BankType", secret.bankType);
        bean.put("cl_BankTypeCode", secret.bankTypeCode);
        bean.put("cl_BankCode", secret.bankCode);
        bean.put("cl_BankBelong", secret.bankBelong);
        bean.put("cl_BankList", store.seed.has("banks") ? store.seed.get("banks") : new JsonArray());
        return bean;
    }

    Object saveSecret(long ownerId, StandInServer.Req req) {
        if (req.get("Cl_RealName").trim().isEmpty()) {
            throw new StandInServer.Fail(1, "请填写真实姓名");
        }
        if (!req.get("Cl_IdentityNo").trim().matches("\\d{17}[\\dXx]")) {
            throw new StandInServer.Fail(1, "身份证号格式错误");
        }
        if (req.get("Cl_AlipayAccount").trim().isEmpty() && req.get("Cl_WeChatOpenId").isEmpty() && req.get("Cl_BankCode").trim().isEmpty()) {
            throw new StandInServer.Fail(1, "请至少填写一个收款账户");
        }
        store.checkSms(req.get("Cl_TelPhone"), req.get("Cl_PhoneCode"));
        Secret secret = new Secret();
        secret.realName = req.get("Cl_RealName").trim();
        secret.identityNo = req.get("Cl_IdentityNo").trim();
        secret.telPhone = req.get("Cl_TelPhone");
        secret.weChatAccount = req.get("Cl_WeChatAccount");
        secret.weChatOpenId = req.get("Cl_WeChatOpenId");
        secret.alipayAccount = req.get("Cl_AlipayAccount").trim();
        secret.bankType = req.get("Cl_BankType");
        secret.bankTypeCode = req.get("Cl_BankTypeCode");
        secret.bankCode = req.get("Cl_BankCode").trim();
        secret.bankBelong = req.get("Cl_BankBelong").trim();
        secrets.put(ownerId, secret);
        return null;
    }

    private Secret secret(long ownerId) {
        Secret secret = secrets.get(ownerId);
        if (secret == null) {
            throw new StandInServer.Fail(1, "请先完善提现信息");
        }
        return secret;
    }

    /** The account a way pays to, from the payout details; empty when none is given. */
    private static String account(Secret secret, String way) {
        switch (way) {
            case "1":
                return secret.alipayAccount;
            case "2":
                return secret.weChatAccount;
            case "3":
                return secret.bankType.isEmpty() ? "" : secret.bankType + " " + secret.bankCode;
            default:
                return "";
        }
    }

    // ---- cash-outs ----

    /** The cash-out form for the whole money that may be withdrawn; minText is the least as the owner's screens write it. */
    Map<String, Object> initDraw(long ownerId, String way, int money, String minText) {
        Secret secret = secret(ownerId);
        if (way.isEmpty()) {
            // The first way the details can pay to.
            for (String[] w : WAYS) {
                if (!account(secret, w[0]).isEmpty()) {
                    way = w[0];
                    break;
                }
            }
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (String[] w : WAYS) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("cl_Type", w[0]);
            type.put("cl_Name", w[1]);
            type.put("cl_ImageUrl", "");
            type.put("cl_IsChecked", w[0].equals(way));
            types.add(type);
        }
        String error = account(secret, way).isEmpty() ? "未填写" + name(WAYS, way) + "收款账户"
                : (money < MIN_DRAW ? "可提现金额不足" + minText + "元" : "");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cl_ReceiveAccount", account(secret, way));
        info.put("cl_ReceivePhone", secret.telPhone);
        info.put("cl_PhoneNum", secret.telPhone);
        info.put("cl_InitDrawMoney", String.valueOf(money));
        info.put("cl_MaxDrawMoney", String.valueOf(money));
        info.put("cl_MinDrawMoney", String.valueOf(MIN_DRAW));
        info.put("cl_Poundage", money(fee(money)));
        info.put("cl_CanDrawMoney", error.isEmpty());
        info.put("cl_ErrorMsg", error);
        info.put("cl_PoundageList", feeTexts(money));
        info.put("cl_RemindList", texts("提现申请提交后1-3个工作日到账", "审核中的申请可以取消"));
        info.put("cl_DrawMoneyTypeInfo", types);
        return info;
    }

    private static double fee(int money) {
        return Math.round(money * FEE_RATE * 100) / 100.0;
    }

    private static List<Map<String, Object>> feeTexts(int money) {
        return texts("手续费 ￥" + money(fee(money)), "实际到账 ￥" + money(money - fee(money)));
    }

    private static List<Map<String, Object>> texts(String... lines) {
        List<Map<String, Object>> texts = new ArrayList<>();
        for (String line : lines) {
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("cl_Color", "#999999");
            text.put("cl_Text", line);
            texts.add(text);
        }
        return texts;
    }

    static Map<String, Object> feeInfo(int money) {
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("cl_Poundage", fee(money));
        fee.put("cl_PoundageList", feeTexts(money));
        return fee;
    }

    static List<Map<String, Object>> statuses() {
        List<Map<String, Object>> statuses = new ArrayList<>();
        for (String[] status : STATUSES) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cl_Status", Integer.parseInt(status[0]));
            bean.put("cl_StatusName", status[1]);
            statuses.add(bean);
        }
        return statuses;
    }

    /** Applies to cash out Cl_Money by way Cl_DeveiceType, no more than the owner has; the caller takes the money. */
    CashOut apply(long ownerId, StandInServer.Req req, double available, String minText) {
        Secret secret = secret(ownerId);
        String way = req.get("Cl_DeveiceType");
        int money = req.getInt("Cl_Money", 0);
        if (account(secret, way).isEmpty()) {
            throw new StandInServer.Fail(1, "未填写" + name(WAYS, way) + "收款账户");
        }
        if (money < MIN_DRAW) {
            throw new StandInServer.Fail(1, "单次最低提现" + minText + "元");
        }
        if (money > available + 1e-9) {
            throw new StandInServer.Fail(1, "可提现金额不足");
        }
        store.checkSms(secret.telPhone, req.get("Cl_PhoneCode"));
        CashOut cashOut = new CashOut();
        cashOut.id = nextId++;
        cashOut.ownerId = ownerId;
        cashOut.code = codePrefix + (100000 + cashOut.id);
        cashOut.money = money;
        cashOut.fee = fee(money);
        cashOut.way = way;
        cashOut.account = account(secret, way);
        cashOut.remark = req.get("Cl_Remark");
        cashOut.time = System.currentTimeMillis();
        cashOuts.add(0, cashOut);
        return cashOut;
    }

    /** The owner's cash-outs, newest first. */
    List<CashOut> of(long ownerId) {
        List<CashOut> list = new ArrayList<>();
        for (CashOut cashOut : cashOuts) {
            if (cashOut.ownerId == ownerId) {
                list.add(cashOut);
            }
        }
        return list;
    }

    CashOut cashOut(long ownerId, String id) {
        for (CashOut cashOut : of(ownerId)) {
            if (String.valueOf(cashOut.id).equals(id)) {
                return cashOut;
            }
        }
        throw new StandInServer.Fail(1, "提现记录不存在");
    }

    /** Cl_Status 0 for all; Cl_Year/Cl_Month 0 for any time; Cl_QueryKey matches code or account; pages from 1. */
    Map<String, Object> list(long ownerId, StandInServer.Req req) {
        int status = req.getInt("Cl_Status", 0);
        int year = req.getInt("Cl_Year", 0);
        int month = req.getInt("Cl_Month", 0);
        String key = req.get("Cl_QueryKey").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        double sum = 0;
        int applying = 0;
        for (CashOut cashOut : of(ownerId)) {
            if ((status != 0 && cashOut.status != status) || (year != 0 && !inMonth(cashOut.time, year, month))
                    || (!key.isEmpty() && !cashOut.code.contains(key) && !cashOut.account.contains(key))) {
                continue;
            }
            Map<String, Object> draw = new LinkedHashMap<>();
            draw.put("id", cashOut.id);
            draw.put("cl_Code", cashOut.code);
            draw.put("cl_ReceiveAccountName", cashOut.account);
            draw.put("cl_Status", cashOut.status);
            draw.put("cl_StatusName", statusName(cashOut.status));
            draw.put("cl_DeveiceWay", Integer.parseInt(cashOut.way));
            draw.put("cl_DeveiceWayName", name(WAYS, cashOut.way));
            draw.put("cl_Money", money(cashOut.money));
            draw.put("cl_CreateTime", cashOut.time / 1000);
            draw.put("cl_StrCreateTime", time(cashOut.time));
            draw.put("cl_CanRepeal", cashOut.status == 1 ? 1 : 0);
            draw.put("cl_DeveiceImage", "");
            rows.add(draw);
            sum += cashOut.status != 5 ? cashOut.money : 0;
            applying += cashOut.status == 1 ? 1 : 0;
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("cl_Total", rows.size());
        list.put("cl_DrawList", Boss2Endpoints.page(rows, req.getInt("Cl_PageIndex", 1), req.getInt("Cl_PageSize", 5)));
        list.put("cl_ApplyCount", applying);
        list.put("cl_SumMoney", money(sum));
        return list;
    }

    /** Cancels a cash-out under review; the caller gives its money back. */
    CashOut cancel(long ownerId, String id) {
        CashOut cashOut = cashOut(ownerId, id);
        if (cashOut.status != 1) {
            throw new StandInServer.Fail(1, "该提现已" + statusName(cashOut.status) + "，不能取消");
        }
        cashOut.status = 5;
        return cashOut;
    }

    static List<Map<String, Object>> detail(CashOut cashOut) {
        String[][] rows = {
                {"提款编号", cashOut.code},
                {"提款金额", "￥" + money(cashOut.money)},
                {"手续费", "￥" + money(cashOut.fee)},
                {"提款方式", name(WAYS, cashOut.way)},
                {"收款账户", cashOut.account},
                {"状态", statusName(cashOut.status)},
                {"申请时间", time(cashOut.time)},
                {"备注", cashOut.remark}};
        List<Map<String, Object>> detail = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cl_TitleName", row[0]);
            bean.put("cl_TitleColor", "#999999");
            bean.put("cl_Value", row[1]);
            bean.put("cl_ValueColor", "#333333");
            detail.add(bean);
        }
        return detail;
    }

    // ---- helpers ----

    static String name(String[][] names, String key) {
        for (String[] n : names) {
            if (n[0].equals(key)) {
                return n[1];
            }
        }
        return "";
    }

    static String statusName(int status) {
        return name(STATUSES, String.valueOf(status));
    }

    static boolean inMonth(long millis, int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) + 1 == month;
    }

    static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }
}
