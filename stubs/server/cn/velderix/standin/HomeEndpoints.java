// Part of the servers' stand-in (see StandInServer): what the home area calls. The pages the
// server configures under a code (seed "webPages"), the user's QR codes with their pass time and
// whether a scanner took them, the videos of the live classes (seed "liveItems"), the city's
// services for the beauty categories (seed "serviceClasses" gives each service's category) and the
// search over services, shops and beauticians. The home counts and the city lists are
// StartEndpoints'.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.LEGACY;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeEndpoints {

    /** How long a QR code holds, in seconds. */
    static final int QR_SECONDS = 60;

    /** A QR code shown to a user: its content, until when it holds and whether a scanner took it. */
    static class QrCode {
        long userId;
        String code;
        String content;
        long passTime;
        boolean scanned;
    }

    private final Store store;
    private final JsonObject seed;
    final List<QrCode> qrCodes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private HomeEndpoints(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    static void register(StandInServer server) {
        final HomeEndpoints h = new HomeEndpoints(server.store);
        server.store.home = h;
        server.on(NET, "/api/MlbPublic/mlbPublic_FindPublicConfigList", req -> h.pages(req.get("groupCode")));
        server.on(LEGACY, "/api/MlbPublic/mlbPublic_FindPublicConfigList", req -> {
            List<JsonObject> pages = h.pages(req.get("dicCode"));
            if (pages.isEmpty()) {
                throw new StandInServer.Fail(1, "页面不存在");
            }
            return pages.get(0);
        });
        server.on(NET, "/api/PublicInterFace/mlb_CreateQrCodePassTime", req -> h.createQr(req.user(), req.get("code")));
        server.on(NET, "/api/Annualmeeting/mlb_TrainingAwardIsVerification", req -> h.scanned(req.user(), req.get("code")));
        server.on(LEGACY, "/api/TabLiveInfo/GetLiveItems", req -> h.liveItems(req.get("liveclassId"),
                req.getInt("pageIndex", 0), req.getInt("pageSize", 10)));
        server.on(LEGACY, "/api/TabProducts/mlbProducts_NewFindProductsByUser", req -> h.services(req.get("cityId"), "", ""));
        server.on(LEGACY, "/api/TabProducts/mlbProducts_QueryProductsByCity", req -> h.services(req.get("cityCode"),
                req.get("typeId"), req.get("searchKey")));
        server.on(LEGACY, "/api/TabShops/mlShop_QueryShopsByJl", req -> h.shops(req.get("areaId"), req.get("searchKey"),
                req.get("type"), req.get("longitude"), req.get("latitude"), req.getInt("pageindex", 1)));
        server.on(LEGACY, "/api/MlbQuery/MlbQuery_FindQueryLabel", req -> req.params.containsKey("labapiargs")
                ? h.searchResult(JsonParser.parseString(req.get("labApiArgs")).getAsJsonObject(), req.get("longitude"), req.get("latitude"))
                : h.searchLabels(req.get("name")));
    }

    private JsonArray array(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // ---- pages ----

    /** The pages configured under the code, in their order. */
    List<JsonObject> pages(String code) {
        List<JsonObject> pages = new ArrayList<>();
        for (JsonElement e : array("webPages")) {
            if (str(e.getAsJsonObject(), "cl_Code").equals(code)) {
                pages.add(e.getAsJsonObject());
            }
        }
        return pages;
    }

    // ---- QR codes ----

    Map<String, Object> createQr(Store.User user, String code) {
        if (code.isEmpty()) {
            throw new StandInServer.Fail(1, "二维码类型不能为空");
        }
        QrCode qr = new QrCode();
        qr.userId = user.id;
        qr.code = code;
        qr.content = "https://api.shop.example/mlbApp/page/qrcode.html?code=" + code + "&key=" + Long.toHexString(random.nextLong());
        long now = System.currentTimeMillis() / 1000;
        qr.passTime = now + QR_SECONDS;
        qrCodes.add(qr);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cl_Content", qr.content);
        bean.put("cl_PassTime", qr.passTime);
        bean.put("cl_TimeNow", now);
        bean.put("cl_HasPassTime", 1);
        return bean;
    }

    /** Whether a scanner took the user's latest QR code of the code while it held. */
    boolean scanned(Store.User user, String code) {
        QrCode latest = null;
        for (QrCode qr : qrCodes) {
            if (qr.userId == user.id && qr.code.equals(code)) {
                latest = qr;
            }
        }
        return latest != null && latest.scanned;
    }

    /** What the user's latest QR code of the code holds, as a scanner reads it off the screen. */
    public String shown(String code) {
        synchronized (store) {
            String content = null;
            for (QrCode qr : qrCodes) {
                if (qr.code.equals(code)) {
                    content = qr.content;
                }
            }
            return content;
        }
    }

    /** A scanner (a shop's phone) reads the content: it takes the code only while it holds. */
    public boolean scan(String content) {
        synchronized (store) {
            for (QrCode qr : qrCodes) {
                if (qr.content.equals(content) && qr.passTime >= System.currentTimeMillis() / 1000) {
                    qr.scanned = true;
                    return true;
                }
            }
            return false;
        }
    }

    // ---- live videos ----

    Map<String, Object> liveItems(String classId, int pageIndex, int pageSize) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : array("liveItems")) {
            if (str(e.getAsJsonObject(), "cl_Class").equals(classId)) {
                items.add(e);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", items.size());
        int from = Math.min(pageIndex * pageSize, items.size());
        page.put("liveData", new ArrayList<>(items.subList(from, Math.min(from + pageSize, items.size()))));
        return page;
    }

    // ---- services, shops and beauticians ----

    /** The city's services (every city's for "") of the category (all for ""), whose name or class holds the key. */
    List<JsonObject> services(String city, String classId, String key) {
        JsonObject classes = seed.has("serviceClasses") ? seed.getAsJsonObject("serviceClasses") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array("services")) {
            JsonObject service = e.getAsJsonObject();
            String serviceClass = str(classes, str(service, "id"));
            if ((city.isEmpty() || str(service, "cl_City").equals(city)) && (classId.isEmpty() || classId.equals(serviceClass))
                    && (str(service, "cl_Name").contains(key) || str(service, "cl_ClassName").contains(key))) {
                JsonObject product = new JsonObject();
                for (String field : new String[]{"id", "cl_Name", "cl_ClassName", "cl_Logo", "cl_TgValue", "cl_Price",
                        "cl_ScPrice", "cl_SaleCounts", "cl_Path", "cl_SLable", "cl_IsBuy", "cl_IsBespeak"}) {
                    if (service.has(field)) {
                        product.add(field, service.get(field));
                    }
                }
                product.addProperty("cl_Class", serviceClass);
                found.add(product);
            }
        }
        return found;
    }

    /** The city's shops whose name holds the key: type "2" best scored first, else nearest first; 10 a page. */
    List<JsonObject> shops(String city, String key, String type, String lng, String lat, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if ((city.isEmpty() || str(shop, "cl_City").equals(city)) && str(shop, "cl_Name").contains(key)) {
                JsonObject copy = shop.deepCopy();
                double km = distance(str(shop, "cl_Coordinate"), lng, lat);
                copy.addProperty("cl_JL", km);
                copy.addProperty("cl_JLValue", String.format("%.1fkm", km));
                found.add(copy);
            }
        }
        found.sort("2".equals(type) ? Comparator.comparingInt((JsonObject s) -> -s.get("cl_Score").getAsInt())
                : Comparator.comparingDouble((JsonObject s) -> s.get("cl_JL").getAsDouble()));
        int from = Math.min((Math.max(page, 1) - 1) * 10, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + 10, found.size())));
    }

    /** Kilometres from lng,lat to the "lng,lat" coordinate (0 when either is unknown). */
    private static double distance(String coordinate, String lng, String lat) {
        try {
            String[] at = coordinate.split(",");
            double dLat = Math.toRadians(Double.parseDouble(at[1]) - Double.parseDouble(lat));
            double dLng = Math.toRadians(Double.parseDouble(at[0]) - Double.parseDouble(lng));
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(Double.parseDouble(lat)))
                    * Math.cos(Math.toRadians(Double.parseDouble(at[1]))) * Math.pow(Math.sin(dLng / 2), 2);
            return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The beauticians (with their shop) whose name or expertise holds the key, in the city's shops. */
    List<Map<String, Object>> employees(String city, String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : array("employees")) {
            JsonObject emp = e.getAsJsonObject();
            JsonObject shop = null;
            for (JsonElement s : array("shops")) {
                if (str(s.getAsJsonObject(), "id").equals(str(emp, "shopId"))) {
                    shop = s.getAsJsonObject();
                }
            }
            if (shop != null && (city.isEmpty() || str(shop, "cl_City").equals(city))
                    && (str(emp, "name").contains(key) || str(emp, "expertise").contains(key))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", emp.get("id").getAsInt());
                bean.put("cl_Name", str(emp, "name"));
                bean.put("cl_Image", str(emp, "image"));
                bean.put("cl_Gread", str(emp, "grade"));
                bean.put("cl_ExpertiseItem", str(emp, "expertise"));
                bean.put("shopId", shop.get("id").getAsInt());
                bean.put("shopName", str(shop, "cl_Name"));
                found.add(bean);
            }
        }
        return found;
    }

    /** What the words are found as in every city (they carry none): one label per kind that finds something. */
    List<Map<String, Object>> searchLabels(String name) {
        List<Map<String, Object>> labels = new ArrayList<>();
        if (name.trim().isEmpty()) {
            return labels;
        }
        int id = 0;
        int[] counts = {services("", "", name).size(), shops("", name, "", "", "", 1).size(), employees("", name).size()};
        String[][] kinds = {{"pro", "项目"}, {"shop", "门店"}, {"emp", "美容师"}};
        for (int i = 0; i < kinds.length; i++) {
            if (counts[i] > 0) {
                Map<String, Object> label = new LinkedHashMap<>();
                label.put("id", ++id);
                label.put("cl_Label", name + " · " + kinds[i][1]);
                label.put("cl_Type", kinds[i][0]);
                label.put("cl_Count", String.valueOf(counts[i]));
                labels.add(label);
            }
        }
        return labels;
    }

    /** The search: {type ("" for all, "pro", "shop", "emp"), city, key}. */
    Map<String, Object> searchResult(JsonObject args, String lng, String lat) {
        String type = str(args, "type");
        String city = str(args, "city");
        String key = str(args, "key");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("dicList", new ArrayList<>());
        result.put("proList", type.isEmpty() || type.equals("pro") ? services(city, "", key) : new ArrayList<>());
        result.put("shopList", type.isEmpty() || type.equals("shop") ? shops(city, key, "1", lng, lat, 1) : new ArrayList<>());
        result.put("empList", type.isEmpty() || type.equals("emp") ? employees(city, key) : new ArrayList<>());
        return result;
    }
}
