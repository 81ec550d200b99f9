// Part of the servers' stand-in (see StandInServer): the shop-owner server's payout details,
// cash-outs, points account, paid functions and pushes to members. Every request is signed for a
// shop user (BossEndpoints.shopUser); the shop's withdrawable money (BossEndpoints.Shop.predictMoney)
// is its balance: a cash-out takes from it and adds to the money withdrawn (Shop.drawMoney; a
// cancel gives both back), and buying points by balance takes from it too. Points bought with
// Alipay or WeChat stay unpaid, as billing is a plain stand-in. A paid-function order is paid on
// the pay screen (OrderEndpoints, through Store.boss2) and opens the function for its plan's days.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.BOSS;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Boss2Endpoints {

    /** A shop's payout details: the owner's real name, ID number, phone and the accounts to be paid to. */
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

    /** An application to cash out a shop's money. status: 1 under review, 2 paid, 5 cancelled. */
    static class CashOut {
        long id;
        long shopId;
        String code;
        int money;
        double fee;
        String way;
        String account;
        String remark;
        int status = 1;
        long time;
        BossEndpoints.Account line;
    }

    /** A movement of a shop's points: type 0 recharge, 1 given to a member. */
    static class PointsLine {
        long shopId;
        int type;
        String way;
        int integral;
        int surplus;
        long time;
    }

    /** A points recharge; one paid by balance is paid at once, by Alipay or WeChat never. */
    static class Trade {
        String no;
        long shopId;
        int money;
        int integral;
        String payType;
        boolean paid;
    }

    /** A paid function (seed "bossPayFunctions") with its plans; useUrl is where an opened one is used. */
    static class PayFunction {
        int id;
        String name;
        String logo;
        String describe;
        String functionDescribe;
        int star;
        int openedCount;
        String useUrl;
        List<String> images = new ArrayList<>();
        List<Plan> plans = new ArrayList<>();
    }

    static class Plan {
        int id;
        String name;
        double money;
        int days;
    }

    /** A function a shop has opened, until endTime (ms). */
    static class Opening {
        long shopId;
        int functionId;
        long endTime;
    }

    /** An order for a plan of a function; it waits to be paid, and paid it opens the function for days. */
    static class FunctionOrder {
        String id;
        long shopId;
        int functionId;
        int planId;
        double money;
        int days;
        boolean paid;
    }

    /** A message pushed to members at sendTime (ms); cancelled before then, it is never sent. */
    static class Push {
        int id;
        long shopId;
        String title;
        String context;
        long sendTime;
        long createTime;
        boolean cancelled;
        final List<String> userNames = new ArrayList<>();
    }

    private static final int MIN_DRAW = 10;
    private static final double FEE_RATE = 0.01;
    private static final String[][] WAYS = {{"1", "支付宝"}, {"2", "微信"}, {"3", "银行卡"}};
    private static final String[][] STATUSES = {{"0", "全部"}, {"1", "审核中"}, {"2", "已打款"}, {"5", "已取消"}};
    /** The push function: pushes need it opened. */
    private static final int PUSH_FUNCTION = 1;

    private final Store store;
    private final BossEndpoints boss;
    private final Map<Long, Secret> secrets = new HashMap<>();
    private final List<CashOut> cashOuts = new ArrayList<>();
    private final Map<Long, Integer> points = new HashMap<>();
    private final List<PointsLine> pointsLines = new ArrayList<>();
    private final Map<String, Trade> trades = new HashMap<>();
    private final List<PayFunction> functions = new ArrayList<>();
    private final List<Opening> openings = new ArrayList<>();
    private final Map<String, FunctionOrder> functionOrders = new LinkedHashMap<>();
    private final List<Push> pushes = new ArrayList<>();
    private final JsonObject config;
    private int seq;

    private Boss2Endpoints(Store store, BossEndpoints boss) {
        this.store = store;
        this.boss = boss;
        config = store.seed.has("bossIntegral") ? store.seed.getAsJsonObject("bossIntegral") : new JsonObject();
        if (config.has("shops")) {
            for (JsonElement e : config.getAsJsonArray("shops")) {
                points.put(e.getAsJsonObject().get("shopId").getAsLong(), e.getAsJsonObject().get("integral").getAsInt());
            }
        }
        if (store.seed.has("bossPayFunctions")) {
            JsonObject seed = store.seed.getAsJsonObject("bossPayFunctions");
            for (JsonElement e : seed.getAsJsonArray("functions")) {
                functions.add(StandInServer.GSON.fromJson(e, PayFunction.class));
            }
            for (JsonElement e : seed.getAsJsonArray("opened")) {
                Opening opening = new Opening();
                opening.shopId = e.getAsJsonObject().get("shopId").getAsLong();
                opening.functionId = e.getAsJsonObject().get("functionId").getAsInt();
                opening.endTime = System.currentTimeMillis() + e.getAsJsonObject().get("days").getAsLong() * 86400000L;
                openings.add(opening);
            }
        }
    }

    static void register(StandInServer server, BossEndpoints boss) {
        Boss2Endpoints b = new Boss2Endpoints(server.store, boss);
        server.store.boss2 = b;
        server.on(BOSS, "/api/SeceretInfo/mlbShop_GetMySeceretInfo", req -> b.secretInfo(boss.shopUser(req)));
        server.on(BOSS, "/api/SeceretInfo/mlbShop_InsertMySeceretInfo", req -> b.saveSecret(boss.shopUser(req), req));
        // WeChat sign-in is a plain stand-in: the account behind a code is made up from the code.
        server.on(BOSS, "/api/SeceretInfo/mlbShop_GetWechatInfo", req -> {
            boss.shopUser(req);
            if (req.get("code").isEmpty()) {
                throw new StandInServer.Fail(1, "微信授权失败");
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("cl_OpenId", "o" + UUID.nameUUIDFromBytes(req.get("code").getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
            wx.put("cl_NickName", "微信用户");
            return wx;
        });
        server.on(BOSS, "/api/AliyunMns/mlbAliyun_SmsNewSendVercode", req -> {
            boss.shopUser(req);
            if (!req.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Fail(1, "手机号码格式错误");
            }
            b.store.sendSms(req.get("phone"));
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("phone", req.get("phone"));
            return sent;
        });

        server.on(BOSS, "/api/DrawMoney/mlbShop_GetDrawMoneyStatus", req -> {
            boss.shopUser(req);
            List<Map<String, Object>> statuses = new ArrayList<>();
            for (String[] status : STATUSES) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("cl_Status", Integer.parseInt(status[0]));
                bean.put("cl_StatusName", status[1]);
                statuses.add(bean);
            }
            return statuses;
        });
        server.on(BOSS, "/api/DrawMoney/mlbShop_InitDrawMoney", req -> b.initDraw(b.shop(req), req.get("DrawType")));
        server.on(BOSS, "/api/DrawMoney/mlbShop_ChangePoundage", req -> {
            boss.shopUser(req);
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("cl_Poundage", fee(req.getInt("money", 0)));
            fee.put("cl_PoundageList", feeTexts(req.getInt("money", 0)));
            return fee;
        });
        server.on(BOSS, "/api/DrawMoney/mlbShop_ApplyShopDrawMoney", req -> b.applyCashOut(b.shop(req), req));
        server.on(BOSS, "/api/DrawMoney/mlbShop_GetMyDrawMoneyList", req -> b.cashOutList(b.shop(req), req));
        server.on(BOSS, "/api/DrawMoney/mlbShop_RepealDrawMoneyApply", req -> b.cancelCashOut(b.shop(req), req.get("Id")));
        server.on(BOSS, "/api/DrawMoney/mlbShop_GetDrawMoneyInfo", req -> b.cashOutDetail(b.cashOut(b.shop(req), req.get("id"))));

        server.on(BOSS, "/api/ShopIntegral/mlb_GetInitPageData", req -> b.pointsPage(b.shop(req)));
        server.on(BOSS, "/api/ShopIntegral/Pay_RechargeToShopIntegral", req -> b.recharge(b.shop(req), req.getInt("paymoney", 0), req.get("payType")));
        server.on(BOSS, "/api/ShopIntegral/mlb_QueryRechargeStatus", req -> b.trade(b.shop(req), req.get("tradeNo")).paid);
        server.on(BOSS, "/api/ShopIntegral/mlb_GiveToUserIntegral", req -> b.give(b.shop(req), req.get("Cl_UserName").trim(), req.getInt("Cl_Integral", 0)));
        server.on(BOSS, "/api/ShopIntegral/mlb_GetIntegralRecord", req -> b.pointsRecord(b.shop(req), req.getInt("queryType", -1),
                req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));

        server.on(BOSS, "/api/PaymentFunction/mlbShop_GetPaymentFunctionList", req -> b.functionList(b.shop(req)));
        server.on(BOSS, "/api/PaymentFunction/mlbShop_GetPaymentFunctionDetail", req -> b.functionDetail(b.shop(req), b.function(req.getInt("Id", -1))));
        server.on(BOSS, "/api/PaymentFunction/mlbShop_CreatePaymentFunctionOrder", req -> b.functionOrder(b.shop(req),
                b.function(req.getInt("Id", -1)), req.getInt("Cl_ConfigId", -1)));

        server.on(BOSS, "/api/PaymentPush/mlbShop_CreateMsgPush", req -> b.createPush(b.shop(req), req));
        server.on(BOSS, "/api/PaymentPush/mlbShop_GetPushList", req -> b.pushList(b.shop(req), req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        server.on(BOSS, "/api/PaymentPush/mlbShop_RepealPushMsg", req -> b.cancelPush(b.shop(req), req.getInt("id", -1)));
    }

    private BossEndpoints.Shop shop(StandInServer.Req req) {
        return boss.shop(boss.shopUser(req));
    }

    // ---- payout details ----

    private Map<String, Object> secretInfo(Store.User user) {
        Secret secret = secrets.get(boss.shop(user).id);
        if (secret == null) {
            secret = new Secret();
            secret.telPhone = user.cellPhone;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(boss.shop(user).id));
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

    private Object saveSecret(Store.User user, StandInServer.Req req) {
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
        secrets.put(boss.shop(user).id, secret);
        return null;
    }

    // ---- cash-outs ----

    private Secret secret(BossEndpoints.Shop shop) {
        Secret secret = secrets.get(shop.id);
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

    private static String name(String[][] names, String key) {
        for (String[] n : names) {
            if (n[0].equals(key)) {
                return n[1];
            }
        }
        return "";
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

    private Map<String, Object> initDraw(BossEndpoints.Shop shop, String way) {
        Secret secret = secret(shop);
        if (way.isEmpty()) {
            for (String[] w : WAYS) {
                if (!account(secret, w[0]).isEmpty()) {
                    way = w[0];
                    break;
                }
            }
        }
        int money = (int) shop.predictMoney;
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
                : (money < MIN_DRAW ? "可提现金额不足" + MIN_DRAW + "元" : "");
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

    /** Takes the money from what the shop may withdraw at once into what it has withdrawn; the account records show it as a withdrawal. */
    private Object applyCashOut(BossEndpoints.Shop shop, StandInServer.Req req) {
        Secret secret = secret(shop);
        String way = req.get("Cl_DeveiceType");
        int money = req.getInt("Cl_Money", 0);
        if (account(secret, way).isEmpty()) {
            throw new StandInServer.Fail(1, "未填写" + name(WAYS, way) + "收款账户");
        }
        if (money < MIN_DRAW) {
            throw new StandInServer.Fail(1, "单次最低提现" + MIN_DRAW + "元");
        }
        if (money > shop.predictMoney + 1e-9) {
            throw new StandInServer.Fail(1, "可提现金额不足");
        }
        store.checkSms(secret.telPhone, req.get("Cl_PhoneCode"));
        CashOut cashOut = new CashOut();
        cashOut.id = ++seq;
        cashOut.shopId = shop.id;
        cashOut.code = "STX" + (100000 + cashOut.id);
        cashOut.money = money;
        cashOut.fee = fee(money);
        cashOut.way = way;
        cashOut.account = account(secret, way);
        cashOut.remark = req.get("Cl_Remark");
        cashOut.time = System.currentTimeMillis();
        cashOut.line = new BossEndpoints.Account();
        cashOut.line.shopId = shop.id;
        cashOut.line.type = "drawmoney";
        cashOut.line.money = money;
        cashOut.line.createDate = time(cashOut.time);
        boss.accounts.add(cashOut.line);
        shop.predictMoney = Math.round((shop.predictMoney - money) * 100) / 100.0;
        shop.drawMoney = Math.round((shop.drawMoney + money) * 100) / 100.0;
        cashOuts.add(0, cashOut);
        return null;
    }

    private CashOut cashOut(BossEndpoints.Shop shop, String id) {
        for (CashOut cashOut : cashOuts) {
            if (cashOut.shopId == shop.id && String.valueOf(cashOut.id).equals(id)) {
                return cashOut;
            }
        }
        throw new StandInServer.Fail(1, "提现记录不存在");
    }

    /** Cl_Status 0 for all; Cl_Year 0 for any time; Cl_QueryKey matches code or account; pages from 1. */
    private Map<String, Object> cashOutList(BossEndpoints.Shop shop, StandInServer.Req req) {
        int status = req.getInt("Cl_Status", 0);
        int year = req.getInt("Cl_Year", 0);
        int month = req.getInt("Cl_Month", 0);
        String key = req.get("Cl_QueryKey").trim();
        String yearMonth = String.format(Locale.ROOT, "%04d-%02d", year, month);
        List<Map<String, Object>> rows = new ArrayList<>();
        double sum = 0;
        int applying = 0;
        for (CashOut cashOut : cashOuts) {
            if (cashOut.shopId != shop.id || (status != 0 && cashOut.status != status)
                    || (year != 0 && !time(cashOut.time).startsWith(yearMonth))
                    || (!key.isEmpty() && !cashOut.code.contains(key) && !cashOut.account.contains(key))) {
                continue;
            }
            Map<String, Object> draw = new LinkedHashMap<>();
            draw.put("id", cashOut.id);
            draw.put("cl_Code", cashOut.code);
            draw.put("cl_ReceiveAccountName", cashOut.account);
            draw.put("cl_Status", cashOut.status);
            draw.put("cl_StatusName", name(STATUSES, String.valueOf(cashOut.status)));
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
        list.put("cl_DrawList", page(rows, req.getInt("Cl_PageIndex", 1), req.getInt("Cl_PageSize", 5)));
        list.put("cl_ApplyCount", applying);
        list.put("cl_SumMoney", money(sum));
        return list;
    }

    /** A cash-out under review is cancelled, and its money goes back from the withdrawn to the withdrawable. */
    private Object cancelCashOut(BossEndpoints.Shop shop, String id) {
        CashOut cashOut = cashOut(shop, id);
        if (cashOut.status != 1) {
            throw new StandInServer.Fail(1, "该提现已" + name(STATUSES, String.valueOf(cashOut.status)) + "，不能取消");
        }
        cashOut.status = 5;
        boss.accounts.remove(cashOut.line);
        shop.predictMoney = Math.round((shop.predictMoney + cashOut.money) * 100) / 100.0;
        shop.drawMoney = Math.round((shop.drawMoney - cashOut.money) * 100) / 100.0;
        return null;
    }

    private List<Map<String, Object>> cashOutDetail(CashOut cashOut) {
        String[][] rows = {
                {"提款编号", cashOut.code},
                {"提款金额", "￥" + money(cashOut.money)},
                {"手续费", "￥" + money(cashOut.fee)},
                {"提款方式", name(WAYS, cashOut.way)},
                {"收款账户", cashOut.account},
                {"状态", name(STATUSES, String.valueOf(cashOut.status))},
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

    // ---- points ----

    private int points(BossEndpoints.Shop shop) {
        return points.getOrDefault(shop.id, 0);
    }

    /** Points a recharge of the money buys: a tier's points, else the rate per yuan. */
    private int pointsFor(int money) {
        for (JsonElement e : config.getAsJsonArray("recharge")) {
            if (e.getAsJsonObject().get("money").getAsInt() == money) {
                return e.getAsJsonObject().get("integral").getAsInt();
            }
        }
        return money * config.get("rate").getAsInt();
    }

    private Map<String, Object> pointsPage(BossEndpoints.Shop shop) {
        List<Map<String, Object>> recharge = new ArrayList<>();
        for (JsonElement e : config.getAsJsonArray("recharge")) {
            JsonObject tier = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cl_Text", tier.get("money").getAsString());
            item.put("cl_GiveIntegral", "得" + tier.get("integral").getAsInt());
            item.put("cl_Recommend", tier.has("recommend") ? tier.get("recommend").getAsInt() : 0);
            item.put("cl_ParamValue", tier.get("money").getAsInt());
            recharge.add(item);
        }
        List<Map<String, Object>> give = new ArrayList<>();
        for (JsonElement e : config.getAsJsonArray("give")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cl_Text", e.getAsString());
            item.put("cl_ParamValue", e.getAsInt());
            give.add(item);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("cl_Integral", String.valueOf(points(shop)));
        page.put("cl_IntegralText", "当前可赠送积分" + points(shop));
        page.put("cl_DrawMoney", shop.predictMoney);
        page.put("cl_RechargeMoneyConfig", recharge);
        page.put("cl_GiveMoneyConfig", give);
        page.put("cl_Rule", config.get("rules"));
        page.put("cl_TitleMark", "1元=" + config.get("rate").getAsInt() + "积分，充值越多送得越多");
        return page;
    }

    private void addPoints(BossEndpoints.Shop shop, int type, String way, int integral) {
        points.put(shop.id, points(shop) + integral);
        PointsLine line = new PointsLine();
        line.shopId = shop.id;
        line.type = type;
        line.way = way;
        line.integral = integral;
        line.surplus = points(shop);
        line.time = System.currentTimeMillis();
        pointsLines.add(0, line);
    }

    /** payType 5 pays from the shop's balance at once; 1 (Alipay) and 2 (WeChat) make a trade that stays unpaid. */
    private Map<String, Object> recharge(BossEndpoints.Shop shop, int money, String payType) {
        if (money <= 0) {
            throw new StandInServer.Fail(1, "请选择充值金额");
        }
        if (!"1".equals(payType) && !"2".equals(payType) && !"5".equals(payType)) {
            throw new StandInServer.Fail(1, "请选择支付方式");
        }
        Trade trade = new Trade();
        trade.no = "JF" + System.currentTimeMillis() + (++seq);
        trade.shopId = shop.id;
        trade.money = money;
        trade.integral = pointsFor(money);
        trade.payType = payType;
        if ("5".equals(payType)) {
            if (shop.predictMoney + 1e-9 < money) {
                throw new StandInServer.Fail(1, "余额不足");
            }
            shop.predictMoney = Math.round((shop.predictMoney - money) * 100) / 100.0;
            trade.paid = true;
            addPoints(shop, 0, "余额支付", trade.integral);
        }
        trades.put(trade.no, trade);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cl_TradeNo", trade.no);
        answer.put("cl_AliPayInfo", "1".equals(payType) ? "app_id=stand-in&out_trade_no=" + trade.no + "&sign=stand-in" : "");
        if ("2".equals(payType)) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("out_trade_no", trade.no);
            wx.put("appid", "stand-in");
            wx.put("partnerid", "stand-in");
            wx.put("prepayid", trade.no);
            wx.put("noncestr", Long.toHexString(System.nanoTime()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("package", "Sign=WXPay");
            wx.put("sign", "stand-in");
            answer.put("cl_WxPayInfo", wx);
        }
        return answer;
    }

    private Trade trade(BossEndpoints.Shop shop, String no) {
        Trade trade = trades.get(no);
        if (trade == null || trade.shopId != shop.id) {
            throw new StandInServer.Fail(1, "交易不存在");
        }
        return trade;
    }

    /** Gives the shop's points to one of its members. */
    private Object give(BossEndpoints.Shop shop, String phone, int integral) {
        if (integral <= 0) {
            throw new StandInServer.Fail(1, "请输入赠送积分");
        }
        boolean member = false;
        for (BossEndpoints.Member m : boss.members) {
            member |= m.shopId == shop.id && m.userName.equals(phone);
        }
        if (!member) {
            throw new StandInServer.Fail(1, "该手机号不是本店会员");
        }
        if (integral > points(shop)) {
            throw new StandInServer.Fail(1, "积分不足");
        }
        addPoints(shop, 1, "赠送给" + phone, -integral);
        return true;
    }

    /** queryType -1 for all, 0 recharges, 1 gifts; pages from 1. */
    private Map<String, Object> pointsRecord(BossEndpoints.Shop shop, int queryType, int pageIndex, int pageSize) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PointsLine line : pointsLines) {
            if (line.shopId != shop.id || (queryType != -1 && line.type != queryType)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cl_Title", line.type == 0 ? "充值积分" : "赠送积分");
            row.put("cl_Time", time(line.time));
            row.put("cl_Integral", (line.integral > 0 ? "+" : "") + line.integral);
            row.put("cl_Way", line.way);
            row.put("cl_SurplusIntegral", "剩余" + line.surplus);
            rows.add(row);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("cl_Total", rows.size());
        record.put("cl_List", page(rows, pageIndex, pageSize));
        return record;
    }

    // ---- paid functions ----

    private PayFunction function(int id) {
        for (PayFunction function : functions) {
            if (function.id == id) {
                return function;
            }
        }
        throw new StandInServer.Fail(1, "功能不存在");
    }

    private Opening opening(BossEndpoints.Shop shop, int functionId) {
        for (Opening opening : openings) {
            if (opening.shopId == shop.id && opening.functionId == functionId && opening.endTime > System.currentTimeMillis()) {
                return opening;
            }
        }
        return null;
    }

    /** An opened function is used where its useUrl leads; one not opened is bought on its detail page. */
    private static Map<String, Object> button(PayFunction function, boolean open) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("cl_BtnType", open ? "Use" : "Buy");
        button.put("cl_Text", open ? "去使用" : "立即开通");
        button.put("cl_Color", open ? "#FFFFFF" : "#BC9346");
        button.put("cl_BgColor", open ? "#BC9346" : "#FFFFFF");
        button.put("cl_BorderColor", "#BC9346");
        button.put("cl_ButtonShape", "Radius");
        button.put("cl_Needconfirm", false);
        button.put("cl_JumpType", "Phone");
        button.put("cl_AndroidUrl", open ? function.useUrl : "/payFunctionDetail?payFunctionId=" + function.id);
        button.put("cl_Param", "");
        return button;
    }

    private List<Map<String, Object>> functionList(BossEndpoints.Shop shop) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (PayFunction function : functions) {
            Opening opening = opening(shop, function.id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", function.id);
            row.put("cl_Logo", function.logo);
            row.put("cl_Name", function.name);
            row.put("cl_Describe", function.describe);
            row.put("cl_IsOpen", opening != null ? 1 : 0);
            row.put("cl_EndText", opening != null ? "有效期至" + time(opening.endTime).substring(0, 10) : "未开通");
            row.put("cl_ButtonConfig", button(function, opening != null));
            list.add(row);
        }
        return list;
    }

    private Map<String, Object> functionDetail(BossEndpoints.Shop shop, PayFunction function) {
        boolean open = opening(shop, function.id) != null;
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < function.images.size(); i++) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", i + 1);
            image.put("cl_Pid", function.id);
            image.put("cl_ImageUrl", function.images.get(i));
            image.put("cl_Remark", "");
            images.add(image);
        }
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Plan plan : function.plans) {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("id", plan.id);
            config.put("cl_Pid", function.id);
            config.put("cl_PayName", plan.name);
            config.put("cl_PayMoney", plan.money);
            config.put("cl_PayOpenDay", plan.days);
            config.put("cl_Type", 1);
            config.put("cl_CanPayWay", "1,2,3");
            config.put("cl_RenewDisccount", 0);
            plans.add(config);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", function.id);
        detail.put("cl_Logo", function.logo);
        detail.put("cl_Name", function.name);
        detail.put("cl_Describe", function.describe);
        detail.put("cl_FunctionDescribe", function.functionDescribe);
        detail.put("cl_CreateTime", 0);
        detail.put("cl_IsOpen", open ? 1 : 0);
        detail.put("cl_Star", function.star);
        detail.put("cl_OpenedCount", function.openedCount);
        detail.put("cl_ImageList", images);
        detail.put("cl_PayConfig", plans);
        detail.put("cl_ButtonConfig", button(function, open));
        return detail;
    }

    /** An unpaid order for one of the function's plans, at the plan's price. */
    private Map<String, Object> functionOrder(BossEndpoints.Shop shop, PayFunction function, int planId) {
        Plan chosen = null;
        for (Plan plan : function.plans) {
            if (plan.id == planId) {
                chosen = plan;
            }
        }
        if (chosen == null) {
            throw new StandInServer.Fail(1, "请选择开通时长");
        }
        FunctionOrder order = new FunctionOrder();
        order.id = "F" + System.currentTimeMillis() + (++seq);
        order.shopId = shop.id;
        order.functionId = function.id;
        order.planId = chosen.id;
        order.money = chosen.money;
        order.days = chosen.days;
        functionOrders.put(order.id, order);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cl_OrderId", order.id);
        return answer;
    }

    /** The unpaid function order of the user's shop, or null; the pay screen pays it. */
    FunctionOrder unpaidFunctionOrder(Store.User user, String id) {
        FunctionOrder order = functionOrders.get(id);
        return order != null && !order.paid && String.valueOf(order.shopId).equals(user.bindShopId) ? order : null;
    }

    /** A paid order opens its function for the plan's days from now. */
    void paid(FunctionOrder order) {
        order.paid = true;
        Opening opening = new Opening();
        opening.shopId = order.shopId;
        opening.functionId = order.functionId;
        opening.endTime = System.currentTimeMillis() + order.days * 86400000L;
        openings.add(opening);
    }

    // ---- pushes ----

    /** Cl_SendTime (ms) in the future waits to be sent; now or earlier is sent at once. */
    private Object createPush(BossEndpoints.Shop shop, StandInServer.Req req) {
        if (opening(shop, PUSH_FUNCTION) == null) {
            throw new StandInServer.Fail(1, "请先开通消息推送功能");
        }
        String title = req.get("Cl_Title").trim();
        String context = req.get("Cl_Context").trim();
        if (title.isEmpty() || context.isEmpty()) {
            throw new StandInServer.Fail(1, "请填写推送标题和内容");
        }
        Push push = new Push();
        JsonElement users = req.json.getAsJsonObject().get("Cl_PushUsers");
        for (JsonElement user : users == null || !users.isJsonArray() ? new JsonArray() : users.getAsJsonArray()) {
            String name = user.getAsJsonObject().get("Cl_UserName").getAsString();
            boolean member = false;
            for (BossEndpoints.Member m : boss.members) {
                member |= m.shopId == shop.id && m.userName.equals(name);
            }
            if (!member) {
                throw new StandInServer.Fail(1, name + "不是本店会员");
            }
            push.userNames.add(name);
        }
        if (push.userNames.isEmpty()) {
            throw new StandInServer.Fail(1, "请选择推送对象");
        }
        push.id = ++seq;
        push.shopId = shop.id;
        push.title = title;
        push.context = context;
        push.createTime = System.currentTimeMillis();
        push.sendTime = Math.max(push.createTime, Long.parseLong(req.get("Cl_SendTime").isEmpty() ? "0" : req.get("Cl_SendTime")));
        pushes.add(0, push);
        return null;
    }

    /** status 0 waiting (may be cancelled), 1 sent, 2 cancelled; pages from 1. */
    private Map<String, Object> pushList(BossEndpoints.Shop shop, int pageIndex, int pageSize) {
        List<Map<String, Object>> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Push push : pushes) {
            if (push.shopId != shop.id) {
                continue;
            }
            int status = push.cancelled ? 2 : push.sendTime > now ? 0 : 1;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", push.id);
            row.put("cl_Title", push.title);
            row.put("cl_Context", push.context);
            row.put("cl_StrSendTime", time(push.sendTime));
            row.put("cl_SendTime", push.sendTime);
            row.put("cl_StrCreateTime", time(push.createTime));
            row.put("cl_CreateTime", push.createTime);
            row.put("cl_Status", status);
            row.put("cl_StatusName", status == 0 ? "待推送" : status == 1 ? "已推送" : "已取消");
            row.put("cl_CanRepeal", status == 0 ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("cl_Total", rows.size());
        list.put("cl_List", page(rows, pageIndex, pageSize));
        return list;
    }

    private Object cancelPush(BossEndpoints.Shop shop, int id) {
        for (Push push : pushes) {
            if (push.shopId == shop.id && push.id == id) {
                if (push.cancelled || push.sendTime <= System.currentTimeMillis()) {
                    throw new StandInServer.Fail(1, "该推送已发送或已取消");
                }
                push.cancelled = true;
                return null;
            }
        }
        throw new StandInServer.Fail(1, "推送不存在");
    }

    // ---- helpers ----

    /** A page of the list, counted from 1. */
    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, pageIndex - 1) * Math.max(1, pageSize);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, pageSize))));
    }

    private static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }
}
