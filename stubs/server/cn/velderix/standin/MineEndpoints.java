// Part of the servers' stand-in (see StandInServer): the Mine tab's own screens. The profile and
// the real-name review (seed "profiles"; pictures must be in the object store), the health record
// and its adviser (seed "healthRecords", "employees"), footprints (Store.footPrints, seed
// "footPrints"), friends the user brought (seed "referrals"), feedback, the VIP centre (seed
// "vipCenter": growth per level, rights, tasks, and each user's growth, points and tasks done),
// the e-member renewal, whose orders are service orders paid on the payment screen (seed
// "eMember"), and the member cards with their stored value, points, coupons, projects and spending
// (seed "vipCards").
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.LEGACY;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MineEndpoints {

    /** The rows of a card's movements a page holds, and the date groups of its spending. */
    static final int CARD_PAGE = 10, CONSUME_PAGE = 5;
    static final String RENEW_NAME = "e会员续费一年";

    /** What the profile screen shows and keeps, besides the Store.User fields. */
    public static class Profile {
        public String birthday = "";
        public String remark = "";
        public String constellation = "";
        public String weight = "";
        public String height = "";
        public String shape = "";
        public String email = "";
        public String qq = "";
        public String address = "";
        public String isOpen = "0";
        /** 0 unverified, 1 under review, 2 verified. */
        public int isRealName;
        public String cardFaceImage = "";
        public String cardBackImage = "";
    }

    /** A feedback the user sent. */
    public static class Complaint {
        public long userId;
        public String userName;
        public String comment;
        public long time;
    }

    private final Store store;
    private final ObjectStore objects;
    private final JsonObject seed;
    public final Map<Long, Profile> profiles = new HashMap<>();
    public final List<Complaint> complaints = new ArrayList<>();
    /** The health adviser each user was put in touch with, by user id. */
    public final Map<Long, Long> consultations = new HashMap<>();
    /** Renewal orders already added to the member's time. */
    private final Set<String> renewed = new HashSet<>();

    private MineEndpoints(Store store, ObjectStore objects) {
        this.store = store;
        this.objects = objects;
        this.seed = store.seed;
        if (seed.has("profiles")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("profiles").entrySet()) {
                profiles.put(Long.valueOf(e.getKey()), StandInServer.GSON.fromJson(e.getValue(), Profile.class));
            }
        }
        if (seed.has("footPrints")) {
            seed.getAsJsonArray("footPrints").forEach(e -> store.footPrints.add(StandInServer.GSON.fromJson(e, Store.FootPrint.class)));
        }
    }

    static void register(StandInServer server) {
        MineEndpoints m = new MineEndpoints(server.store, server.objects);
        server.store.mine = m;
        server.on(NET, "/api/SysUsers/mlUsers_FindUserInfo", req -> m.profile(req.user()));
        server.on(NET, "/api/SysUsers/mlUsers_ModifyUserInfo", req -> {
            if (req.params.containsKey("cardfaceimage")) {
                m.submitRealName(req.user(), req.get("CardFaceImage"), req.get("CardBackImage"));
            } else {
                m.modifyProfile(req.user(), req);
            }
            return null;
        });
        server.on(NET, "/api/TabHealth/mlbHealth_FindUserHealthInfo", req -> m.healthRecord(req.user()));
        server.on(NET, "/api/TabHealth/mlbHealth_ConHealthEmpInfo", req -> m.consult(req.user()));
        server.on(NET, "/api/FootPrint/mlbFootPrint_GetUserPrint", req -> m.footPrints(req.user()));
        server.on(NET, "/api/FootPrint/mlbFootPrint_DeleteUserFootPrint", req -> {
            m.deleteFootPrints(req.user(), req.get("proIds"), "1".equals(req.get("delAll")));
            return null;
        });
        server.on(NET, "/api/UserRecommend/mlb_GetMyFriends",
                req -> m.friends(req.user(), req.get("queryKey"), req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        server.on(NET, "/api/TabComplain/mlbComplain_InsertComplainInfo", req -> {
            m.complain(req.user(), req.get("cl_Comment"));
            return null;
        });
        server.on(NET, "/api/VipCenter/GetVipInfoForUser", req -> m.vipCenter(req.user()));
        server.on(NET, "/api/EMember/mlb_GetRenewEmemberInfo", req -> m.renewInfo(req.user()));
        server.on(NET, "/api/EMember/mlb_RenewEMember", req -> m.renewOrder(req.user()));
        server.on(NET, "/api/TabCards/mlCard_FindEDZUserCardsList", req -> m.cardList(req.user()));
        server.on(LEGACY, "/api/TabCards/mlCard_FindEDZCardsDetails", req -> m.cardMovements(
                m.card(req.user(), req.get("cardId"), req.get("userCode"), req.get("shopCode")), req.get("type"), req.get("lastTime")));
        server.on(LEGACY, "/api/TabCards/mlCard_FindEDZCouponDetails",
                req -> m.card(req.user(), req.get("cardId"), req.get("userCode"), req.get("shopCode")).getAsJsonArray("coupons"));
        server.on(LEGACY, "/api/TabCards/mlCard_FindServiceItems",
                req -> m.cardProjects(m.card(req.user(), req.get("cardId"), null, req.get("shopId"))));
        server.on(LEGACY, "/api/TabCards/mlCard_FindMyCardConsume",
                req -> m.cardSpending(m.card(req.user(), req.get("cardId"), null, req.get("shopId")), req.get("lastDateTime")));
    }

    // ---- profile and real name ----

    Profile profileOf(Store.User user) {
        Profile profile = profiles.get(user.id);
        if (profile == null) {
            profile = new Profile();
            profiles.put(user.id, profile);
        }
        return profile;
    }

    private Map<String, Object> profile(Store.User user) {
        Profile profile = profileOf(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nick", user.nick);
        info.put("sex", user.sex);
        info.put("birthday", profile.birthday);
        info.put("remark", profile.remark);
        info.put("constellation", profile.constellation);
        info.put("weight", profile.weight);
        info.put("height", profile.height);
        info.put("shape", profile.shape);
        info.put("email", profile.email);
        info.put("cellPhone", user.cellPhone);
        info.put("qq", profile.qq);
        info.put("address", profile.address);
        info.put("photo", user.photo);
        info.put("isOpen", profile.isOpen);
        info.put("isRealName", profile.isRealName);
        return info;
    }

    /** A new photo must be a picture the object store holds. */
    private void modifyProfile(Store.User user, StandInServer.Req req) {
        String nick = req.get("nick").trim();
        if (nick.isEmpty()) {
            throw new StandInServer.Fail(1, "昵称不能为空");
        }
        String photo = req.get("photo");
        if (!photo.equals(user.photo) && !photo.isEmpty() && objects.at(photo) == null) {
            throw new StandInServer.Fail(1, "头像图片不存在，请重新上传");
        }
        Profile profile = profileOf(user);
        user.nick = nick;
        user.sex = req.get("sex");
        user.photo = photo;
        profile.birthday = req.get("birthday");
        profile.remark = req.get("remark");
        profile.constellation = req.get("constellation");
        profile.weight = req.get("weight");
        profile.height = req.get("height");
        profile.shape = req.get("shape");
        profile.email = req.get("Email");
        profile.qq = req.get("QQ");
        profile.address = req.get("address");
        profile.isOpen = "1".equals(req.get("isOpen")) ? "1" : "0";
    }

    /** Both sides of the ID card, as pictures in the object store, go to review. */
    private void submitRealName(Store.User user, String face, String back) {
        Profile profile = profileOf(user);
        if (profile.isRealName == 2) {
            throw new StandInServer.Fail(1, "您已完成实名认证");
        }
        if (objects.at(face) == null || objects.at(back) == null) {
            throw new StandInServer.Fail(1, "请上传身份证正反面照片");
        }
        profile.cardFaceImage = face;
        profile.cardBackImage = back;
        profile.isRealName = 1;
        // the user centre (StartEndpoints) shows the state from here on
        JsonObject centres = seed.has("userCentre") ? seed.getAsJsonObject("userCentre") : new JsonObject();
        seed.add("userCentre", centres);
        JsonObject centre = centres.has(String.valueOf(user.id)) ? centres.getAsJsonObject(String.valueOf(user.id)) : new JsonObject();
        centres.add(String.valueOf(user.id), centre);
        centre.addProperty("isRealName", 1);
    }

    // ---- health ----

    private JsonObject healthRecordOf(Store.User user) {
        JsonObject records = seed.has("healthRecords") ? seed.getAsJsonObject("healthRecords") : new JsonObject();
        if (!records.has(String.valueOf(user.id))) {
            throw new StandInServer.Fail(1, "您还没有健康档案，请到店检测");
        }
        return records.getAsJsonObject(String.valueOf(user.id));
    }

    private JsonObject healthRecord(Store.User user) {
        JsonObject record = healthRecordOf(user).deepCopy();
        record.remove("adviserId");
        return record;
    }

    /** Puts the user in touch with the adviser of their health record. */
    private Map<String, Object> consult(Store.User user) {
        long adviserId = healthRecordOf(user).get("adviserId").getAsLong();
        JsonObject adviser = null;
        for (JsonElement e : seed.getAsJsonArray("employees")) {
            if (e.getAsJsonObject().get("id").getAsLong() == adviserId) {
                adviser = e.getAsJsonObject();
            }
        }
        if (adviser == null) {
            throw new StandInServer.Fail(1, "健康顾问不在线");
        }
        consultations.put(user.id, adviserId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", 90000 + user.id);
        info.put("conId", adviserId);
        info.put("imType", "02");
        info.put("userName", adviser.get("imUser").getAsString());
        return info;
    }

    // ---- footprints ----

    /** The newest view of each service the user looked at, newest first. */
    private List<Map<String, Object>> footPrints(Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        List<Store.FootPrint> mine = new ArrayList<>();
        for (Store.FootPrint print : store.footPrints) {
            if (print.userId == user.id) {
                mine.add(print);
            }
        }
        mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        for (Store.FootPrint print : mine) {
            if (seen.add(print.proId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cl_ProId", print.proId);
                item.put("cl_Name", print.name);
                item.put("cl_Label", print.label);
                item.put("cl_ScPrice", print.price);
                item.put("cl_ProLogo", print.logo);
                item.put("cl_CreateTime", format.format(new Date(print.createTime)));
                item.put("cl_DateTimeSpan", print.createTime / 1000);
                list.add(item);
            }
        }
        return list;
    }

    private void deleteFootPrints(Store.User user, String proIds, boolean all) {
        Set<String> ids = new HashSet<>();
        for (String id : proIds.split(",")) {
            ids.add(id.trim());
        }
        if (!all && ids.contains("")) {
            throw new StandInServer.Fail(1, "请选择要删除的足迹");
        }
        store.footPrints.removeIf(print -> print.userId == user.id && (all || ids.contains(String.valueOf(print.proId))));
    }

    // ---- friends and feedback ----

    /** The people the user brought, newest first, found by nickname or phone. */
    private Map<String, Object> friends(Store.User user, String queryKey, int pageIndex, int pageSize) {
        List<Map<String, Object>> found = new ArrayList<>();
        JsonArray referrals = seed.has("referrals") ? seed.getAsJsonArray("referrals") : new JsonArray();
        for (JsonElement e : referrals) {
            JsonObject referral = e.getAsJsonObject();
            if (referral.get("userId").getAsLong() != user.id) {
                continue;
            }
            Store.User friend = null;
            for (Store.User u : store.users) {
                if (u.id == referral.get("friendId").getAsLong()) {
                    friend = u;
                }
            }
            if (friend == null || !queryKey.isEmpty() && !friend.nick.contains(queryKey) && !friend.userName.contains(queryKey)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(friend.id));
            item.put("cl_UserName", Long.parseLong(friend.userName));
            item.put("cl_Nick", friend.nick);
            item.put("cl_Photo", friend.photo);
            item.put("cl_CreateTime", referral.get("createTime").getAsString());
            item.put("cl_Source", referral.get("source").getAsString());
            found.add(item);
        }
        found.sort((a, b) -> ((String) b.get("cl_CreateTime")).compareTo((String) a.get("cl_CreateTime")));
        int from = Math.max(0, pageIndex - 1) * pageSize;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("cl_Total", found.size());
        page.put("cl_List", from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + pageSize)));
        return page;
    }

    private void complain(Store.User user, String comment) {
        if (comment.trim().isEmpty()) {
            throw new StandInServer.Fail(1, "请输入反馈内容");
        }
        Complaint complaint = new Complaint();
        complaint.userId = user.id;
        complaint.userName = user.userName;
        complaint.comment = comment;
        complaint.time = System.currentTimeMillis();
        complaints.add(complaint);
    }

    // ---- VIP centre ----

    /** The level growth reaches: level n needs levels[n - 1] growth. */
    static int level(JsonArray levels, int growth) {
        int level = 1;
        for (int i = 0; i < levels.size(); i++) {
            if (growth >= levels.get(i).getAsInt()) {
                level = i + 1;
            }
        }
        return level;
    }

    /** The user's growth, points and tasks done (seed "vipCenter" members); empty when none. */
    private JsonObject vipMember(Store.User user) {
        JsonObject members = seed.getAsJsonObject("vipCenter").getAsJsonObject("members");
        return members.has(String.valueOf(user.id)) ? members.getAsJsonObject(String.valueOf(user.id)) : new JsonObject();
    }

    private static int growth(JsonObject member) {
        return member.has("growth") ? member.get("growth").getAsInt() : 0;
    }

    /** The level the user's growth reaches, as the VIP centre shows it. */
    int vipLevel(Store.User user) {
        return level(seed.getAsJsonObject("vipCenter").getAsJsonArray("levels"), growth(vipMember(user)));
    }

    private Map<String, Object> vipCenter(Store.User user) {
        JsonObject centre = seed.getAsJsonObject("vipCenter");
        JsonObject member = vipMember(user);
        int growth = growth(member);
        JsonArray levels = centre.getAsJsonArray("levels");
        int level = level(levels, growth);
        Set<String> done = new HashSet<>();
        if (member.has("done")) {
            member.getAsJsonArray("done").forEach(e -> done.add(e.getAsString()));
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (JsonElement e : centre.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("taskName", task.get("taskName").getAsString());
            item.put("awardText", task.get("awardText").getAsString());
            item.put("buttonText", done.contains(task.get("taskName").getAsString())
                    ? task.get("doneText").getAsString() : task.get("todoText").getAsString());
            tasks.add(item);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("headMessage", "您当前是V" + level + "会员");
        info.put("growth", growth);
        info.put("integral", member.has("integral") ? member.get("integral").getAsInt() : 0);
        info.put("needGrowth", level < levels.size() ? levels.get(level).getAsInt() - growth : 0);
        info.put("equityUrl", centre.get("equityUrl").getAsString());
        info.put("vipMenuList", centre.getAsJsonArray("rights"));
        info.put("taskList", tasks);
        return info;
    }

    // ---- e-member renewal ----

    private JsonObject memberOf(Store.User user) {
        JsonObject members = seed.getAsJsonObject("eMember").getAsJsonObject("members");
        if (user.isOpenEmember != 1 || !members.has(String.valueOf(user.id))) {
            throw new StandInServer.Fail(1, "您还不是e会员");
        }
        return members.getAsJsonObject(String.valueOf(user.id));
    }

    /**
     * Adds a year to the membership for each renewal order paid since last asked, and keeps the
     * new date where the user centre reads it too.
     */
    private JsonObject settleRenewals(Store.User user) {
        JsonObject member = memberOf(user);
        for (Store.ServiceOrder order : store.serviceOrders) {
            if (order.userId == user.id && order.status == 1 && isRenewal(order) && renewed.add(order.id)) {
                Calendar passTime = Calendar.getInstance();
                passTime.setTime(date(member.get("passTime").getAsString()));
                passTime.add(Calendar.YEAR, 1);
                member.addProperty("passTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(passTime.getTime()));
            }
        }
        JsonObject centres = seed.has("userCentre") ? seed.getAsJsonObject("userCentre") : new JsonObject();
        seed.add("userCentre", centres);
        JsonObject centre = centres.has(String.valueOf(user.id)) ? centres.getAsJsonObject(String.valueOf(user.id)) : new JsonObject();
        centres.add(String.valueOf(user.id), centre);
        centre.addProperty("ememberStrPassTime", member.get("passTime").getAsString());
        return member;
    }

    private static boolean isRenewal(Store.ServiceOrder order) {
        return order.lines.size() == 1 && RENEW_NAME.equals(order.lines.get(0).name) && order.lines.get(0).proId == 0;
    }

    private Map<String, Object> renewInfo(Store.User user) {
        JsonObject eMember = seed.getAsJsonObject("eMember");
        JsonObject member = settleRenewals(user);
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date(member.get("since").getAsString()).getTime());
        List<Map<String, Object>> revenues = new ArrayList<>();
        revenues.add(line("累计节省", "¥" + String.format(Locale.ROOT, "%.2f", member.get("saved").getAsDouble())));
        revenues.add(line("已享天数", days + "天"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("photo", user.photo);
        info.put("nick", user.nick);
        info.put("passTime", member.get("passTime").getAsString());
        info.put("revenues", revenues);
        info.put("details", eMember.getAsJsonArray("details"));
        info.put("hint", eMember.get("hint").getAsString());
        info.put("renewMoney", eMember.get("renewMoney").getAsDouble());
        return info;
    }

    private static Map<String, Object> line(String name, String value) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("name", name);
        line.put("value", value);
        return line;
    }

    /** The unpaid renewal order (one at a time), placed now when there is none. */
    private Map<String, Object> renewOrder(Store.User user) {
        memberOf(user);
        double money = seed.getAsJsonObject("eMember").get("renewMoney").getAsDouble();
        Store.ServiceOrder order = null;
        for (Store.ServiceOrder o : store.serviceOrders) {
            if (o.userId == user.id && o.status == 0 && isRenewal(o)) {
                order = o;
            }
        }
        if (order == null) {
            order = new Store.ServiceOrder();
            long next = 1001;
            for (Store.ServiceOrder o : store.serviceOrders) {
                next = Math.max(next, Long.parseLong(o.id) + 1);
            }
            order.id = String.valueOf(next);
            order.createTime = System.currentTimeMillis();
            order.code = "EM" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(order.createTime)) + order.id;
            order.userId = user.id;
            Store.ServiceOrderLine line = new Store.ServiceOrderLine();
            line.name = RENEW_NAME;
            line.logo = "";
            line.count = 1;
            line.price = money;
            order.lines.add(line);
            order.orderMoney = money;
            order.payMoney = money;
            store.serviceOrders.add(order);
        }
        List<Map<String, Object>> moneyDetail = new ArrayList<>();
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", RENEW_NAME);
        detail.put("money", "¥" + String.format(Locale.ROOT, "%.2f", money));
        moneyDetail.add(detail);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderId", order.id);
        info.put("orderCode", order.code);
        info.put("orderMoney", order.orderMoney);
        info.put("payMoney", order.payMoney);
        info.put("mlbPayMoney", order.payMoney);
        info.put("canPayWay", "1,2,3");
        info.put("moneyDetail", moneyDetail);
        return info;
    }

    // ---- member cards ----

    private JsonObject cardsOf(Store.User user) {
        JsonObject all = seed.has("vipCards") ? seed.getAsJsonObject("vipCards") : new JsonObject();
        return all.has(String.valueOf(user.id)) ? all.getAsJsonObject(String.valueOf(user.id)) : null;
    }

    /** The cards with what they hold now: stored money and points are the sums of their movements. */
    private Map<String, Object> cardList(Store.User user) {
        JsonObject cards = cardsOf(user);
        List<Map<String, Object>> list = new ArrayList<>();
        if (cards != null) {
            for (JsonElement e : cards.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String key : new String[]{"user_card_id", "card_code", "send_card_shop", "send_card_shop_code",
                        "card_type", "begin_date", "end_date", "background"}) {
                    bean.put(key, card.get(key).getAsString());
                }
                bean.put("user_code", cards.get("edzUserCode").getAsString());
                bean.put("stored_money", String.format(Locale.ROOT, "%.2f", sum(card.getAsJsonArray("storedValue"))));
                bean.put("point", String.format(Locale.ROOT, "%.0f", sum(card.getAsJsonArray("integral"))));
                bean.put("coupon_num", String.valueOf(card.getAsJsonArray("coupons").size()));
                list.add(bean);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("edzUserCode", cards == null ? "" : cards.get("edzUserCode").getAsString());
        result.put("vipCardList", list);
        return result;
    }

    private static double sum(JsonArray movements) {
        double sum = 0;
        for (JsonElement e : movements) {
            sum += Double.parseDouble(e.getAsJsonObject().get("occurrence").getAsString());
        }
        return sum;
    }

    /** The user's card of the id at the shop; the user code, when sent, must be the user's. */
    private JsonObject card(Store.User user, String cardId, String userCode, String shopCode) {
        JsonObject cards = cardsOf(user);
        if (cards != null && (userCode == null || userCode.equals(cards.get("edzUserCode").getAsString()))) {
            for (JsonElement e : cards.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("user_card_id").getAsString().equals(cardId) && card.get("send_card_shop_code").getAsString().equals(shopCode)) {
                    return card;
                }
            }
        }
        throw new StandInServer.Fail(1, "会员卡不存在");
    }

    /** A page of the card's money ("StoredValue") or points ("Integral"), older than lastTime. */
    private List<JsonElement> cardMovements(JsonObject card, String type, String lastTime) {
        JsonArray movements;
        if ("StoredValue".equals(type)) {
            movements = card.getAsJsonArray("storedValue");
        } else if ("Integral".equals(type)) {
            movements = card.getAsJsonArray("integral");
        } else {
            throw new StandInServer.Fail(1, "类型错误");
        }
        List<JsonElement> rows = new ArrayList<>();
        movements.forEach(rows::add);
        rows.sort((a, b) -> b.getAsJsonObject().get("time").getAsString().compareTo(a.getAsJsonObject().get("time").getAsString()));
        List<JsonElement> page = new ArrayList<>();
        for (JsonElement row : rows) {
            if ((lastTime.isEmpty() || row.getAsJsonObject().get("time").getAsString().compareTo(lastTime) < 0) && page.size() < CARD_PAGE) {
                page.add(row);
            }
        }
        return page;
    }

    /** The projects bought on the card; what is left is what was bought less what was taken. */
    private List<Map<String, Object>> cardProjects(JsonObject card) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray("projects")) {
            JsonObject project = e.getAsJsonObject();
            int left = project.get("buyAmount").getAsInt();
            for (JsonElement day : card.getAsJsonArray("consumes")) {
                for (JsonElement detail : day.getAsJsonObject().getAsJsonArray("cl_DetailList")) {
                    if (detail.getAsJsonObject().get("cl_Name").getAsString().equals(project.get("title").getAsString())) {
                        left -= Integer.parseInt(detail.getAsJsonObject().get("cl_Amount").getAsString().replaceAll("[^0-9]", ""));
                    }
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", project.get("title").getAsString());
            item.put("buyAmount", String.valueOf(project.get("buyAmount").getAsInt()));
            item.put("amount", String.valueOf(left));
            list.add(item);
        }
        return list;
    }

    /** A page of the days the card was used, older than lastDateTime, newest first. */
    private List<JsonElement> cardSpending(JsonObject card, String lastDateTime) {
        List<JsonElement> days = new ArrayList<>();
        card.getAsJsonArray("consumes").forEach(days::add);
        days.sort((a, b) -> b.getAsJsonObject().get("cl_DateTime").getAsString().compareTo(a.getAsJsonObject().get("cl_DateTime").getAsString()));
        List<JsonElement> page = new ArrayList<>();
        for (JsonElement day : days) {
            if ((lastDateTime.isEmpty() || day.getAsJsonObject().get("cl_DateTime").getAsString().compareTo(lastDateTime) < 0)
                    && page.size() < CONSUME_PAGE) {
                page.add(day);
            }
        }
        return page;
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text);
        } catch (ParseException e) {
            throw new StandInServer.Fail(500, "日期错误：" + text);
        }
    }
}
