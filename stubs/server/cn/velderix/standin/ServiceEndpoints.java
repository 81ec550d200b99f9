// Part of the servers' stand-in (see StandInServer): the services side (约吧): the hub's data, the
// user's records and set meals, shops by distance, services of a city, a service's detail and
// comments, footprints, the red packet and coupons a purchase may use, and placing a service order
// (Store.ServiceOrder, which the payment and order endpoints take on from there).
// The hub's tips (mlbPublic_FindYuebaMsg, seed yuebaMsg) are StartEndpoints'. Seed keys: services,
// shops, serviceComments, yuebaRecords, serviceOrders (and the shared users, employees, empGrades,
// coupons, redPackets).
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.LEGACY;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ServiceEndpoints {

    private final Store store;
    private final JsonObject seed;
    /** Seconds since the epoch when the server started: the seed's relative times count from it. */
    private final long started = System.currentTimeMillis() / 1000;

    private ServiceEndpoints(Store store) {
        this.store = store;
        this.seed = store.seed;
        for (JsonElement e : array("serviceOrders")) {
            Store.ServiceOrder order = StandInServer.GSON.fromJson(e, Store.ServiceOrder.class);
            order.createTime = started * 1000;
            store.serviceOrders.add(order);
        }
    }

    static void register(StandInServer server) {
        final ServiceEndpoints s = new ServiceEndpoints(server.store);
        server.on(NET, "/api/TabEmployee/mlbyueba_FindUserYueBaApi", req -> s.yueba(s.loggedIn(req), req.get("citycode")));
        server.on(NET, "/api/TabEmployee/mlbEmployee_FindUerNoUseItemListById", req -> s.setMeals(req.user()));
        server.on(NET, "/api/TabEmployee/mlbyueba_FindUserHistoryList", req -> {
            List<Map<String, Object>> records = s.records(req.user());
            Map<String, Object> history = new LinkedHashMap<>();
            history.put("total", records.size());
            history.put("dicList", s.array("empGrades"));
            history.put("fdList", records);
            return history;
        });
        server.on(NET, "/api/TabShops/mlShop_FindShopsByJl", req -> s.shopsByDistance(req.get("city"), req.get("lat"),
                req.get("lng"), req.getInt("pageIndex", 1), req.getInt("pageItems", 20)));
        server.on(NET, "/api/SysOrderHandler/Mlb_InsertOrder", req -> s.insertOrder(req.user(), req));
        server.on(LEGACY, "/api/TabProducts/mlbProducts_FindProductsDetails", req -> s.detail(req.get("id")));
        server.on(LEGACY, "/api/TabValuate/LoadAppraiseList/", req -> s.comments(req.get("id"), req.getInt("pageIndex", 0),
                req.getInt("pageSize", 20)));
        server.on(LEGACY, "/api/FootPrint/mlbFootPrint_PushPrint", req -> s.pushFootPrint(req.user(), req));
        server.on(LEGACY, "/api/RedPacketAccount/mlb_GetUserCanUseRedpacketBalance", req ->
                s.allowedRedPacket(req.user(), s.product(req.get("serviceId"), req.get("treatmentId"))));
        server.on(LEGACY, "/api/TabCoupon/mlCoupon_FindUserYhInfo", req -> s.couponsFor(req.user(), parse(req.get("totalMoney"))));
        server.on(LEGACY, "/api/TabProducts/mlbProducts_FindProductsByCity", req -> s.productsByCity(req.get("cityCode"),
                req.get("key"), req.get("sortExpression"), req.get("sort"), req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
    }

    // ---- the hub ----

    private Store.User loggedIn(StandInServer.Req req) {
        return store.userByToken(req.headers.get("token"));
    }

    /** citycode is "name,code". A user with records or set meals gets them (flat 1), others the recommendations. */
    private Map<String, Object> yueba(Store.User user, String citycode) {
        String city = citycode.contains(",") ? citycode.substring(citycode.indexOf(',') + 1) : citycode;
        List<Map<String, Object>> records = user == null ? new ArrayList<>() : records(user);
        boolean hasSetMeals = user != null && !setMeals(user).isEmpty();
        Map<String, Object> yueba = new LinkedHashMap<>();
        yueba.put("flat", records.isEmpty() && !hasSetMeals ? 0 : 1);
        yueba.put("dicList", array("empGrades"));
        yueba.put("fdList", records.size() > 3 ? records.subList(0, 3) : records);
        yueba.put("products", products(city));
        yueba.put("employee", employee(city));
        return yueba;
    }

    /** The user's advice ("01"), appointments ("02") and history ("03"), newest first. */
    private List<Map<String, Object>> records(Store.User user) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonElement e : array("yuebaRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsLong() != user.id) {
                continue;
            }
            Map<String, Object> record = copy(r);
            record.remove("bespeakInMinutes");
            record.remove("createdMinutesAgo");
            record.put("cl_BespeakDate", started + 60 * r.get("bespeakInMinutes").getAsLong());
            record.put("cl_CreateDate", started - 60 * r.get("createdMinutesAgo").getAsLong());
            record.put("cl_UserId", user.id);
            records.add(record);
        }
        records.sort(Comparator.comparing((Map<String, Object> r) -> (Long) r.get("cl_CreateDate")).reversed());
        return records;
    }

    /** The services of the city as the hub and the city list show them. */
    private List<Map<String, Object>> products(String city) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonElement e : array("services")) {
            JsonObject service = e.getAsJsonObject();
            if (city.equals(service.get("cl_City").getAsString())) {
                products.add(product(service));
            }
        }
        return products;
    }

    private Map<String, Object> product(JsonObject service) {
        Map<String, Object> product = new LinkedHashMap<>();
        for (String key : new String[]{"id", "cl_Name", "cl_ClassName", "cl_Logo", "cl_TgValue", "cl_Price", "cl_ScPrice",
                "cl_SLable", "cl_IsBuy", "cl_IsBespeak", "cl_IsShare", "cl_SaleCounts"}) {
            product.put(key, service.get(key));
        }
        product.put("cl_EndDate", started + 86400 * service.get("endInDays").getAsLong());
        return product;
    }

    /** The first beautician of a shop in the city. */
    private Map<String, Object> employee(String city) {
        for (JsonElement e : array("employees")) {
            JsonObject emp = e.getAsJsonObject();
            JsonObject shop = shop(emp.get("shopId").getAsLong());
            if (shop == null || !city.equals(shop.get("cl_City").getAsString())) {
                continue;
            }
            Map<String, Object> employee = new LinkedHashMap<>();
            employee.put("id", emp.get("id"));
            employee.put("cl_Name", emp.get("name"));
            employee.put("cl_Image", emp.get("image"));
            employee.put("cl_Gread", emp.get("grade"));
            employee.put("cl_ExpertiseItem", emp.has("expertise") ? emp.get("expertise") : null);
            employee.put("cl_EmploymentTime", emp.has("years") ? emp.get("years") : null);
            employee.put("cl_ServerNo", emp.has("score") ? emp.get("score") : null);
            employee.put("shopId", shop.get("id"));
            employee.put("shopName", shop.get("cl_Name"));
            return employee;
        }
        return null;
    }

    /**
     * What the user bought and has not used yet: the paid service orders' lines, as one set meal
     * entry (its count is how many lines it holds).
     */
    private List<Map<String, Object>> setMeals(Store.User user) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.ServiceOrder order : store.serviceOrders) {
            if (order.userId != user.id || order.status != 1) {
                continue;
            }
            for (Store.ServiceOrderLine line : order.lines) {
                JsonObject service = line.isTreatment == 1 ? serviceOfTreatment(line.proId) : service(line.proId);
                JsonObject shop = shop(line.shopId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cl_OrderId", Long.parseLong(order.id));
                item.put("id", items.size() + 1);
                item.put("cl_ProId", service.get("id"));
                item.put("cl_ProName", line.name + "X" + line.count);
                item.put("cl_Count", line.count);
                item.put("cl_UseCount", 0);
                item.put("cl_SurCount", line.count);
                item.put("cl_Price", line.price);
                item.put("cl_ProImage", line.logo);
                item.put("cl_ShopId", line.shopId);
                item.put("cl_ShopName", shop == null ? "" : shop.get("cl_Name").getAsString());
                items.add(item);
            }
        }
        List<Map<String, Object>> meals = new ArrayList<>();
        if (!items.isEmpty()) {
            Map<String, Object> meal = new LinkedHashMap<>();
            meal.put("name", "我的套餐");
            meal.put("count", items.size());
            meal.put("itemList", items);
            meals.add(meal);
        }
        return meals;
    }

    // ---- shops ----

    /** The shops of the city (all of them when no city is named), nearest to lat/lng first. */
    private List<Map<String, Object>> shopsByDistance(String city, String lat, String lng, int pageIndex, int pageItems) {
        List<Map<String, Object>> shops = new ArrayList<>();
        for (JsonElement e : array("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (!city.isEmpty() && !city.equals(shop.get("cl_City").getAsString())) {
                continue;
            }
            Map<String, Object> found = copy(shop);
            String[] at = shop.get("cl_Coordinate").getAsString().split(",");
            if (isNumber(lat) && isNumber(lng)) {
                double km = distance(Double.parseDouble(lat), Double.parseDouble(lng), Double.parseDouble(at[1]), Double.parseDouble(at[0]));
                found.put("cl_JL", Math.round(km * 100) / 100.0);
                found.put("cl_JLValue", String.format(Locale.ROOT, "%.1f", km));
            }
            shops.add(found);
        }
        shops.sort(Comparator.comparing((Map<String, Object> m) -> m.get("cl_JL") == null ? 0 : (Double) m.get("cl_JL")));
        return page(shops, pageIndex - 1, pageItems);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- services ----

    private JsonObject detail(String id) {
        JsonObject service = service(parseLong(id));
        if (service == null) {
            throw new StandInServer.Fail(2, "服务不存在");
        }
        return service;
    }

    private List<Map<String, Object>> comments(String id, int pageIndex, int pageSize) {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (JsonElement e : array("serviceComments")) {
            if (e.getAsJsonObject().get("proId").getAsString().equals(id)) {
                comments.add(copy(e.getAsJsonObject()));
            }
        }
        return page(comments, pageIndex, pageSize);
    }

    /** Services of the city whose name holds the key, sorted by price or sales ("asc" or "desc"), a page at a time. */
    private List<Map<String, Object>> productsByCity(String city, String key, String sortExpression, String sort,
                                                     int pageIndex, int pageSize) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : products(city)) {
            if (((JsonElement) product.get("cl_Name")).getAsString().contains(key)) {
                found.add(product);
            }
        }
        if ("cl_Price".equals(sortExpression) || "cl_SaleCounts".equals(sortExpression)) {
            Comparator<Map<String, Object>> order = Comparator.comparing(p -> ((JsonElement) p.get(sortExpression)).getAsDouble());
            found.sort("desc".equals(sort) ? order.reversed() : order);
        }
        return page(found, pageIndex - 1, pageSize);
    }

    private Map<String, Object> pushFootPrint(Store.User user, StandInServer.Req req) {
        JsonObject service = service(parseLong(req.get("Remark")));
        Store.FootPrint print = new Store.FootPrint();
        print.id = store.footPrints.size() + 1;
        print.userId = user.id;
        print.proId = parseLong(req.get("Remark"));
        print.name = req.get("Title");
        print.label = service == null ? "" : service.get("cl_ClassName").getAsString();
        print.price = parse(req.get("Price"));
        print.logo = req.get("ImageUrl");
        print.createTime = System.currentTimeMillis();
        store.footPrints.add(print);
        Map<String, Object> pushed = new LinkedHashMap<>();
        pushed.put("id", print.id);
        return pushed;
    }

    // ---- what a purchase may use ----

    /** The service of the id, or with no service id the service the treatment belongs to. */
    private JsonObject product(String serviceId, String treatmentId) {
        JsonObject service = serviceId.isEmpty() ? serviceOfTreatment(parseLong(treatmentId)) : service(parseLong(serviceId));
        if (service == null) {
            throw new StandInServer.Fail(2, "服务不存在");
        }
        return service;
    }

    private double redPacketBalance(Store.User user) {
        Double balance = store.redPackets.get(user.id);
        return balance == null ? 0 : balance;
    }

    /** A service lets red packets take off up to its redPacketMax, as far as the user's balance goes. */
    private Map<String, Object> allowedRedPacket(Store.User user, JsonObject service) {
        double max = service.get("redPacketMax").getAsDouble();
        double balance = redPacketBalance(user);
        Map<String, Object> allowed = new LinkedHashMap<>();
        allowed.put("cl_DeductibleMoney", money(Math.min(max, balance)));
        allowed.put("cl_PassAccountMoneyMsg", "");
        allowed.put("cl_CanUseRedPacket", max > 0 ? "1" : "0");
        allowed.put("cl_Balance", money(balance));
        allowed.put("cl_ProMaxDeductibleMoney", money(max));
        allowed.put("cl_BuyProductsMoney", money(service.get("cl_Price").getAsDouble()));
        allowed.put("cl_BuyProductsName", service.get("cl_Name").getAsString());
        allowed.put("cl_PassMoney", "0");
        return allowed;
    }

    /** How much a coupon takes off a price: "02" leaves discount x price, the others take their money. */
    private static double couponTakes(Store.Coupon coupon, double price) {
        double takes = "02".equals(coupon.type) ? price - round(price * coupon.discount) : coupon.money;
        return round(Math.min(takes, price));
    }

    /** The user's unused coupons that serve the price: how many, and the one that takes off most. Points are not used. */
    private Map<String, Object> couponsFor(Store.User user, double price) {
        Store.Coupon best = null;
        int count = 0;
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.userId == user.id && !coupon.used && price >= coupon.minMoney) {
                count++;
                if (best == null || couponTakes(coupon, price) > couponTakes(best, price)) {
                    best = coupon;
                }
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("conNum", count);
        info.put("jfnum", "0");
        info.put("jsvalidNum", "0");
        info.put("validMoney", "0");
        if (best != null) {
            Map<String, Object> concern = new LinkedHashMap<>();
            concern.put("id", best.id);
            concern.put("cl_Name", best.name);
            concern.put("cl_Type", best.type);
            concern.put("cl_Money", best.money);
            concern.put("cl_ResMoney", round(price - couponTakes(best, price)));
            info.put("concern", concern);
        }
        return info;
    }

    // ---- placing the order ----

    /**
     * Prices the goods from the server's own data: each service at its price (a treatment at its
     * course price), within the service's per-user cap; then the line's coupon and, when asked, the
     * red packets take their part, and both are taken from the user at once.
     */
    private Map<String, Object> insertOrder(Store.User user, StandInServer.Req req) {
        JsonArray goods = JsonParser.parseString(req.get("GoodsList")).getAsJsonArray();
        if (goods.size() == 0) {
            throw new StandInServer.Fail(1, "请选择要购买的服务");
        }
        Store.ServiceOrder order = new Store.ServiceOrder();
        order.userId = user.id;
        Store.Coupon coupon = null;
        double redPacketMax = 0;
        for (JsonElement e : goods) {
            JsonObject good = e.getAsJsonObject();
            long proId = good.get("ProId").getAsLong();
            int count = good.get("BuyCount").getAsInt();
            boolean treatment = good.get("IsTreatment").getAsInt() == 1;
            JsonObject service = treatment ? serviceOfTreatment(proId) : service(proId);
            if (service == null || count < 1) {
                throw new StandInServer.Fail(1, "服务不存在");
            }
            Store.ServiceOrderLine line = new Store.ServiceOrderLine();
            line.proId = proId;
            line.isTreatment = treatment ? 1 : 0;
            line.count = count;
            line.logo = service.get("cl_Logo").getAsString();
            line.shopId = service.get("shopId").getAsLong();
            if (treatment) {
                JsonObject course = treatment(service, proId);
                line.name = course.get("cl_Name").getAsString();
                line.price = course.get("cl_CulPrice").getAsDouble();
            } else {
                int max = service.get("cl_MaxBuyCount").getAsInt();
                if (max > 0 && bought(user, proId) + count > max) {
                    throw new StandInServer.Fail(1, "每个用户只能购买" + max + "次");
                }
                line.name = service.get("cl_Name").getAsString();
                line.price = service.get("cl_Price").getAsDouble();
            }
            order.lines.add(line);
            order.orderMoney = round(order.orderMoney + line.price * count);
            redPacketMax += service.get("redPacketMax").getAsDouble();
            long couponId = good.has("CouponId") ? good.get("CouponId").getAsLong() : 0;
            if (couponId != 0) {
                coupon = usableCoupon(user, couponId, line.price * count);
            }
        }
        if (coupon != null) {
            order.couponId = coupon.id;
            order.couponMoney = couponTakes(coupon, order.orderMoney);
        }
        if (req.getInt("UseRedPacket", 0) == 1) {
            order.redPacketMoney = round(Math.min(Math.min(redPacketMax, redPacketBalance(user)), order.orderMoney - order.couponMoney));
        }
        order.payMoney = round(order.orderMoney - order.couponMoney - order.redPacketMoney);
        order.remark = req.get("UserRemark");
        order.createTime = System.currentTimeMillis();
        order.id = String.valueOf(nextOrderId());
        order.code = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(order.createTime)) + order.id;
        if (coupon != null) {
            coupon.used = true;
        }
        if (order.redPacketMoney > 0) {
            store.redPackets.put(user.id, round(redPacketBalance(user) - order.redPacketMoney));
        }
        store.serviceOrders.add(order);
        Map<String, Object> placed = new LinkedHashMap<>();
        placed.put("cl_OrderId", order.id);
        return placed;
    }

    private Store.Coupon usableCoupon(Store.User user, long couponId, double price) {
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.id == couponId && coupon.userId == user.id) {
                if (coupon.used) {
                    throw new StandInServer.Fail(1, "优惠券已使用");
                }
                if (price < coupon.minMoney) {
                    throw new StandInServer.Fail(1, "未满" + money(coupon.minMoney) + "元，不能使用该优惠券");
                }
                return coupon;
            }
        }
        throw new StandInServer.Fail(1, "优惠券不存在");
    }

    /** How many of the service the user has bought in orders not cancelled. */
    private int bought(Store.User user, long serviceId) {
        int count = 0;
        for (Store.ServiceOrder order : store.serviceOrders) {
            if (order.userId != user.id || order.status == 2) {
                continue;
            }
            for (Store.ServiceOrderLine line : order.lines) {
                if (line.isTreatment == 0 && line.proId == serviceId) {
                    count += line.count;
                }
            }
        }
        return count;
    }

    private long nextOrderId() {
        long next = 1001;
        for (Store.ServiceOrder order : store.serviceOrders) {
            next = Math.max(next, parseLong(order.id) + 1);
        }
        return next;
    }

    // ---- seed look-ups and helpers ----

    private JsonArray array(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private JsonObject service(long id) {
        for (JsonElement e : array("services")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject serviceOfTreatment(long treatmentId) {
        for (JsonElement e : array("services")) {
            if (treatment(e.getAsJsonObject(), treatmentId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject treatment(JsonObject service, long treatmentId) {
        if (service.has("cl_ProductTreatmentList")) {
            for (JsonElement t : service.getAsJsonArray("cl_ProductTreatmentList")) {
                if (t.getAsJsonObject().get("id").getAsLong() == treatmentId) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject shop(long id) {
        for (JsonElement e : array("shops")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, Object> copy(JsonObject object) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static double parse(String value) {
        return isNumber(value) ? Double.parseDouble(value) : 0;
    }

    private static long parseLong(String value) {
        return (long) parse(value);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
