// Part of the servers' stand-in (see StandInServer): the mall's check-out (with the coupons each
// goods can use), orders, logistics and goods comments, over the goods of seed "goods" (records in
// the form of the app's GoodsDetail). Money is in fen, as the mall's beans keep it. The shop's own
// back office (shipping a parcel, charging off a pickup at the store) has no endpoint in the app:
// ship and pickUp stand for it.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.MALL;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MallOrderEndpoints {

    private static final String API = "/mall/api/";
    /** An unpaid order closes by itself this long after it was placed. */
    static final long PAY_TIME = 30 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private MallOrderEndpoints() {
    }

    /** A line of a user's cart: a goods in an amount, format and delivery type (1 express, 2 pickup). */
    public static class CartLine {
        public int id;
        public long userId;
        public long goodsId;
        public int amount;
        public int deliverType = 1;
        public Map<String, String> goodsFormat = new LinkedHashMap<>();
    }

    /** A goods line of an order, priced from the goods when the order was placed. */
    public static class Line {
        public String id;
        public long goodsId;
        public int shopId;
        public String name;
        public String photo;
        public int price;
        public int amount;
        public Map<String, String> format = new LinkedHashMap<>();
        public long couponId;
        public int couponMoney;
        /** Refund: -4 none (unpaid), -1 may be asked for. */
        public int backStatus = -4;
        /** The buyer's comment, once given. */
        public String content;
        public int scale;
        public List<String> photos = new ArrayList<>();
        public long gmtComment;
    }

    /**
     * An order: one shop block of a check-out. status: 0 unpaid, 1 paid (to ship or to pick up),
     * 2 shipped, 3 received or picked up, 4 commented, -1 cancelled (by the user or by time).
     * An invalidated order is gone for the user.
     */
    public static class MallOrder {
        public String id;
        public String payOrderId;
        public long userId;
        public int status;
        public boolean invalid;
        public int deliverType;
        public String receivePer = "", tel = "", address = "", city = "";
        public int shopId;
        public String shopName = "", shopTel = "", shopLinkTel = "", shopAddress = "", shopCoordinate = "";
        public final List<Line> lines = new ArrayList<>();
        public int goodsPrice, shippingFee, couponFee, payPrice, incomeIntegral;
        public String remark = "";
        public long gmtCreate, gmtPay, gmtPick, gmtInvalid;
        public int payType;
        public String pickCode = "";
        public boolean reminded;
        public String expressCom = "", expressNumber = "", expressTel = "";
        public long gmtShip;
        /** Parcel steps, oldest first: cl_Status, cl_StatusName, cl_Time (s), cl_Context. */
        public final List<Map<String, Object>> trace = new ArrayList<>();
    }

    static void register(StandInServer server) {
        final Store store = server.store;
        server.on(MALL, API + "order/balance", req -> balance(store, req.user(), req.json.getAsJsonObject().getAsJsonArray("list")));
        // order/submit places the orders; with model=false it only works out their price.
        server.on(MALL, API + "order/submit", req -> {
            Store.User user = req.user();
            JsonArray orders = req.json.getAsJsonObject().getAsJsonArray("orders");
            if ("false".equals(req.get("model"))) {
                return preview(store, user, orders);
            }
            return submit(store, user, orders);
        });
        server.on(MALL, API + "order/detail/*", req -> detail(order(store, req.user(), req.tail())));
        server.on(MALL, API + "order/pay/cancel/*", req -> {
            MallOrder order = order(store, req.user(), req.tail());
            if (order.status != 0) {
                throw new StandInServer.Fail(1, "订单已支付或已关闭，不能取消");
            }
            close(store, order);
            return true;
        });
        server.on(MALL, API + "order/pay/info", req -> {
            MallOrder order = order(store, req.user(), req.get("orderId"));
            if (order.status != 0) {
                throw new StandInServer.Fail(1, "订单已支付或已关闭");
            }
            // Paying again pays this order alone.
            order.payOrderId = newPayOrderId(store);
            List<MallOrder> one = new ArrayList<>();
            one.add(order);
            return checkResult(order.payOrderId, one);
        });
        server.on(MALL, API + "order/remind/*", req -> {
            MallOrder order = order(store, req.user(), req.tail());
            if (order.status != 1 || order.deliverType != 1) {
                throw new StandInServer.Fail(1, "该订单不需要提醒发货");
            }
            if (order.reminded) {
                throw new StandInServer.Fail(1, "已提醒商家发货，请耐心等待");
            }
            order.reminded = true;
            return true;
        });
        server.on(MALL, API + "order/confirm/*", req -> {
            MallOrder order = order(store, req.user(), req.tail());
            if (order.status != 2) {
                throw new StandInServer.Fail(1, "订单尚未发货");
            }
            order.status = 3;
            step(order, 2, "已签收", "您的快件已签收，感谢使用" + order.expressCom);
            return true;
        });
        server.on(MALL, API + "order/invalidate/*", req -> {
            MallOrder order = order(store, req.user(), req.tail());
            if (order.status != -1 && order.status < 3) {
                throw new StandInServer.Fail(1, "订单未完成，不能删除");
            }
            order.invalid = true;
            order.gmtInvalid = System.currentTimeMillis();
            return true;
        });
        // Whether the pickup order has been charged off at the store.
        server.on(MALL, API + "order/chargeoff/status/*", req -> {
            MallOrder order = order(store, req.user(), req.tail());
            return order.deliverType != 1 && order.gmtPick > 0;
        });
        // How many of the user's coupons each goods (at its money, in yuan) can use, leaving out
        // those already chosen for other goods.
        server.on(NET, "/api/TabCoupon/mlCoupon_FindCanUseConuponCountByUser", req -> {
            Store.User user = req.user();
            List<String> exclude = java.util.Arrays.asList(req.get("ExcludeIds").split(","));
            List<Map<String, Object>> counts = new ArrayList<>();
            for (JsonElement element : req.json.getAsJsonObject().getAsJsonArray("ItemList")) {
                JsonObject item = element.getAsJsonObject();
                double money = Double.parseDouble(text(item, "Cl_Money"));
                int count = 0;
                for (Store.Coupon coupon : store.coupons) {
                    if (coupon.userId == user.id && !coupon.used && coupon.minMoney <= money
                            && !exclude.contains(String.valueOf(coupon.id))) {
                        count++;
                    }
                }
                Map<String, Object> number = new LinkedHashMap<>();
                number.put("cl_ProId", text(item, "Cl_ProId"));
                number.put("cl_Money", text(item, "Cl_Money"));
                number.put("cl_TreatmentId", text(item, "Cl_TreatmentId"));
                number.put("cl_CanUseCounponCount", count);
                counts.add(number);
            }
            return counts;
        });
        server.on(NET, "/api/QueryLogistics/mlb_QueryLogistics", req -> logistics(order(store, req.user(), req.get("orderCode"))));
        server.on(MALL, API + "goods/comment/list/*", req -> comments(store, Long.parseLong(req.tail()),
                req.getInt("pageNum", 1), req.getInt("pageSize", 10)));
        server.on(NET, "/api/SysOrderAppraise/mlb_GetOrderAppraiseInfo", req -> commentInfo(order(store, req.user(), req.get("orderId"))));
        server.on(MALL, API + "goods/comment/add", req -> {
            addComment(order(store, req.user(), req.get("cl_OrderId")), req.json.getAsJsonObject());
            return true;
        });
    }

    // ---- the cart, the shop's side and payment (called by other endpoints and by tests) ----

    /** Puts goods in a user's cart (format: name, value, name, value...). */
    public static CartLine addCart(Store store, long userId, long goodsId, int amount, int deliverType, String... format) {
        CartLine line = new CartLine();
        for (CartLine cart : store.carts) {
            line.id = Math.max(line.id, cart.id);
        }
        line.id++;
        line.userId = userId;
        line.goodsId = goods(store, goodsId).get("id").getAsLong();
        line.amount = amount;
        line.deliverType = deliverType;
        for (int i = 0; i + 1 < format.length; i += 2) {
            line.goodsFormat.put(format[i], format[i + 1]);
        }
        store.carts.add(line);
        return line;
    }

    /** Pays the unpaid orders of a pay order; answers what was paid (fen). */
    public static int pay(Store store, String payOrderId, int payType) {
        int paid = 0;
        for (MallOrder order : store.mallOrders) {
            if (order.payOrderId.equals(payOrderId) && order.status == 0) {
                order.status = 1;
                order.payType = payType;
                order.gmtPay = System.currentTimeMillis();
                for (Line line : order.lines) {
                    line.backStatus = -1;
                }
                if (order.deliverType != 1) {
                    order.pickCode = String.format("%08d", RANDOM.nextInt(100000000));
                }
                paid += order.payPrice;
            }
        }
        return paid;
    }

    /** What a pay order still asks (fen): its unpaid orders. */
    public static int unpaid(Store store, String payOrderId) {
        int price = 0;
        for (MallOrder order : store.mallOrders) {
            if (order.payOrderId.equals(payOrderId) && order.status == 0) {
                price += order.payPrice;
            }
        }
        return price;
    }

    /** The shop hands a paid express order to the courier. */
    public static void ship(Store store, String orderId, String com, String number, String tel) {
        MallOrder order = find(store, orderId);
        order.status = 2;
        order.expressCom = com;
        order.expressNumber = number;
        order.expressTel = tel;
        order.gmtShip = System.currentTimeMillis();
        step(order, 4, "已揽件", "【" + com + "】快递员已揽件，电话：" + tel);
        step(order, 3, "已发货", "【" + com + "】您的订单已发货，运单号：" + number);
    }

    /** The store charges off a paid pickup order when the buyer shows the pickup code. */
    public static void pickUp(Store store, String orderId, String pickCode) {
        MallOrder order = find(store, orderId);
        if (order.status != 1 || !order.pickCode.equals(pickCode)) {
            throw new StandInServer.Fail(1, "提货码无效");
        }
        order.status = 3;
        order.gmtPick = System.currentTimeMillis();
    }

    // ---- check-out ----

    private static JsonObject goods(Store store, long id) {
        if (store.seed.has("goods")) {
            for (JsonElement element : store.seed.getAsJsonArray("goods")) {
                if (element.getAsJsonObject().get("id").getAsLong() == id) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new StandInServer.Fail(1, "商品不存在");
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The chosen cart lines, one check per shop and delivery type. */
    private static List<Map<String, Object>> balance(Store store, Store.User user, JsonArray list) {
        Map<String, Map<String, Object>> checks = new LinkedHashMap<>();
        for (JsonElement element : list) {
            int cartId = integer(element.getAsJsonObject(), "cl_ShoppingCardId");
            CartLine line = null;
            for (CartLine cart : store.carts) {
                if (cart.id == cartId && cart.userId == user.id) {
                    line = cart;
                }
            }
            if (line == null) {
                throw new StandInServer.Fail(1, "购物车商品已失效，请重新选择");
            }
            JsonObject goods = goods(store, line.goodsId);
            if (line.amount > integer(goods, "cl_Stock")) {
                throw new StandInServer.Fail(1, text(goods, "cl_Name") + "库存不足");
            }
            String key = integer(goods, "cl_ShopId") + "/" + line.deliverType;
            Map<String, Object> check = checks.get(key);
            if (check == null) {
                check = new LinkedHashMap<>();
                check.put("cl_DeliverType", line.deliverType);
                check.put("cl_Amount", 0);
                check.put("cl_CurrentPrice", 0);
                check.put("cl_ShippingFee", 0);
                check.put("cl_IncomeIntegral", 0);
                check.put("goodsInfo", new ArrayList<JsonObject>());
                check.put("goodsSelect", new ArrayList<Map<String, Object>>());
                checks.put(key, check);
            }
            int price = integer(goods, "cl_CurrentPrice") * line.amount;
            add(check, "cl_Amount", line.amount);
            add(check, "cl_CurrentPrice", price);
            add(check, "cl_IncomeIntegral", integer(goods, "cl_IncomeIntegral") * line.amount);
            if (line.deliverType == 1) {
                check.put("cl_ShippingFee", Math.max((Integer) check.get("cl_ShippingFee"), integer(goods, "cl_ShippingFee")));
            }
            ((List<JsonObject>) check.get("goodsInfo")).add(goods);
            Map<String, Object> select = new LinkedHashMap<>();
            select.put("cl_ShoppingCardId", line.id);
            select.put("cl_GoodsId", line.goodsId);
            select.put("cl_GoodsFormat", line.goodsFormat);
            select.put("cl_Amount", line.amount);
            ((List<Map<String, Object>>) check.get("goodsSelect")).add(select);
        }
        for (Map<String, Object> check : checks.values()) {
            int all = (Integer) check.get("cl_CurrentPrice") + (Integer) check.get("cl_ShippingFee");
            check.put("allPrice", all);
            check.put("cl_IntegralCurrentFee", all);
        }
        return new ArrayList<>(checks.values());
    }

    private static void add(Map<String, Object> map, String key, int value) {
        map.put(key, (Integer) map.get(key) + value);
    }

    /** Prices the orders as sent (goods from the server's own data, coupons from the user's own). */
    private static List<MallOrder> price(Store store, Store.User user, JsonArray orders, boolean place) {
        List<MallOrder> priced = new ArrayList<>();
        List<Long> coupons = new ArrayList<>();
        for (JsonElement element : orders) {
            JsonObject dto = element.getAsJsonObject();
            MallOrder order = new MallOrder();
            order.userId = user.id;
            order.deliverType = integer(dto, "cl_DeliverType");
            order.remark = text(dto, "cl_Remark");
            JsonObject deliver = text(dto, "cl_DeliverJson").isEmpty() ? new JsonObject()
                    : StandInServer.GSON.fromJson(text(dto, "cl_DeliverJson"), JsonObject.class);
            if (order.deliverType == 1) {
                order.receivePer = text(deliver, "cl_ReceivePer");
                order.tel = text(deliver, "cl_Tel");
                order.address = text(deliver, "cl_Address");
                order.city = text(deliver, "cl_City");
                if (place && (order.receivePer.isEmpty() || order.tel.isEmpty() || order.address.isEmpty())) {
                    throw new StandInServer.Fail(1, "请选择收货地址");
                }
            } else {
                order.shopId = integer(deliver, "id");
                order.shopName = text(deliver, "cl_Name");
                order.shopTel = text(deliver, "cl_Tel");
                order.shopLinkTel = text(deliver, "cl_LinkTel");
                order.shopAddress = text(deliver, "cl_Address");
                order.shopCoordinate = text(deliver, "cl_Coordinate");
                if (place && order.shopId <= 0) {
                    throw new StandInServer.Fail(1, "请选择自提门店");
                }
            }
            for (JsonElement item : dto.getAsJsonArray("orderSubmitGoodsDTOs")) {
                JsonObject goodsDto = item.getAsJsonObject();
                JsonObject goods = goods(store, goodsDto.get("cl_GoodsId").getAsLong());
                Line line = new Line();
                line.goodsId = goods.get("id").getAsLong();
                line.shopId = integer(goods, "cl_ShopId");
                line.name = text(goods, "cl_Name");
                line.photo = text(goods, "cl_ContentPhoto");
                line.price = integer(goods, "cl_CurrentPrice");
                line.amount = integer(goodsDto, "cl_Amount");
                if (line.amount < 1 || line.amount > integer(goods, "cl_Stock")) {
                    throw new StandInServer.Fail(1, line.name + "库存不足");
                }
                if (!text(goodsDto, "cl_GoodsFormat").isEmpty()) {
                    JsonObject format = StandInServer.GSON.fromJson(text(goodsDto, "cl_GoodsFormat"), JsonObject.class);
                    for (Map.Entry<String, JsonElement> entry : format.entrySet()) {
                        line.format.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                int money = line.price * line.amount;
                line.couponId = goodsDto.has("cl_CouponId") ? goodsDto.get("cl_CouponId").getAsLong() : 0;
                if (line.couponId > 0) {
                    Store.Coupon coupon = coupon(store, user, line.couponId);
                    if (coupon == null || coupons.contains(line.couponId) || coupon.minMoney * 100 > money) {
                        throw new StandInServer.Fail(1, "优惠券不可用");
                    }
                    coupons.add(line.couponId);
                    line.couponMoney = "02".equals(coupon.type)
                            ? (int) Math.round(money * (1 - coupon.discount))
                            : Math.min(money, (int) Math.round(coupon.money * 100));
                }
                order.lines.add(line);
                order.goodsPrice += money;
                order.couponFee += line.couponMoney;
                order.incomeIntegral += integer(goods, "cl_IncomeIntegral") * line.amount;
                if (order.deliverType == 1) {
                    order.shippingFee = Math.max(order.shippingFee, integer(goods, "cl_ShippingFee"));
                }
            }
            order.payPrice = order.goodsPrice + order.shippingFee - order.couponFee;
            priced.add(order);
        }
        return priced;
    }

    private static Store.Coupon coupon(Store store, Store.User user, long id) {
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.id == id && coupon.userId == user.id && !coupon.used) {
                return coupon;
            }
        }
        return null;
    }

    private static Map<String, Object> preview(Store store, Store.User user, JsonArray orders) {
        int payPrice = 0;
        List<Integer> subTotals = new ArrayList<>();
        for (MallOrder order : price(store, user, orders, false)) {
            payPrice += order.payPrice;
            subTotals.add(order.payPrice);
        }
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("payPrice", payPrice);
        price.put("subTotals", subTotals);
        return price;
    }

    private static Map<String, Object> submit(Store store, Store.User user, JsonArray orders) {
        List<MallOrder> placed = price(store, user, orders, true);
        String payOrderId = newPayOrderId(store);
        for (int i = 0; i < placed.size(); i++) {
            MallOrder order = placed.get(i);
            order.id = String.valueOf(20000001 + store.mallOrders.size());
            order.payOrderId = payOrderId;
            order.gmtCreate = System.currentTimeMillis();
            for (int n = 0; n < order.lines.size(); n++) {
                Line line = order.lines.get(n);
                line.id = order.id + "-" + (n + 1);
                JsonObject goods = goods(store, line.goodsId);
                goods.addProperty("cl_Stock", integer(goods, "cl_Stock") - line.amount);
                if (line.couponId > 0) {
                    coupon(store, user, line.couponId).used = true;
                }
            }
            // The cart lines bought leave the cart.
            for (JsonElement item : orders.get(i).getAsJsonObject().getAsJsonArray("orderSubmitGoodsDTOs")) {
                int cartId = integer(item.getAsJsonObject(), "cl_ShoppingCardId");
                store.carts.removeIf(cart -> cart.id == cartId && cart.userId == user.id);
            }
            store.mallOrders.add(order);
        }
        return checkResult(payOrderId, placed);
    }

    private static String newPayOrderId(Store store) {
        return "MP" + System.currentTimeMillis() + store.mallOrders.size() + RANDOM.nextInt(10);
    }

    private static Map<String, Object> fee(String key, String name, int price) {
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("key", key);
        fee.put("name", name);
        fee.put("price", price);
        return fee;
    }

    private static Map<String, Object> checkResult(String payOrderId, List<MallOrder> orders) {
        int pay = 0, goods = 0, shipping = 0, coupon = 0, integral = 0;
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (MallOrder order : orders) {
            pay += order.payPrice;
            goods += order.goodsPrice;
            shipping += order.shippingFee;
            coupon += order.couponFee;
            integral += order.incomeIntegral;
            for (Line line : order.lines) {
                if (line.couponId > 0) {
                    Map<String, Object> used = new LinkedHashMap<>();
                    used.put("couponId", line.couponId);
                    used.put("goodsId", line.goodsId);
                    used.put("orderId", Long.parseLong(order.id));
                    coupons.add(used);
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("payOrderId", payOrderId);
        result.put("payPrice", pay);
        result.put("integralFee", 0);
        result.put("allGoodsPrice", goods);
        result.put("shippingFee", fee("shippingFee", "运费", shipping));
        result.put("couponFee", fee("couponFee", "优惠券", coupon));
        result.put("incomeIntegral", fee("incomeIntegral", "赠送积分", integral));
        result.put("CounList", coupons);
        result.put("payToMail", 1);
        result.put("orderName", orders.get(0).lines.get(0).name);
        return result;
    }

    // ---- orders ----

    private static MallOrder find(Store store, String id) {
        for (MallOrder order : store.mallOrders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        throw new StandInServer.Fail(1, "订单不存在");
    }

    /** The user's own order; an unpaid one past its time is closed first. */
    private static MallOrder order(Store store, Store.User user, String id) {
        MallOrder order = find(store, id);
        if (order.userId != user.id || order.invalid) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        if (order.status == 0 && System.currentTimeMillis() - order.gmtCreate > PAY_TIME) {
            close(store, order);
        }
        return order;
    }

    /** Cancels an unpaid order: its goods go back in stock and its coupons can serve again. */
    private static void close(Store store, MallOrder order) {
        order.status = -1;
        for (Line line : order.lines) {
            JsonObject goods = goods(store, line.goodsId);
            goods.addProperty("cl_Stock", integer(goods, "cl_Stock") + line.amount);
            for (Store.Coupon coupon : store.coupons) {
                if (coupon.id == line.couponId) {
                    coupon.used = false;
                }
            }
        }
    }

    private static void step(MallOrder order, int status, String name, String context) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("cl_Status", status);
        step.put("cl_StatusName", name);
        step.put("cl_Time", System.currentTimeMillis() / 1000);
        step.put("cl_Context", context);
        order.trace.add(step);
    }

    private static Map<String, Object> detail(MallOrder order) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", order.id);
        detail.put("cl_Status", order.status);
        detail.put("cl_GmtCreate", order.gmtCreate);
        detail.put("cl_GmtPay", order.gmtPay);
        detail.put("cl_PayType", order.payType);
        detail.put("cl_Remark", order.remark);
        detail.put("cl_PickCode", order.pickCode);
        detail.put("pickCodeQrCode", order.pickCode.isEmpty() ? "" : "https://oss-bucket.example/pickcode/" + order.pickCode + ".png");
        detail.put("cl_GmtPick", order.gmtPick);
        detail.put("cl_GmtInvalid", order.gmtInvalid);
        detail.put("traceMessage", order.trace.isEmpty() ? "" : order.trace.get(order.trace.size() - 1).get("cl_Context"));
        detail.put("cl_DeliverType", order.deliverType);
        Map<String, Object> express = new LinkedHashMap<>();
        express.put("cl_ReceivePer", order.receivePer);
        express.put("cl_Tel", order.tel);
        express.put("cl_Address", order.address);
        express.put("cl_City", order.city);
        detail.put("expressAddress", express);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", order.shopId);
        shop.put("cl_Name", order.shopName);
        shop.put("cl_Tel", order.shopTel);
        shop.put("cl_LinkTel", order.shopLinkTel);
        shop.put("cl_Address", order.shopAddress);
        shop.put("cl_Coordinate", order.shopCoordinate);
        detail.put("shopAddress", shop);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("payOrderId", order.payOrderId);
        price.put("payPrice", order.payPrice);
        price.put("integralFee", 0);
        price.put("allGoodsPrice", order.goodsPrice);
        price.put("evipTotalCouponFee", 0);
        price.put("shippingFee", fee("shippingFee", "运费", order.shippingFee));
        price.put("incomeIntegral", fee("incomeIntegral", "赠送积分", order.incomeIntegral));
        price.put("couponFee", fee("couponFee", "优惠券", order.couponFee));
        detail.put("priceDTO", price);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Line line : order.lines) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cl_OrderId", order.id);
            item.put("cl_OrderExtId", line.id);
            item.put("cl_GoodsId", String.valueOf(line.goodsId));
            item.put("cl_ShopId", line.shopId);
            item.put("cl_Name", line.name);
            item.put("cl_CurrentPrice", line.price);
            item.put("cl_Amount", line.amount);
            item.put("cl_ContentPhoto", line.photo);
            item.put("cl_BackStatus", line.backStatus);
            List<Map<String, String>> categories = new ArrayList<>();
            for (Map.Entry<String, String> entry : line.format.entrySet()) {
                Map<String, String> category = new LinkedHashMap<>();
                category.put("name", entry.getKey());
                category.put("value", entry.getValue());
                categories.add(category);
            }
            item.put("categoryDTO", categories);
            goods.add(item);
        }
        detail.put("orderGoodsDTO", goods);
        if (order.gmtShip > 0) {
            Map<String, Object> shipment = new LinkedHashMap<>();
            shipment.put("cl_Com", order.expressCom);
            shipment.put("cl_ExpressNumber", order.expressNumber);
            shipment.put("cl_GmtCreate", order.gmtShip);
            shipment.put("cl_OrderId", order.id);
            detail.put("shipmentsDTO", shipment);
        }
        return detail;
    }

    /** The parcel's steps, newest first, under a head entry with the receiving address. */
    private static Map<String, Object> logistics(MallOrder order) {
        if (order.gmtShip == 0) {
            throw new StandInServer.Fail(1, "暂无物流信息");
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("cl_Status", order.status >= 3 ? 1 : 0);
        head.put("cl_StatusName", "");
        head.put("cl_Time", 0);
        head.put("cl_Context", "[收货地址] " + order.city + order.address + " " + order.receivePer + " " + order.tel);
        steps.add(head);
        for (int i = order.trace.size() - 1; i >= 0; i--) {
            steps.add(order.trace.get(i));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cl_GoodsName", order.lines.get(0).name);
        info.put("cl_GoodsPhoto", order.lines.get(0).photo);
        info.put("cl_ExpressNumber", order.expressNumber);
        info.put("cl_ComName", order.expressCom);
        info.put("cl_ComTel", order.expressTel);
        info.put("cl_Detail", steps);
        return info;
    }

    // ---- comments ----

    /** What the buyer may comment on: each goods of a received order. */
    private static Map<String, Object> commentInfo(MallOrder order) {
        if (order.status == 4) {
            throw new StandInServer.Fail(1, "该订单已评价", "AppraisedError");
        }
        if (order.status != 3) {
            throw new StandInServer.Fail(1, "订单完成后才能评价", "AppraisedError");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Line line : order.lines) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cl_GoodsId", String.valueOf(line.goodsId));
            item.put("cl_GoodsPhoto", line.photo);
            item.put("cl_Scale", "5");
            item.put("cl_Content", "");
            item.put("photos", new ArrayList<String>());
            list.add(item);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cl_OrderId", order.id);
        info.put("cl_Scale", "5");
        info.put("list", list);
        return info;
    }

    private static void addComment(MallOrder order, JsonObject body) {
        if (order.status != 3) {
            throw new StandInServer.Fail(1, order.status == 4 ? "该订单已评价" : "订单完成后才能评价");
        }
        for (JsonElement element : body.getAsJsonArray("list")) {
            JsonObject comment = element.getAsJsonObject();
            String content = text(comment, "cl_Content").trim();
            if (content.isEmpty()) {
                throw new StandInServer.Fail(1, "请填写评价内容");
            }
            for (Line line : order.lines) {
                if (String.valueOf(line.goodsId).equals(text(comment, "cl_GoodsId"))) {
                    line.content = content;
                    line.scale = (int) Double.parseDouble(text(comment, "cl_Scale").isEmpty() ? "5" : text(comment, "cl_Scale"));
                    line.photos = new ArrayList<>();
                    if (comment.has("photos")) {
                        comment.getAsJsonArray("photos").forEach(photo -> line.photos.add(photo.getAsString()));
                    }
                    line.gmtComment = System.currentTimeMillis();
                }
            }
        }
        order.status = 4;
    }

    /** A goods' comments, newest first, a page at a time. */
    private static List<Map<String, Object>> comments(Store store, long goodsId, int pageNum, int pageSize) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (MallOrder order : store.mallOrders) {
            for (Line line : order.lines) {
                if (line.goodsId != goodsId || line.content == null) {
                    continue;
                }
                Store.User user = null;
                for (Store.User each : store.users) {
                    if (each.id == order.userId) {
                        user = each;
                    }
                }
                Map<String, Object> userDto = new LinkedHashMap<>();
                userDto.put("id", String.valueOf(user.id));
                userDto.put("userName", user.nick);
                userDto.put("photo", user.photo);
                userDto.put("vipLevel", 1);
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("cl_Uid", user.id);
                comment.put("cl_OrderId", Long.parseLong(order.id));
                comment.put("cl_GoodsId", line.goodsId);
                comment.put("goodsFormat", line.format);
                comment.put("photos", line.photos);
                comment.put("cl_Content", line.content);
                comment.put("cl_Scale", line.scale);
                comment.put("cl_Status", 1);
                comment.put("cl_GmtCreate", line.gmtComment);
                comment.put("userDTO", userDto);
                all.add(0, comment);
            }
        }
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }
}
