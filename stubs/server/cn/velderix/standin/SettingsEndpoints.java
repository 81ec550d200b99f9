// Part of the servers' stand-in (see StandInServer): the user server's endpoints of the settings
// and "mine" money screens: service phone, pay password, delivery addresses, the balance
// statement, red packets, and earnings with their cash-outs and the payout details they need (by
// the rules of Payouts).
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsEndpoints {

    /** A delivery address, with the fields of the app's WodeAddress. */
    public static class Address {
        public int id;
        public long cl_UserId;
        public String cl_UserName;
        public String cl_ReceivePer;
        public String cl_Tel;
        public String cl_Address;
        public String cl_City;
        public String cl_Road;
        public int cl_IsDefault;
        public String cl_ProvinceCode;
        public String cl_CityCode;
        public String cl_AreaCode;
        public int cl_IsEnable = 1;
        public long cl_CreateDate;
    }

    /** A movement of money (balance, red packets or earnings): seconds since the epoch. */
    static class Line {
        long userId;
        String type = "";
        String typeName = "";
        double money;
        long time;
        /** Earnings: the activity and type (filter keys) and whether it reached the account. */
        String activityKey = "";
        String drawType = "";
        boolean settled = true;
    }

    /** The balance statement's kinds. */
    private static final String[][] ACCOUNT_TYPES = {{"01", "充值"}, {"02", "消费"}, {"03", "退款"}, {"04", "赠送"},
            {"05", "收益转入"}, {"06", "活动奖励"}, {"07", "其他"}};

    private final Store store;
    private final List<Line> balanceLines = new ArrayList<>();
    private final List<Line> redPacketLines = new ArrayList<>();
    private final List<Line> incomes = new ArrayList<>();
    /** The users' payout details and cash-outs, by user id. */
    private final Payouts payouts;
    private int nextAddressId = 1;

    private SettingsEndpoints(Store store) {
        this.store = store;
        payouts = new Payouts(store, "TX");
        JsonObject seed = store.seed;
        long now = now();
        if (seed.has("addresses")) {
            for (JsonElement e : seed.getAsJsonArray("addresses")) {
                Address address = StandInServer.GSON.fromJson(e, Address.class);
                store.addresses.add(address);
                nextAddressId = Math.max(nextAddressId, address.id + 1);
            }
        }
        readLines(seed, "balanceDetails", balanceLines, now);
        readLines(seed, "redPacketDetails", redPacketLines, now);
        readLines(seed, "drawIncomes", incomes, now);
    }

    private static void readLines(JsonObject seed, String key, List<Line> into, long now) {
        if (!seed.has(key)) {
            return;
        }
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            Line line = StandInServer.GSON.fromJson(o, Line.class);
            line.time = now - 60L * (o.has("minutesAgo") ? o.get("minutesAgo").getAsLong() : 0);
            into.add(line);
        }
    }

    static void register(StandInServer server) {
        final SettingsEndpoints s = new SettingsEndpoints(server.store);
        server.store.settings = s;
        final Store store = server.store;
        server.on(NET, "/api/SysUsers/mlUsers_FindMlbPhone", req -> {
            Map<String, Object> phone = new LinkedHashMap<>();
            phone.put("mlbPhone", store.seed.has("servicePhone") ? store.seed.get("servicePhone").getAsString() : "");
            return phone;
        });
        server.on(NET, "/api/SysUsers/mlUsers_ModifyUserPayPassword", req -> s.resetPayPassword(req.user(), req));

        server.on(NET, "/api/TabUseraddress/mlbUseraddress_FindUserAddreessList", req -> s.addresses(req.user()));
        server.on(NET, "/api/TabUseraddress/mlbUseraddress_ModifyUserAddressInfo", req -> s.saveAddress(req.user(), req));
        server.on(NET, "/api/TabUseraddress/mlbUseraddress_ModifyDefultAddress", req ->
                s.setDefault(req.user(), s.address(req.user(), req.get("addId")), "1".equals(req.get("defaultValue"))));
        server.on(NET, "/api/TabUseraddress/mlbUseraddress_DeleteAddress", req ->
                store.addresses.remove(s.address(req.user(), req.get("addId"))));

        server.on(NET, "/api/TabAccounts/mlbAccounts_FindAccountsDetails", req ->
                s.statement(req.user(), req.getInt("PageIndex", 1), req.getInt("pageItems", 20)));
        server.on(NET, "/api/RedPacketAccount/mlb_GetUserRedPacketAccount", req -> s.redPacketAccount(req.user(), req.getInt("detailPageSize", 10)));
        server.on(NET, "/api/RedPacketAccount/mlb_GetUserRedPacketAccountDetail", req ->
                s.redPacketDetail(req.user(), req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));

        server.on(NET, "/api/UserDrawMoneyAccount/mlb_GetMyDrawAccount", req -> s.profit(req.user()));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_GetDrawAccountQueryData", req -> s.incomeFilter());
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_GetMyDrawAccountDetail", req -> s.incomeDetail(req.user(), req));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_InitDrawMoney", req -> {
            Store.User user = req.user();
            return s.payouts.initDraw(user.id, req.get("DrawType"), (int) s.available(user), Payouts.money(Payouts.MIN_DRAW));
        });
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_ChangePoundage", req -> Payouts.feeInfo(req.getInt("money", 0)));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_ApplyUserDrawMoney", req -> {
            Store.User user = req.user();
            s.payouts.apply(user.id, req, s.available(user), Payouts.money(Payouts.MIN_DRAW));
            return null;
        });
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_GetMyDrawMoneyList", req -> s.payouts.list(req.user().id, req));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_RepealDrawMoneyApply", req -> {
            s.payouts.cancel(req.user().id, req.get("Id"));
            return null;
        });
        server.on(NET, "/api/DrawMoney/mlbShop_GetDrawMoneyStatus", req -> {
            req.user();
            return Payouts.statuses();
        });
        server.on(NET, "/api/DrawMoney/mlbShop_GetDrawMoneyInfo", req -> Payouts.detail(s.payouts.cashOut(req.user().id, req.get("id"))));

        server.on(NET, "/api/UserSecretinfo/mlb_GetUserSecret", req -> {
            Store.User user = req.user();
            return s.payouts.secretInfo(user.id, user);
        });
        server.on(NET, "/api/UserSecretinfo/mlb_InsertUserSecret", req -> s.payouts.saveSecret(req.user().id, req));
        // WeChat sign-in is a plain stand-in: the account behind a code is made up from the code.
        server.on(NET, "/api/SeceretInfo/mlbShop_GetWechatInfo", req -> {
            req.user();
            if (req.get("code").isEmpty()) {
                throw new StandInServer.Fail(1, "微信授权失败");
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("cl_OpenId", "o" + md5Upper(req.get("code")).substring(0, 27));
            wx.put("cl_NickName", "微信用户");
            return wx;
        });
    }

    // ---- pay password ----

    private Object resetPayPassword(Store.User user, StandInServer.Req req) {
        String phone = req.get("phone");
        if (!phone.equals(user.cellPhone)) {
            throw new StandInServer.Fail(1, "手机号与账号不符");
        }
        String password = req.get("password");
        if (!password.matches("\\d{6}")) {
            throw new StandInServer.Fail(1, "支付密码须为6位数字");
        }
        store.checkSms(phone, req.get("code"));
        user.payPassword = md5Upper(password);
        user.needChangePayPwd = 0;
        return null;
    }

    static String md5Upper(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- addresses ----

    private List<Address> addresses(Store.User user) {
        List<Address> list = new ArrayList<>();
        for (Address address : store.addresses) {
            if (address.cl_UserId == user.id) {
                list.add(address);
            }
        }
        list.sort(Comparator.comparingInt((Address a) -> -a.cl_IsDefault));
        return list;
    }

    private Address address(Store.User user, String id) {
        for (Address address : store.addresses) {
            if (address.cl_UserId == user.id && String.valueOf(address.id).equals(id)) {
                return address;
            }
        }
        throw new StandInServer.Fail(1, "地址不存在");
    }

    private Object saveAddress(Store.User user, StandInServer.Req req) {
        String[][] required = {{"cl_ReceivePer", "收货人"}, {"cl_Tel", "电话"}, {"cl_City", "所在地区"}, {"cl_Address", "详细地址"}};
        for (String[] field : required) {
            if (req.get(field[0]).trim().isEmpty()) {
                throw new StandInServer.Fail(1, field[1] + "不能为空");
            }
        }
        Address address;
        if (req.get("id").isEmpty()) {
            address = new Address();
            address.id = nextAddressId++;
            address.cl_UserId = user.id;
            address.cl_UserName = user.userName;
            address.cl_CreateDate = now();
            store.addresses.add(address);
        } else {
            address = address(user, req.get("id"));
        }
        address.cl_ReceivePer = req.get("cl_ReceivePer").trim();
        address.cl_Tel = req.get("cl_Tel").trim();
        address.cl_City = req.get("cl_City").trim();
        address.cl_Address = req.get("cl_Address").trim();
        address.cl_Road = req.get("cl_Road");
        address.cl_ProvinceCode = req.get("Cl_ProvinceCode");
        address.cl_CityCode = req.get("Cl_CityCode");
        address.cl_AreaCode = req.get("Cl_AreaCode");
        // A user's only address is the default one.
        setDefault(user, address, "1".equals(req.get("cl_IsDefault")) || addresses(user).size() == 1);
        return null;
    }

    /** At most one default per user. */
    private Object setDefault(Store.User user, Address address, boolean isDefault) {
        if (isDefault) {
            for (Address other : addresses(user)) {
                other.cl_IsDefault = 0;
            }
        }
        address.cl_IsDefault = isDefault ? 1 : 0;
        return null;
    }

    // ---- balance statement ----

    private Map<String, Object> statement(Store.User user, int pageIndex, int pageSize) {
        List<Line> lines = userLines(balanceLines, user);
        // Seeded movements and the orders the balance paid; they lead to the user's balance now.
        for (Store.ServiceOrder order : store.serviceOrders) {
            if (order.userId == user.id && "balance".equals(order.payWay)) {
                lines.add(spent(order.payMoney, order.createTime));
            }
        }
        for (MallOrderEndpoints.MallOrder order : store.mallOrders) {
            if (order.userId == user.id && order.status != 0 && order.payType == 3) {
                lines.add(spent(order.payPrice / 100.0, order.gmtPay));
            }
        }
        lines.sort(Comparator.comparingLong((Line l) -> -l.time));
        double money = user.balance;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Line line : lines) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(rows.size() + 1));
            row.put("cl_AccountId", String.valueOf(user.id));
            row.put("cl_Type", line.type);
            row.put("cl_Money", line.money);
            row.put("cl_EndMoney", money);
            row.put("cl_BeginMoney", money - line.money);
            row.put("cl_CreateDate", line.time);
            money -= line.money;
            rows.add(row);
        }
        List<Map<String, Object>> dicList = new ArrayList<>();
        for (String[] type : ACCOUNT_TYPES) {
            Map<String, Object> dic = new LinkedHashMap<>();
            dic.put("code", type[0]);
            dic.put("name", type[1]);
            dicList.add(dic);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("total", rows.size());
        detail.put("accountsDetails", page(rows, pageIndex, pageSize));
        detail.put("dicList", dicList);
        return detail;
    }

    /** A payment from the balance ("02" 消费) at a time in milliseconds. */
    private static Line spent(double money, long millis) {
        Line line = new Line();
        line.type = "02";
        line.money = -money;
        line.time = millis / 1000;
        return line;
    }

    /** The user's lines, newest first. */
    private static List<Line> userLines(List<Line> lines, Store.User user) {
        List<Line> list = new ArrayList<>();
        for (Line line : lines) {
            if (line.userId == user.id) {
                list.add(line);
            }
        }
        list.sort(Comparator.comparingLong((Line l) -> -l.time));
        return list;
    }

    /** Page n (from 1) of the list. */
    private static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + Math.max(pageSize, 0), list.size())));
    }

    // ---- red packets ----

    /** Seeded movements plus what service orders took from the red packet balance. */
    private List<Map<String, Object>> redPacketRows(Store.User user) {
        List<Line> lines = userLines(redPacketLines, user);
        for (Store.ServiceOrder order : store.serviceOrders) {
            if (order.userId == user.id && order.redPacketMoney > 0) {
                Line line = new Line();
                line.typeName = "下单抵扣";
                line.money = -order.redPacketMoney;
                line.time = order.createTime > 100000000000L ? order.createTime / 1000 : order.createTime;
                lines.add(line);
            }
        }
        lines.sort(Comparator.comparingLong((Line l) -> -l.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Line line : lines) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cl_CreateTime", line.time);
            row.put("cl_TypeName", line.typeName);
            row.put("cl_Money", line.money);
            rows.add(row);
        }
        return rows;
    }

    private Map<String, Object> redPacketAccount(Store.User user, int pageSize) {
        List<Map<String, Object>> rows = redPacketRows(user);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", user.id);
        account.put("cl_UserId", user.id);
        account.put("cl_UserName", user.userName);
        account.put("cl_Money", store.redPackets.getOrDefault(user.id, 0.0));
        account.put("cl_CreateDate", now());
        account.put("cl_Remark", store.seed.has("redPacketRule") ? store.seed.get("redPacketRule").getAsString() : "");
        account.put("cl_DetailList", page(rows, 1, pageSize));
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("detailTotal", rows.size());
        main.put("account", account);
        return main;
    }

    private Map<String, Object> redPacketDetail(Store.User user, int pageIndex, int pageSize) {
        List<Map<String, Object>> rows = redPacketRows(user);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("detailTotal", rows.size());
        detail.put("accountDetail", page(rows, pageIndex, pageSize));
        return detail;
    }

    // ---- earnings and cash-outs ----

    /** Earnings that reached the account, less what was applied for and not cancelled. */
    double available(Store.User user) {
        double money = 0;
        for (Line line : incomes) {
            if (line.userId == user.id && line.settled) {
                money += line.money;
            }
        }
        for (Payouts.CashOut cashOut : payouts.of(user.id)) {
            if (cashOut.status != 5) {
                money -= cashOut.money;
            }
        }
        return round(money);
    }

    private Map<String, Object> profit(Store.User user) {
        double money = available(user);
        double predict = 0;
        for (Line line : incomes) {
            if (line.userId == user.id && !line.settled) {
                predict += line.money;
            }
        }
        double drawn = 0;
        for (Payouts.CashOut cashOut : payouts.of(user.id)) {
            if (cashOut.status != 5) {
                drawn += cashOut.money;
            }
        }
        boolean authenticated = payouts.secrets.containsKey(user.id);
        String unable = !authenticated ? "请先完善提现信息" : (money < Payouts.MIN_DRAW ? "可提现金额不足" + Payouts.money(Payouts.MIN_DRAW) + "元" : "");
        Map<String, Object> hint = new LinkedHashMap<>();
        hint.put("cl_IsAuthentication", authenticated);
        hint.put("cl_Money", Payouts.money(money));
        hint.put("cl_DrawNote", "每笔提现收取" + (int) (Payouts.FEE_RATE * 100) + "%手续费，1-3个工作日到账");
        hint.put("cl_MinDrawMoney", (double) Payouts.MIN_DRAW);
        hint.put("cl_CanDrawMoney", unable.isEmpty());
        hint.put("cl_PredictMoney", Payouts.money(predict));
        hint.put("cl_SumDrawMoney", Payouts.money(drawn));
        hint.put("cl_AccountError", false);
        hint.put("cl_UnableDrawMoneyNote", unable);
        hint.put("cl_ButtonList", new ArrayList<>());
        hint.put("cl_RuleUrl", "");
        return hint;
    }

    private Map<String, Object> incomeFilter() {
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("cl_ActivityList", store.seed.has("drawActivities") ? store.seed.get("drawActivities") : new ArrayList<>());
        filter.put("cl_TypeList", store.seed.has("drawTypes") ? store.seed.get("drawTypes") : new ArrayList<>());
        return filter;
    }

    /** Cl_Type 1: income of a month (by type "0" for all, and activity); 2: cash-outs of a month. */
    private Map<String, Object> incomeDetail(Store.User user, StandInServer.Req req) {
        int year = req.getInt("Cl_Year", 0);
        int month = req.getInt("Cl_Month", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        double done = 0;
        double pending = 0;
        if (req.getInt("Cl_Type", 1) == 1) {
            String type = req.get("Cl_DrawType");
            String activity = req.get("Cl_ActivityKey");
            for (Line line : userLines(incomes, user)) {
                if (!Payouts.inMonth(line.time * 1000, year, month) || (!type.isEmpty() && !"0".equals(type) && !type.equals(line.drawType))
                        || (!activity.isEmpty() && !activity.equals(line.activityKey))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cl_TypeName", line.typeName);
                row.put("cl_Money", "+" + Payouts.money(line.money));
                row.put("cl_CreateTime", time(line.time));
                row.put("cl_IntoAccountTime", line.settled ? "已入账" : "待入账");
                row.put("cl_Belong", activityName(line.activityKey));
                row.put("cl_Balance", "");
                row.put("cl_Color", line.settled ? "#F23030" : "#999999");
                rows.add(row);
                if (line.settled) {
                    done += line.money;
                } else {
                    pending += line.money;
                }
            }
        } else {
            for (Payouts.CashOut cashOut : payouts.of(user.id)) {
                if (!Payouts.inMonth(cashOut.time, year, month) || cashOut.status == 5) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cl_TypeName", "提现到" + Payouts.name(Payouts.WAYS, cashOut.way));
                row.put("cl_Money", "-" + Payouts.money(cashOut.money));
                row.put("cl_CreateTime", Payouts.time(cashOut.time));
                row.put("cl_IntoAccountTime", "");
                row.put("cl_Belong", Payouts.statusName(cashOut.status));
                row.put("cl_Balance", cashOut.code);
                row.put("cl_Color", "#333333");
                rows.add(row);
                if (cashOut.status == 2) {
                    done += cashOut.money;
                } else {
                    pending += cashOut.money;
                }
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cl_Total", rows.size());
        detail.put("cl_SumDrawMoney", Payouts.money(done));
        detail.put("cl_SumPredictMoney", Payouts.money(pending));
        detail.put("cl_ListRemark", "");
        detail.put("cl_List", page(rows, req.getInt("Cl_PageIndex", 1), req.getInt("Cl_PageSize", 10)));
        return detail;
    }

    private String activityName(String key) {
        if (store.seed.has("drawActivities")) {
            for (JsonElement e : store.seed.getAsJsonArray("drawActivities")) {
                if (e.getAsJsonObject().get("cl_Key").getAsString().equals(key)) {
                    return e.getAsJsonObject().get("cl_Value").getAsString();
                }
            }
        }
        return "";
    }

    // ---- helpers ----

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String time(long seconds) {
        return Payouts.time(seconds * 1000);
    }
}
