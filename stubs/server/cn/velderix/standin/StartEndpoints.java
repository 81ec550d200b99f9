// Part of the servers' stand-in (see StandInServer): what the start calls. The open cities and the
// tab config (seed "openCities", "appTab"), the version check (seed "appVersion"), the home counts
// and the user centre, the hint window each user is shown once (seed "openWins"), the clipboard
// items (seed "clipboardItems") with their red packets drawn once per user, and the devices the app
// reports.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StartEndpoints {

    /** A device the app reported (ToolCommon/mlbTool_SetUsePhoneModel), by its id. */
    static class Device {
        String id;
        String mac;
        String model;
        String version;
        String type;
        long userId;
    }

    final Store store;
    final JsonObject seed;
    /** Hint windows opened, as "userId:windowId" ("" for the user when logged out). */
    final Set<String> openedWins = new HashSet<>();
    /** Red packets drawn, as "userId:key". */
    final Set<String> drawnPackets = new HashSet<>();
    final Map<String, Device> devices = new HashMap<>();

    private StartEndpoints(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    static void register(StandInServer server) {
        final StartEndpoints s = new StartEndpoints(server.store);
        server.on(NET, "/api/TabCity/mlbCity_FindBuOpenCityList", req -> s.seed.getAsJsonArray("openCities"));
        server.on(NET, "/api/TabCity/mlbCity_GetOpenCityListGroupByProvince", req -> s.citiesByProvince());
        server.on(NET, "/api/AppNavigationBar/mlb_GetConfig", req -> s.seed.getAsJsonObject("appTab"));
        server.on(NET, "/api/MlbVersion/MlbVersion_FindMlbVersionInfo", req -> s.newerVersion(req.getInt("versionCode", 0)));
        server.on(NET, "/api/TabShops/mlShop_FindNoReaderCount", req -> s.homeCounts(req.loggedIn()));
        server.on(NET, "/api/SysUsers/mlUsers_FindUserCenterInfo", req -> s.userCentre(req.loggedIn()));
        server.on(NET, "/api/MlbPublic/mlbPublic_FindYuebaMsg", req -> s.yuebaMsg(req.loggedIn()));
        server.on(NET, "/api/MlbPublic/mlbPublic_OpenWin", req -> {
            s.openedWins.add(s.key(req.loggedIn(), req.get("id")));
            return null;
        });
        server.on(NET, "/api/ClipboardItem/mlb_GetClipboard", req -> s.clipboardItem(req.get("Id")));
        server.on(NET, "/api/RedPacket/mlb_DrawRedPacket", req -> s.drawRedPacket(req.user(), req.get("Key")));
        server.on(NET, "/api/ToolCommon/mlbTool_SetUsePhoneModel", req -> {
            Device device = new Device();
            device.id = req.get("Id");
            device.mac = req.get("Cl_PhoneMac");
            device.model = req.get("Cl_PhoneModel");
            device.version = req.get("Cl_PhoneVersion");
            device.type = req.get("Cl_PhoneType");
            Store.User user = req.loggedIn();
            device.userId = user == null ? 0 : user.id;
            s.devices.put(device.id, device);
            return null;
        });
    }

    String key(Store.User user, String id) {
        return (user == null ? "" : String.valueOf(user.id)) + ":" + id;
    }

    Map<String, Object> citiesByProvince() {
        Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
        List<JsonElement> hot = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("openCities")) {
            JsonObject city = element.getAsJsonObject();
            String name = city.get("cl_ProvinceName").getAsString();
            Map<String, Object> province = provinces.get(name);
            if (province == null) {
                province = new LinkedHashMap<>();
                province.put("id", city.get("cl_ParentId").getAsString());
                province.put("cl_ProvinceName", name);
                province.put("cl_CityDetial", new ArrayList<JsonElement>());
                provinces.put(name, province);
            }
            @SuppressWarnings("unchecked")
            List<JsonElement> cities = (List<JsonElement>) province.get("cl_CityDetial");
            cities.add(city);
            if (city.get("cl_IsHot").getAsInt() == 1) {
                hot.add(city);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cl_OpenCityList", new ArrayList<>(provinces.values()));
        result.put("cl_HotCityList", hot);
        return result;
    }

    /** The latest version when it is newer than the app's; otherwise the app is up to date. */
    JsonObject newerVersion(int versionCode) {
        JsonObject latest = seed.getAsJsonObject("appVersion");
        if (latest.get("versionCode").getAsInt() <= versionCode) {
            throw new StandInServer.Fail(1, "已是最新版本");
        }
        return latest;
    }

    /** Unread interaction messages and unread system messages (activities) of the user. */
    Map<String, Object> homeCounts(Store.User user) {
        int msg = 0;
        int act = 0;
        if (user != null) {
            msg = store.messages.unreadCount(user);
            for (MessageEndpoints.SystemMsg systemMsg : store.messages.systemMsgs) {
                if (systemMsg.userId == user.id && !systemMsg.read) {
                    act++;
                }
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("total", msg + act);
        counts.put("msgCout", msg);
        counts.put("actCount", act);
        return counts;
    }

    /** The user centre; logged out it holds the banner alone. */
    Map<String, Object> userCentre(Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        List<Map<String, Object>> users = new ArrayList<>();
        info.put("user", users);
        info.put("userBanner", seed.getAsJsonObject("userBanner"));
        if (user == null) {
            return info;
        }
        JsonObject centre = seed.has("userCentre") && seed.getAsJsonObject("userCentre").has(String.valueOf(user.id))
                ? seed.getAsJsonObject("userCentre").getAsJsonObject(String.valueOf(user.id)) : new JsonObject();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userName", user.userName);
        bean.put("nick", user.nick);
        bean.put("photo", user.photo);
        bean.put("barCode", centre.has("barCode") ? centre.get("barCode").getAsString() : "");
        bean.put("isRealName", centre.has("isRealName") ? centre.get("isRealName").getAsInt() : 0);
        users.add(bean);
        int coupons = 0;
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.userId == user.id && !coupon.used) {
                coupons++;
            }
        }
        Double redPacket = store.redPackets.get(user.id);
        info.put("accounts", user.balance);
        info.put("rintegral", centre.has("rintegral") ? centre.get("rintegral").getAsDouble() : 0);
        info.put("redpacketMoney", redPacket == null ? 0 : redPacket);
        info.put("drawMoney", String.format("%.2f", store.settings.available(user)));
        info.put("couponCount", coupons);
        info.put("currentVipLevel", store.mine.vipLevel(user));
        info.put("isEmember", user.isOpenEmember);
        info.put("ememberStrPassTime", centre.has("ememberStrPassTime") ? centre.get("ememberStrPassTime").getAsString() : "");
        return info;
    }

    /** The yueba news line, and the first hint window the user has not opened (id 0 when none). */
    Map<String, Object> yuebaMsg(Store.User user) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("msg", seed.has("yuebaMsg") ? seed.get("yuebaMsg").getAsString() : "");
        JsonObject details = new JsonObject();
        details.addProperty("id", 0);
        for (JsonElement element : seed.getAsJsonArray("openWins")) {
            if (!openedWins.contains(key(user, element.getAsJsonObject().get("id").getAsString()))) {
                details = element.getAsJsonObject();
                break;
            }
        }
        msg.put("openDetails", details);
        return msg;
    }

    JsonObject clipboardItem(String id) {
        for (JsonElement element : seed.getAsJsonArray("clipboardItems")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) {
                JsonObject content = item.deepCopy();
                content.remove("money");
                return content;
            }
        }
        throw new StandInServer.Fail(1, "口令不存在或已失效");
    }

    /** A red packet's money goes to the user's red packet balance, once per user. */
    Map<String, Object> drawRedPacket(Store.User user, String key) {
        JsonObject item = null;
        for (JsonElement element : seed.getAsJsonArray("clipboardItems")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(key)) {
                item = element.getAsJsonObject();
            }
        }
        if (item == null || !"RedPacket".equals(item.get("cl_Type").getAsString())) {
            throw new StandInServer.Fail(1, "红包不存在");
        }
        if (!drawnPackets.add(key(user, key))) {
            throw new StandInServer.Fail(1, "您已领取过该红包");
        }
        double money = item.get("money").getAsDouble();
        Double left = store.redPackets.get(user.id);
        store.redPackets.put(user.id, Math.round(((left == null ? 0 : left) + money) * 100) / 100.0);
        Map<String, Object> drawn = new LinkedHashMap<>();
        drawn.put("cl_Money", money);
        return drawn;
    }
}
