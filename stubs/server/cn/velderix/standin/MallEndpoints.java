// Part of the servers' stand-in (see StandInServer): the mall's browsing and cart, over the goods of
// seed "goods" (records in the form of the app's GoodsDetail, money in fen) with seed
// "mallCategories", "mallBrands", "qualityBanners", "mallSearchWords" and "goodsPanoramas". The cart
// lines are the store's (MallOrderEndpoints.CartLine), which check-out reads.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.MALL;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MallEndpoints {

    private static final String API = "/mall/api/";
    /** The cart takes 1 to 99 of a goods. */
    static final int MAX_AMOUNT = 99;
    /** The condition ids the goods lists answer: sort, price order, brand, category. */
    private static final int ALL = 1, PRICE = 2, BRAND = 3, CATEGORY = 4;

    private MallEndpoints() {
    }

    static void register(StandInServer server) {
        final Store store = server.store;
        // The root categories of a mall item (the tabs), each with how many goods it has on sale.
        server.on(MALL, API + "goods/category/list", req -> {
            int itemId = req.getInt("itemId", 1);
            List<JsonObject> roots = new ArrayList<>();
            for (JsonObject category : objects(store, "mallCategories")) {
                if (integer(category, "cl_ItemId") == itemId && integer(category, "cl_SupId") == 0) {
                    JsonObject root = category.deepCopy();
                    int count = 0;
                    for (JsonObject goods : onSale(store)) {
                        if (rootOf(store, goods) == integer(category, "id")) {
                            count++;
                        }
                    }
                    root.addProperty("cl_PublishNum", count);
                    roots.add(root);
                }
            }
            return roots;
        });
        server.on(MALL, API + "goods/query/prefer", req -> {
            int itemId = req.getInt("cl_ItemId", 1);
            int rootId = req.getInt("cl_RootCategoryId", 0);
            List<JsonObject> base = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                if (integer(goods, "cl_ItemId") == itemId && rootOf(store, goods) == rootId) {
                    base.add(goods);
                }
            }
            return goodsList(store, base, req);
        });
        server.on(MALL, API + "goods/search", req -> {
            String word = req.get("word").trim().toLowerCase(Locale.ROOT);
            int itemId = req.getInt("cl_ItemId", 0);
            List<JsonObject> base = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                String text = (text(goods, "cl_Name") + " " + text(goods, "cl_BrandName") + " " + text(goods, "cl_Description")).toLowerCase(Locale.ROOT);
                if (text.contains(word) && (itemId <= 0 || integer(goods, "cl_ItemId") == itemId)) {
                    base.add(goods);
                }
            }
            return goodsList(store, base, req);
        });
        // The quality (brand) goods of a mall item, a page at a time, under the item's banners.
        server.on(MALL, API + "goods/query/quality", req -> {
            int itemId = req.getInt("cl_ItemId", 2);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject each : onSale(store)) {
                if (integer(each, "cl_ItemId") == itemId) {
                    goods.add(each);
                }
            }
            Map<String, Object> brand = new LinkedHashMap<>();
            brand.put("banners", store.seed.get("qualityBanners"));
            brand.put("list", page(goods, req.getInt("pageNum", 1), req.getInt("pageSize", 10)));
            return brand;
        });
        // The words offered while typing: the hot words and the goods names that hold the text.
        server.on(MALL, API + "search/words", req -> {
            String word = req.get("word").trim();
            List<String> words = new ArrayList<>();
            if (store.seed.has("mallSearchWords")) {
                store.seed.getAsJsonArray("mallSearchWords").forEach(e -> words.add(e.getAsString()));
            }
            for (JsonObject goods : onSale(store)) {
                words.add(text(goods, "cl_Name"));
            }
            List<Map<String, Object>> found = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (String each : words) {
                if (each.contains(word) && !seen.contains(each)) {
                    seen.add(each);
                    Map<String, Object> history = new LinkedHashMap<>();
                    history.put("word", each);
                    found.add(history);
                }
            }
            return found;
        });
        server.on(MALL, API + "goods/*", req -> {
            long id;
            try {
                id = Long.parseLong(req.tail());
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail(404, "接口不存在：" + req.path);
            }
            return detail(store, goods(store, id), store.userByToken(req.headers.get("token")));
        });
        // The goods' photos all round (its panorama), for turning it with the phone.
        server.on(NET, "/api/TabProducts/GetProductImage", req -> {
            Map<String, Object> panorama = new LinkedHashMap<>();
            JsonObject all = store.seed.has("goodsPanoramas") ? store.seed.getAsJsonObject("goodsPanoramas") : new JsonObject();
            String id = String.valueOf(goods(store, req.getInt("id", 0)).get("id").getAsLong());
            panorama.put("cl_ProList", all.has(id) ? all.get(id) : new JsonArray());
            return panorama;
        });

        // ---- the cart ----
        server.on(MALL, API + "order/shoppingCard/count", req -> count(store, req.user()));
        server.on(MALL, API + "order/shoppingCard/list", req -> cart(store, req.user()));
        // Puts goods in the cart; the same goods, format and delivery add up on one line.
        server.on(MALL, API + "order/shoppingCard/add", req -> {
            Store.User user = req.user();
            JsonObject goods = goods(store, req.getInt("cl_GoodsId", 0));
            int deliverType = req.getInt("cl_DeliverType", 1);
            Map<String, String> format = format(goods, req.get("cl_GoodsFormat"));
            MallOrderEndpoints.CartLine same = null;
            for (MallOrderEndpoints.CartLine line : store.carts) {
                if (line.userId == user.id && line.goodsId == goods.get("id").getAsLong()
                        && line.deliverType == deliverType && line.goodsFormat.equals(format)) {
                    same = line;
                }
            }
            int amount = req.getInt("cl_Amount", 0);
            checkAmount(goods, amount < 1 ? amount : amount + (same == null ? 0 : same.amount));
            checkDeliverType(goods, deliverType);
            if (same != null) {
                same.amount += amount;
            } else {
                List<String> pairs = new ArrayList<>();
                format.forEach((name, value) -> {
                    pairs.add(name);
                    pairs.add(value);
                });
                MallOrderEndpoints.addCart(store, user.id, goods.get("id").getAsLong(), amount, deliverType, pairs.toArray(new String[0]));
            }
            return count(store, user);
        });
        server.on(MALL, API + "order/shoppingCard/update", req -> {
            MallOrderEndpoints.CartLine line = line(store, req.user(), req.getInt("id", 0));
            int amount = req.getInt("cl_Amount", 0);
            checkAmount(goods(store, line.goodsId), amount);
            line.amount = amount;
            return true;
        });
        server.on(MALL, API + "order/shoppingCard/del", req -> {
            Store.User user = req.user();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : req.json.getAsJsonObject().getAsJsonArray("ids")) {
                ids.add(line(store, user, id.getAsInt()).id);
            }
            store.carts.removeIf(line -> ids.contains(line.id));
            return true;
        });
        // Buy now: the one goods as a check-out block, in the form order/balance answers for the cart.
        server.on(MALL, API + "order/add/buy", req -> {
            req.user();
            JsonObject goods = goods(store, req.getInt("cl_GoodsId", 0));
            int amount = req.getInt("cl_Amount", 0);
            int deliverType = req.getInt("cl_DeliverType", 1);
            checkAmount(goods, amount);
            checkDeliverType(goods, deliverType);
            Map<String, Object> select = new LinkedHashMap<>();
            select.put("cl_ShoppingCardId", 0);
            select.put("cl_GoodsId", goods.get("id").getAsLong());
            select.put("cl_GoodsFormat", format(goods, req.get("cl_GoodsFormat")));
            select.put("cl_Amount", amount);
            int price = integer(goods, "cl_CurrentPrice") * amount;
            int shipping = deliverType == 1 ? integer(goods, "cl_ShippingFee") : 0;
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("cl_DeliverType", deliverType);
            check.put("cl_Amount", amount);
            check.put("cl_CurrentPrice", price);
            check.put("cl_ShippingFee", shipping);
            check.put("cl_IncomeIntegral", integer(goods, "cl_IncomeIntegral") * amount);
            check.put("allPrice", price + shipping);
            check.put("cl_IntegralCurrentFee", price + shipping);
            List<JsonObject> info = new ArrayList<>();
            info.add(goods);
            check.put("goodsInfo", info);
            List<Map<String, Object>> selects = new ArrayList<>();
            selects.add(select);
            check.put("goodsSelect", selects);
            List<Map<String, Object>> checks = new ArrayList<>();
            checks.add(check);
            return checks;
        });
    }

    // ---- goods ----

    private static List<JsonObject> objects(Store store, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (store.seed.has(key)) {
            store.seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject goods(Store store, long id) {
        for (JsonObject goods : objects(store, "goods")) {
            if (goods.get("id").getAsLong() == id) {
                return goods;
            }
        }
        throw new StandInServer.Fail(1, "商品不存在");
    }

    private static List<JsonObject> onSale(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject goods : objects(store, "goods")) {
            if (integer(goods, "cl_Status") == 1) {
                list.add(goods);
            }
        }
        return list;
    }

    private static int rootOf(Store store, JsonObject goods) {
        for (JsonObject category : objects(store, "mallCategories")) {
            if (integer(category, "id") == integer(goods, "cl_CategoryId")) {
                return integer(category, "cl_RootId");
            }
        }
        return 0;
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    private static Map<String, Object> option(String name, String shortName, String key, Object value, String logo) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("name", name);
        option.put("shortName", shortName);
        option.put("key", key);
        option.put("value", String.valueOf(value));
        option.put("logo", logo);
        return option;
    }

    private static Map<String, Object> condition(int id, String name, int type, List<Map<String, Object>> list) {
        Map<String, Object> condition = new LinkedHashMap<>();
        condition.put("id", id);
        condition.put("name", name);
        condition.put("type", type);
        condition.put("list", list);
        return condition;
    }

    /**
     * A page of the goods as the chosen conditions filter and order them, with the conditions the
     * goods offer: sort and price order across the top, their brands and categories at the side.
     */
    private static Map<String, Object> goodsList(Store store, List<JsonObject> base, StandInServer.Req req) {
        List<Map<String, Object>> brands = new ArrayList<>();
        List<Map<String, Object>> categories = new ArrayList<>();
        List<Integer> brandIds = new ArrayList<>();
        List<Integer> categoryIds = new ArrayList<>();
        for (JsonObject goods : base) {
            if (!brandIds.contains(integer(goods, "cl_BrandId"))) {
                brandIds.add(integer(goods, "cl_BrandId"));
            }
            if (!categoryIds.contains(integer(goods, "cl_CategoryId"))) {
                categoryIds.add(integer(goods, "cl_CategoryId"));
            }
        }
        for (JsonObject brand : objects(store, "mallBrands")) {
            if (brandIds.contains(integer(brand, "id"))) {
                brands.add(option(text(brand, "name"), text(brand, "name"), "cl_BrandId", integer(brand, "id"), text(brand, "logo")));
            }
        }
        for (JsonObject category : objects(store, "mallCategories")) {
            if (categoryIds.contains(integer(category, "id"))) {
                categories.add(option(text(category, "cl_Name"), text(category, "cl_Name"), "cl_CategoryId", integer(category, "id"), ""));
            }
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject each : base) {
            if ((req.get("cl_BrandId").isEmpty() || req.getInt("cl_BrandId", 0) == integer(each, "cl_BrandId"))
                    && (req.get("cl_CategoryId").isEmpty() || req.getInt("cl_CategoryId", 0) == integer(each, "cl_CategoryId"))) {
                goods.add(each);
            }
        }
        Comparator<JsonObject> order = Comparator.comparingLong(each -> each.get("id").getAsLong());
        if ("sellNum".equals(req.get("sort"))) {
            order = Comparator.comparingInt((JsonObject each) -> integer(each, "cl_SellNum")).reversed();
        } else if ("new".equals(req.get("sort"))) {
            order = order.reversed();
        }
        if ("asc".equals(req.get("priceSort"))) {
            order = Comparator.comparingInt((JsonObject each) -> integer(each, "cl_CurrentPrice")).thenComparing(order);
        } else if ("desc".equals(req.get("priceSort"))) {
            order = Comparator.comparingInt((JsonObject each) -> integer(each, "cl_CurrentPrice")).reversed().thenComparing(order);
        }
        goods.sort(order);
        List<Map<String, Object>> sorts = new ArrayList<>();
        sorts.add(option("综合排序", "综合", "sort", "default", ""));
        sorts.add(option("销量优先", "销量", "sort", "sellNum", ""));
        sorts.add(option("新品优先", "新品", "sort", "new", ""));
        List<Map<String, Object>> prices = new ArrayList<>();
        prices.add(option("价格从低到高", "价格", "priceSort", "asc", ""));
        prices.add(option("价格从高到低", "价格", "priceSort", "desc", ""));
        List<Map<String, Object>> across = new ArrayList<>();
        across.add(condition(ALL, "综合", 0, sorts));
        across.add(condition(PRICE, "价格", 0, prices));
        List<Map<String, Object>> side = new ArrayList<>();
        side.add(condition(BRAND, "品牌", 1, brands));
        side.add(condition(CATEGORY, "分类", 0, categories));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("goods", page(goods, req.getInt("pageNum", 1), req.getInt("pageSize", 10)));
        list.put("acrossCondition", across);
        list.put("sideCondition", side);
        return list;
    }

    /**
     * The goods as its page shows it: its brand's story, its e-member price, the page it is shared
     * as, the user's cart count and its newest comment.
     */
    private static JsonObject detail(Store store, JsonObject goods, Store.User user) {
        JsonObject detail = goods.deepCopy();
        JsonObject content = detail.has("goodsContent") ? detail.getAsJsonObject("goodsContent") : new JsonObject();
        detail.add("goodsContent", content);
        for (JsonObject brand : objects(store, "mallBrands")) {
            if (!content.has("brands") && integer(brand, "id") == integer(goods, "cl_BrandId")) {
                JsonObject brands = new JsonObject();
                brands.addProperty("photo", text(brand, "logo"));
                brands.addProperty("content", text(brand, "content"));
                content.add("brands", brands);
            }
        }
        if (goods.has("cl_EVipDiscount")) {
            detail.addProperty("cl_EVipPrice", Math.round(integer(goods, "cl_CurrentPrice") * integer(goods, "cl_EVipDiscount") / 100f));
        }
        detail.addProperty("evipShareUrl", "https://api.shop-backend.example/mlbApp/page/vue/index.html#/mall/goodsDetail?goodsId="
                + goods.get("id").getAsLong());
        detail.addProperty("shoppingCardTotal", user == null ? 0 : count(store, user));
        MallOrderEndpoints.Line newest = null;
        MallOrderEndpoints.MallOrder of = null;
        for (MallOrderEndpoints.MallOrder order : store.mallOrders) {
            for (MallOrderEndpoints.Line line : order.lines) {
                if (line.goodsId == goods.get("id").getAsLong() && line.content != null
                        && (newest == null || line.gmtComment >= newest.gmtComment)) {
                    newest = line;
                    of = order;
                }
            }
        }
        if (newest != null) {
            Store.User buyer = null;
            for (Store.User each : store.users) {
                if (each.id == of.userId) {
                    buyer = each;
                }
            }
            Map<String, Object> userDto = new LinkedHashMap<>();
            userDto.put("id", String.valueOf(buyer.id));
            userDto.put("userName", buyer.nick);
            userDto.put("photo", buyer.photo);
            userDto.put("vipLevel", 1);
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("cl_Uid", buyer.id);
            comment.put("cl_OrderId", Long.parseLong(of.id));
            comment.put("cl_GoodsId", newest.goodsId);
            comment.put("goodsFormat", newest.format);
            comment.put("cl_Content", newest.content);
            comment.put("photos", newest.photos);
            comment.put("cl_Scale", newest.scale);
            comment.put("cl_Status", 1);
            comment.put("cl_GmtCreate", newest.gmtComment);
            comment.put("userDTO", userDto);
            detail.add("cl_OrderComment", StandInServer.GSON.toJsonTree(comment));
        }
        return detail;
    }

    // ---- the cart ----

    private static int count(Store store, Store.User user) {
        int count = 0;
        for (MallOrderEndpoints.CartLine line : store.carts) {
            if (line.userId == user.id) {
                count++;
            }
        }
        return count;
    }

    private static MallOrderEndpoints.CartLine line(Store store, Store.User user, int id) {
        for (MallOrderEndpoints.CartLine line : store.carts) {
            if (line.id == id && line.userId == user.id) {
                return line;
            }
        }
        throw new StandInServer.Fail(1, "购物车商品不存在");
    }

    /** The user's cart: the goods on sale first, then those taken off sale since (status 0). */
    private static List<Map<String, Object>> cart(Store store, Store.User user) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (MallOrderEndpoints.CartLine line : store.carts) {
            if (line.userId != user.id) {
                continue;
            }
            JsonObject goods = goods(store, line.goodsId);
            Map<String, Object> cart = new LinkedHashMap<>();
            cart.put("id", line.id);
            cart.put("cl_GoodsId", line.goodsId);
            for (String key : new String[]{"cl_ShopId", "cl_IncomeIntegral", "cl_OriginalPrice", "cl_CurrentPrice", "cl_Stock",
                    "cl_CategoryId", "cl_BrandId", "cl_Discount"}) {
                cart.put(key, integer(goods, key));
            }
            for (String key : new String[]{"cl_Name", "cl_SerialNum", "cl_BrandName", "cl_ContentPhoto"}) {
                cart.put(key, text(goods, key));
            }
            cart.put("cl_Uid", String.valueOf(user.id));
            cart.put("cl_Amount", line.amount);
            cart.put("cl_DeliverType", line.deliverType);
            cart.put("cl_GoodsStatus", integer(goods, "cl_Status") == 1 ? 1 : 0);
            cart.put("goodsFormat", line.goodsFormat);
            lines.add(cart);
        }
        lines.sort(Comparator.comparingInt(cart -> (Integer) cart.get("cl_GoodsStatus") == 1 ? 0 : 1));
        return lines;
    }

    /** An amount the goods can be bought in: 1 to 99, within its stock and its limit. */
    private static void checkAmount(JsonObject goods, int amount) {
        if (integer(goods, "cl_Status") != 1) {
            throw new StandInServer.Fail(1, "商品已下架");
        }
        if (amount < 1 || amount > MAX_AMOUNT) {
            throw new StandInServer.Fail(1, "购买数量须在1到" + MAX_AMOUNT + "之间");
        }
        if (integer(goods, "cl_LimitAmount") > 0 && amount > integer(goods, "cl_LimitAmount")) {
            throw new StandInServer.Fail(1, "每人限购" + integer(goods, "cl_LimitAmount") + "件");
        }
        if (amount > integer(goods, "cl_Stock")) {
            throw new StandInServer.Fail(1, text(goods, "cl_Name") + "库存不足");
        }
    }

    /** The goods' delivery: 0 either way, else only the one it names (1 express, 2 pickup). */
    private static void checkDeliverType(JsonObject goods, int deliverType) {
        if ((deliverType != 1 && deliverType != 2)
                || (integer(goods, "cl_DeliverType") != 0 && integer(goods, "cl_DeliverType") != deliverType)) {
            throw new StandInServer.Fail(1, "该商品不支持此配送方式");
        }
    }

    /** The chosen format (a JSON object of name to value): one value of each of the goods' formats. */
    private static Map<String, String> format(JsonObject goods, String json) {
        JsonObject chosen = json.trim().isEmpty() ? new JsonObject() : StandInServer.GSON.fromJson(json, JsonObject.class);
        Map<String, String> format = new LinkedHashMap<>();
        JsonArray formats = goods.has("goodsContent") && goods.getAsJsonObject("goodsContent").has("formats")
                ? goods.getAsJsonObject("goodsContent").getAsJsonArray("formats") : new JsonArray();
        for (JsonElement element : formats) {
            String name = text(element.getAsJsonObject(), "name");
            String value = chosen.has(name) ? chosen.get(name).getAsString() : "";
            boolean offered = false;
            for (JsonElement content : element.getAsJsonObject().getAsJsonArray("content")) {
                offered |= content.getAsString().equals(value);
            }
            if (!offered) {
                throw new StandInServer.Fail(1, "请选择" + name);
            }
            format.put(name, value);
        }
        return format;
    }
}
