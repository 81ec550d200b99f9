// Part of the servers' stand-in (see StandInServer): the shop-owner server's payout details and
// cash-outs (by the rules of Payouts), points account, paid functions and pushes to members. Every
// request is signed for a shop user (BossEndpoints.shopUser); the shop's withdrawable money (BossEndpoints.Shop.predictMoney)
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Boss2Endpoints {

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

    /** The push function: pushes need it opened. */
    private static final int PUSH_FUNCTION = 1;

    private final Store store;
    private final BossEndpoints boss;
    /** The shops' payout details and cash-outs, by shop id. */
    private final Payouts payouts;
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
        payouts = new Payouts(store, "STX");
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
        server.on(BOSS, "/api/SeceretInfo/mlbShop_GetMySeceretInfo", req -> {
            Store.User user = boss.shopUser(req);
            return b.payouts.secretInfo(boss.shop(user).id, user);
        });
        server.on(BOSS, "/api/SeceretInfo/mlbShop_InsertMySeceretInfo", req -> b.payouts.saveSecret(b.shop(req).id, req));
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
            return Payouts.statuses();
        });
        server.on(BOSS, "/api/DrawMoney/mlbShop_InitDrawMoney", req -> {
            BossEndpoints.Shop shop = b.shop(req);
            return b.payouts.initDraw(shop.id, req.get("DrawType"), (int) shop.predictMoney, String.valueOf(Payouts.MIN_DRAW));
        });
        server.on(BOSS, "/api/DrawMoney/mlbShop_ChangePoundage", req -> {
            boss.shopUser(req);
            return Payouts.feeInfo(req.getInt("money", 0));
        });
        server.on(BOSS, "/api/DrawMoney/mlbShop_ApplyShopDrawMoney", req -> b.applyCashOut(b.shop(req), req));
        server.on(BOSS, "/api/DrawMoney/mlbShop_GetMyDrawMoneyList", req -> b.payouts.list(b.shop(req).id, req));
        server.on(BOSS, "/api/DrawMoney/mlbShop_RepealDrawMoneyApply", req -> b.cancelCashOut(b.shop(req), req.get("Id")));
        server.on(BOSS, "/api/DrawMoney/mlbShop_GetDrawMoneyInfo", req -> Payouts.detail(b.payouts.cashOut(b.shop(req).id, req.get("id"))));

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

    // ---- cash-outs ----

    /** Takes the money from what the shop may withdraw at once into what it has withdrawn; the account records show it as a withdrawal. */
    private Object applyCashOut(BossEndpoints.Shop shop, StandInServer.Req req) {
        Payouts.CashOut cashOut = payouts.apply(shop.id, req, shop.predictMoney, String.valueOf(Payouts.MIN_DRAW));
        cashOut.line = new BossEndpoints.Account();
        cashOut.line.shopId = shop.id;
        cashOut.line.type = "drawmoney";
        cashOut.line.money = cashOut.money;
        cashOut.line.createDate = Payouts.time(cashOut.time);
        boss.accounts.add(cashOut.line);
        shop.predictMoney = Math.round((shop.predictMoney - cashOut.money) * 100) / 100.0;
        shop.drawMoney = Math.round((shop.drawMoney + cashOut.money) * 100) / 100.0;
        return null;
    }

    /** A cash-out under review is cancelled, and its money goes back from the withdrawn to the withdrawable. */
    private Object cancelCashOut(BossEndpoints.Shop shop, String id) {
        Payouts.CashOut cashOut = payouts.cancel(shop.id, id);
        boss.accounts.remove(cashOut.line);
        shop.predictMoney = Math.round((shop.predictMoney + cashOut.money) * 100) / 100.0;
        shop.drawMoney = Math.round((shop.drawMoney - cashOut.money) * 100) / 100.0;
        return null;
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
        // The Alipay order string carries placeholder app_id and sign values in place of an order
        // string signed with a merchant key. The Alipay SDK cannot pay with it, so a payType 1
        // trade is never paid, and mlb_QueryRechargeStatus keeps answering false for it.
        answer.put("cl_AliPayInfo", "1".equals(payType) ? "app_id=stand-in&out_trade_no=" + trade.no + "&sign=stand-in" : "");
        if ("2".equals(payType)) {
            // In WeChat Pay, prepayid comes from WeChat's unified order and sign is computed over
            // these fields with the merchant key. Here appid, partnerid and sign are fixed
            // placeholders and prepayid is only the trade number, so the app's WeChat SDK call
            // cannot complete. The payType 2 trade stays unpaid.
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
            row.put("cl_Time", Payouts.time(line.time));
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
            row.put("cl_EndText", opening != null ? "有效期至" + Payouts.time(opening.endTime).substring(0, 10) : "未开通");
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
            row.put("cl_StrSendTime", Payouts.time(push.sendTime));
            row.put("cl_SendTime", push.sendTime);
            row.put("cl_StrCreateTime", Payouts.time(push.createTime));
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
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, pageIndex - 1) * Math.max(1, pageSize);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, pageSize))));
    }

}
