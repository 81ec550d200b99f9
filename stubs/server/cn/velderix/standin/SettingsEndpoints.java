// Part of the servers' stand-in (see StandInServer): the user server's endpoints of the settings
// and "mine" money screens: service phone, pay password, delivery addresses, the balance
// statement, red packets, and earnings with their cash-outs and the payout details they need.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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

    /** An application to cash earnings out. status: 1 under review, 2 paid, 5 cancelled. */
    static class CashOut {
        long id;
        long userId;
        String code;
        double money;
        double fee;
        String way;
        String account;
        String remark;
        int status = 1;
        long time;
    }

    /** The payout details (real name, ID number and the accounts to be paid to). */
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

    private static final double MIN_DRAW = 10;
    private static final double FEE_RATE = 0.01;
    private static final String[][] WAYS = {{"1", "支付宝"}, {"2", "微信"}, {"3", "银行卡"}};
    private static final String[][] STATUSES = {{"0", "全部"}, {"1", "审核中"}, {"2", "已打款"}, {"5", "已取消"}};
    /** The balance statement's kinds. */
    private static final String[][] ACCOUNT_TYPES = {{"01", "充值"}, {"02", "消费"}, {"03", "退款"}, {"04", "赠送"},
            {"05", "收益转入"}, {"06", "活动奖励"}, {"07", "其他"}};

    private final Store store;
    private final List<Line> balanceLines = new ArrayList<>();
    private final List<Line> redPacketLines = new ArrayList<>();
    private final List<Line> incomes = new ArrayList<>();
    private final List<CashOut> cashOuts = new ArrayList<>();
    private final Map<Long, Secret> secrets = new LinkedHashMap<>();
    private int nextAddressId = 1;
    private long nextCashOutId = 1;

    private SettingsEndpoints(Store store) {
        this.store = store;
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
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_InitDrawMoney", req -> s.initDraw(req.user(), req.get("DrawType")));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_ChangePoundage", req -> s.feeInfo(req.getInt("money", 0)));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_ApplyUserDrawMoney", req -> s.applyCashOut(req.user(), req));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_GetMyDrawMoneyList", req -> s.cashOutList(req.user(), req));
        server.on(NET, "/api/UserDrawMoneyAccount/mlb_RepealDrawMoneyApply", req -> s.cancelCashOut(req.user(), req.get("Id")));
        server.on(NET, "/api/DrawMoney/mlbShop_GetDrawMoneyStatus", req -> {
            req.user();
            List<Map<String, Object>> statuses = new ArrayList<>();
            for (String[] status : STATUSES) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("cl_Status", Integer.parseInt(status[0]));
                bean.put("cl_StatusName", status[1]);
                statuses.add(bean);
            }
            return statuses;
        });
        server.on(NET, "/api/DrawMoney/mlbShop_GetDrawMoneyInfo", req -> s.cashOutDetail(s.cashOut(req.user(), req.get("id"))));

        server.on(NET, "/api/UserSecretinfo/mlb_GetUserSecret", req -> s.secretInfo(req.user()));
        server.on(NET, "/api/UserSecretinfo/mlb_InsertUserSecret", req -> s.saveSecret(req.user(), req));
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
        for (CashOut cashOut : cashOuts) {
            if (cashOut.userId == user.id && cashOut.status != 5) {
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
        for (CashOut cashOut : cashOuts) {
            if (cashOut.userId == user.id && cashOut.status != 5) {
                drawn += cashOut.money;
            }
        }
        boolean authenticated = secrets.containsKey(user.id);
        String unable = !authenticated ? "请先完善提现信息" : (money < MIN_DRAW ? "可提现金额不足" + money(MIN_DRAW) + "元" : "");
        Map<String, Object> hint = new LinkedHashMap<>();
        hint.put("cl_IsAuthentication", authenticated);
        hint.put("cl_Money", money(money));
        hint.put("cl_DrawNote", "每笔提现收取" + (int) (FEE_RATE * 100) + "%手续费，1-3个工作日到账");
        hint.put("cl_MinDrawMoney", MIN_DRAW);
        hint.put("cl_CanDrawMoney", unable.isEmpty());
        hint.put("cl_PredictMoney", money(predict));
        hint.put("cl_SumDrawMoney", money(drawn));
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

    private static boolean inMonth(long time, int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        return calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) + 1 == month;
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
                if (!inMonth(line.time, year, month) || (!type.isEmpty() && !"0".equals(type) && !type.equals(line.drawType))
                        || (!activity.isEmpty() && !activity.equals(line.activityKey))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cl_TypeName", line.typeName);
                row.put("cl_Money", "+" + money(line.money));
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
            for (CashOut cashOut : userCashOuts(user)) {
                if (!inMonth(cashOut.time, year, month) || cashOut.status == 5) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cl_TypeName", "提现到" + wayName(cashOut.way));
                row.put("cl_Money", "-" + money(cashOut.money));
                row.put("cl_CreateTime", time(cashOut.time));
                row.put("cl_IntoAccountTime", "");
                row.put("cl_Belong", statusName(cashOut.status));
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
        detail.put("cl_SumDrawMoney", money(done));
        detail.put("cl_SumPredictMoney", money(pending));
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

    private Secret secret(Store.User user) {
        Secret secret = secrets.get(user.id);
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

    private static String wayName(String way) {
        for (String[] w : WAYS) {
            if (w[0].equals(way)) {
                return w[1];
            }
        }
        return "";
    }

    private static String statusName(int status) {
        for (String[] s : STATUSES) {
            if (s[0].equals(String.valueOf(status))) {
                return s[1];
            }
        }
        return "";
    }

    private Map<String, Object> initDraw(Store.User user, String way) {
        Secret secret = secret(user);
        if (way.isEmpty()) {
            // The first way the details can pay to.
            for (String[] w : WAYS) {
                if (!account(secret, w[0]).isEmpty()) {
                    way = w[0];
                    break;
                }
            }
        }
        double money = available(user);
        List<Map<String, Object>> types = new ArrayList<>();
        for (String[] w : WAYS) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("cl_Type", w[0]);
            type.put("cl_Name", w[1]);
            type.put("cl_ImageUrl", "");
            type.put("cl_IsChecked", w[0].equals(way));
            types.add(type);
        }
        String error = account(secret, way).isEmpty() ? "未填写" + wayName(way) + "收款账户" : (money < MIN_DRAW ? "可提现金额不足" + money(MIN_DRAW) + "元" : "");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cl_ReceiveAccount", account(secret, way));
        info.put("cl_ReceivePhone", secret.telPhone);
        info.put("cl_PhoneNum", secret.telPhone);
        info.put("cl_InitDrawMoney", String.valueOf((int) money));
        info.put("cl_MaxDrawMoney", String.valueOf((int) money));
        info.put("cl_MinDrawMoney", String.valueOf((int) MIN_DRAW));
        info.put("cl_Poundage", money(fee((int) money)));
        info.put("cl_CanDrawMoney", error.isEmpty());
        info.put("cl_ErrorMsg", error);
        info.put("cl_PoundageList", feeTexts((int) money));
        info.put("cl_RemindList", texts("提现申请提交后1-3个工作日到账", "审核中的申请可以取消"));
        info.put("cl_DrawMoneyTypeInfo", types);
        return info;
    }

    private static double fee(int money) {
        return round(money * FEE_RATE);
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

    private Map<String, Object> feeInfo(int money) {
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("cl_Poundage", fee(money));
        fee.put("cl_PoundageList", feeTexts(money));
        return fee;
    }

    private Object applyCashOut(Store.User user, StandInServer.Req req) {
        Secret secret = secret(user);
        String way = req.get("Cl_DeveiceType");
        int money = req.getInt("Cl_Money", 0);
        if (account(secret, way).isEmpty()) {
            throw new StandInServer.Fail(1, "未填写" + wayName(way) + "收款账户");
        }
        if (money < MIN_DRAW) {
            throw new StandInServer.Fail(1, "单次最低提现" + money(MIN_DRAW) + "元");
        }
        if (money > available(user)) {
            throw new StandInServer.Fail(1, "可提现金额不足");
        }
        store.checkSms(secret.telPhone, req.get("Cl_PhoneCode"));
        CashOut cashOut = new CashOut();
        cashOut.id = nextCashOutId++;
        cashOut.userId = user.id;
        cashOut.code = "TX" + (100000 + cashOut.id);
        cashOut.money = money;
        cashOut.fee = fee(money);
        cashOut.way = way;
        cashOut.account = account(secret, way);
        cashOut.remark = req.get("Cl_Remark");
        cashOut.time = now();
        cashOuts.add(cashOut);
        return null;
    }

    private List<CashOut> userCashOuts(Store.User user) {
        List<CashOut> list = new ArrayList<>();
        for (CashOut cashOut : cashOuts) {
            if (cashOut.userId == user.id) {
                list.add(cashOut);
            }
        }
        list.sort(Comparator.comparingLong((CashOut c) -> -c.id));
        return list;
    }

    private CashOut cashOut(Store.User user, String id) {
        for (CashOut cashOut : cashOuts) {
            if (cashOut.userId == user.id && String.valueOf(cashOut.id).equals(id)) {
                return cashOut;
            }
        }
        throw new StandInServer.Fail(1, "提现记录不存在");
    }

    /** Cl_Status 0 for all; Cl_Year/Cl_Month 0 for any time; Cl_QueryKey matches code or account. */
    private Map<String, Object> cashOutList(Store.User user, StandInServer.Req req) {
        int status = req.getInt("Cl_Status", 0);
        int year = req.getInt("Cl_Year", 0);
        int month = req.getInt("Cl_Month", 0);
        String key = req.get("Cl_QueryKey").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        double sum = 0;
        int applying = 0;
        for (CashOut cashOut : userCashOuts(user)) {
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
            draw.put("cl_DeveiceWayName", wayName(cashOut.way));
            draw.put("cl_Money", money(cashOut.money));
            draw.put("cl_CreateTime", cashOut.time);
            draw.put("cl_StrCreateTime", time(cashOut.time));
            draw.put("cl_CanRepeal", cashOut.status == 1 ? 1 : 0);
            draw.put("cl_DeveiceImage", "");
            rows.add(draw);
            if (cashOut.status != 5) {
                sum += cashOut.money;
            }
            if (cashOut.status == 1) {
                applying++;
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("cl_Total", rows.size());
        list.put("cl_DrawList", page(rows, req.getInt("Cl_PageIndex", 1), req.getInt("Cl_PageSize", 5)));
        list.put("cl_ApplyCount", applying);
        list.put("cl_SumMoney", money(sum));
        return list;
    }

    private Object cancelCashOut(Store.User user, String id) {
        CashOut cashOut = cashOut(user, id);
        if (cashOut.status != 1) {
            throw new StandInServer.Fail(1, "该提现已" + statusName(cashOut.status) + "，不能取消");
        }
        cashOut.status = 5;
        return null;
    }

    private List<Map<String, Object>> cashOutDetail(CashOut cashOut) {
        String[][] rows = {
                {"提款编号", cashOut.code},
                {"提款金额", "￥" + money(cashOut.money)},
                {"手续费", "￥" + money(cashOut.fee)},
                {"提款方式", wayName(cashOut.way)},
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

    // ---- payout details ----

    private Map<String, Object> secretInfo(Store.User user) {
        Secret secret = secrets.get(user.id);
        if (secret == null) {
            secret = new Secret();
            secret.telPhone = user.cellPhone;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(user.id));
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
        bean.put("cl_BankList", store.seed.has("banks") ? store.seed.get("banks") : new ArrayList<>());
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
        secrets.put(user.id, secret);
        return null;
    }

    // ---- helpers ----

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(seconds * 1000);
    }
}
