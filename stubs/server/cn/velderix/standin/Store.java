// Part of the servers' stand-in (see StandInServer): the in-memory state, seeded from
// stubs/server/seed.json.
package cn.velderix.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A user of the app, with the fields of the app's LoginInfo. */
    public static class User {
        long id;
        String userName;
        String password;
        String nick;
        String cellPhone;
        String realName;
        String sex;
        int buId = 1;
        String token;
        String bindShopId = "";
        int isOpenEmember;
        String shopUserToken = "";
        String shopName = "";
        String photo = "";
        int needChangePwd;
        int needChangePayPwd = 1;
        /** Balance (美丽币) that pays orders; payPassword is the MD5 (upper hex) of the pay password. */
        double balance;
        String payPassword = "";
        int loginType;
        int isSuperManage;
    }

    public final List<User> users = new ArrayList<>();
    /** Delivery addresses of every user (SettingsEndpoints keeps them; seed "addresses"). */
    public final List<SettingsEndpoints.Address> addresses = new ArrayList<>();
    /** The messages area's state (MessageEndpoints keeps and moves it). */
    public MessageEndpoints messages;
    /** The money screens' state: statements, earnings and cash-outs (SettingsEndpoints keeps it). */
    public SettingsEndpoints settings;
    /** The Mine tab's state: profiles, feedback, health advisers (MineEndpoints keeps it). */
    public MineEndpoints mine;
    /** The community's posts and follows (CommunityEndpoints keeps them). */
    public CommunityEndpoints community;
    /** The home area's state: QR codes shown and scanned (HomeEndpoints keeps it). */
    public HomeEndpoints home;
    /** The shop owner's paid functions and their orders, which /payment pays (Boss2Endpoints keeps them). */
    public Boss2Endpoints boss2;
    /** The seed file as read, for the endpoint classes that keep their own seeded data. */
    public JsonObject seed = new JsonObject();
    /** A line of a service order: a service (or a treatment course of one) bought in a quantity. */
    public static class ServiceOrderLine {
        public long proId;
        public int isTreatment;
        public String name;
        public String logo;
        public long shopId;
        public int count;
        /** Price of one, from the server's own data. */
        public double price;
    }

    /**
     * A service order the user placed (SysOrderHandler/Mlb_InsertOrder). Money is worked out by the
     * server: orderMoney = sum of the lines, payMoney = orderMoney - couponMoney - redPacketMoney.
     * status: 0 unpaid, 1 paid, 2 cancelled, 3 used (completed). Other areas (payment, order list) read and move these.
     */
    public static class ServiceOrder {
        public String id;
        public String code;
        public long userId;
        public final List<ServiceOrderLine> lines = new ArrayList<>();
        public double orderMoney;
        public long couponId;
        public double couponMoney;
        public double redPacketMoney;
        public double payMoney;
        public String remark = "";
        public long createTime;
        public int status;
        public String payWay = "";
    }

    public final List<ServiceOrder> serviceOrders = new ArrayList<>();

    /**
     * A coupon a user holds (seed "coupons"). type "01" and "03" take money off, "02" pays
     * discount (e.g. 0.8) of the price; minMoney is the least price it serves; used once an order takes it.
     */
    public static class Coupon {
        public long id;
        public long userId;
        public String name;
        public String type;
        public double money;
        public double discount;
        public double minMoney;
        public boolean used;
    }

    public final List<Coupon> coupons = new ArrayList<>();

    /** A service the user looked at (FootPrint/mlbFootPrint_PushPrint); the footprint list reads these. */
    public static class FootPrint {
        public long id;
        public long userId;
        public long proId;
        public String name;
        public String label;
        public double price;
        public String logo;
        public long createTime;
    }

    public final List<FootPrint> footPrints = new ArrayList<>();

    /** Red packet balance per user id (seed "redPackets"); an order that uses it takes it off. */
    public final Map<Long, Double> redPackets = new HashMap<>();

    /**
     * The mall's carts and orders over seed "goods" (MallOrderEndpoints keeps and moves them).
     * Orders checked out together share a payOrderId, which /payment pays through
     * MallOrderEndpoints.pay.
     */
    public final List<MallOrderEndpoints.CartLine> carts = new ArrayList<>();
    public final List<MallOrderEndpoints.MallOrder> mallOrders = new ArrayList<>();

    public ServiceOrder serviceOrder(String id) {
        for (ServiceOrder order : serviceOrders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** The last SMS code sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static Store seeded() throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(seedPath())), StandardCharsets.UTF_8)) {
            JsonObject seed = StandInServer.GSON.fromJson(reader, JsonObject.class);
            Store store = new Store();
            seed.getAsJsonArray("users").forEach(e -> store.users.add(StandInServer.GSON.fromJson(e, User.class)));
            store.seed = seed;
            if (seed.has("coupons")) {
                seed.getAsJsonArray("coupons").forEach(e -> store.coupons.add(StandInServer.GSON.fromJson(e, Coupon.class)));
            }
            if (seed.has("redPackets")) {
                seed.getAsJsonObject("redPackets").entrySet().forEach(e -> store.redPackets.put(Long.valueOf(e.getKey()), e.getValue().getAsDouble()));
            }
            return store;
        }
    }

    private static String seedPath() {
        String path = System.getProperty("standin.seed");
        return path != null ? path : "stubs/server/seed.json";
    }

    public User userByPhone(String phone) {
        for (User user : users) {
            if (user.userName.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** Makes a six-digit code for the phone, keeps it, and prints it as the SMS would carry it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS to " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone and not used yet, as the user reads it from the SMS. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks the code sent to the phone; a code serves once. */
    void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new StandInServer.Fail(1, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
