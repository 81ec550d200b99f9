// Part of the servers' stand-in (see StandInServer): the shop-owner server's dashboard, search,
// account records, members and shop activities. Every request is signed by the app's
// BossRequestInterceptor: the token header names a shop user (loginType 1), and ShopSign must be
// the upper-case MD5 of "token={token}?str=mlbapp&userid={user id}&time={timeSpan}".
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.BOSS;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BossEndpoints {

    /**
     * A shop (seed "bossShops"). The dashboard shows predictMoney as the income that can still be
     * withdrawn (可提现收益) and drawMoney as the money withdrawn so far (累计提现), both in yuan;
     * surplusPush is how many more pushes to its members it may send.
     */
    static class Shop {
        long id;
        String name;
        String tel;
        String addr;
        String logo;
        String linkUserName;
        String qrImage;
        String card;
        String placeholder;
        double predictMoney;
        double drawMoney;
        int surplusPush;
        List<Map<String, String>> banners = new ArrayList<>();
    }

    /** A member of a shop (seed "bossMembers"). */
    static class Member {
        String id;
        long shopId;
        String userName;
        String realName = "";
        String markName = "";
        String sex = "";
        String birthday = "";
        String photo = "";
        String createDate;
        int isEmember;
        int vipLevel = 1;
    }

    /** A line of a shop's account (seed "bossAccounts"): type "orderrebate" or "drawmoney". */
    static class Account {
        long shopId;
        String type;
        double money;
        String createDate;
    }

    /** A shop activity (seed "bossActivities"): status "unstart", "start" or "end". */
    static class Activity {
        long id;
        long shopId;
        String name;
        String status;
        String listImage;
        List<String> images = new ArrayList<>();
        String shareUrl;
        String shareTitle;
        String shareContext;
        String shareImage;
    }

    /** An activity pushed to members: who received it. */
    static class Push {
        long activityId;
        long shopId;
        final List<String> userNames = new ArrayList<>();
    }

    final List<Shop> shops = new ArrayList<>();
    final List<Member> members = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final List<Push> pushes = new ArrayList<>();
    private int memberSeq;
    private final Store store;

    private BossEndpoints(Store store) {
        this.store = store;
        for (JsonElement e : array("bossShops")) {
            shops.add(StandInServer.GSON.fromJson(e, Shop.class));
        }
        for (JsonElement e : array("bossMembers")) {
            members.add(StandInServer.GSON.fromJson(e, Member.class));
        }
        for (JsonElement e : array("bossAccounts")) {
            accounts.add(StandInServer.GSON.fromJson(e, Account.class));
        }
        for (JsonElement e : array("bossActivities")) {
            activities.add(StandInServer.GSON.fromJson(e, Activity.class));
        }
        memberSeq = members.size();
    }

    private JsonArray array(String key) {
        return store.seed.has(key) ? store.seed.getAsJsonArray(key) : new JsonArray();
    }

    static BossEndpoints register(StandInServer server) {
        BossEndpoints boss = new BossEndpoints(server.store);
        server.on(BOSS, "/api/HomePage/mlbShop_GetHomeData", req -> boss.homeData(boss.shopUser(req)));
        server.on(BOSS, "/api/HomePage/mlbShop_UpdateShopTel", req -> boss.updateTel(boss.shopUser(req), req.get("tel").trim()));
        server.on(BOSS, "/api/HomePage/mlbShop_GetQueryHomeData", req -> boss.search(boss.shopUser(req), req.get("queryText").trim()));
        server.on(BOSS, "/api/ShopAccounts/Mlb_GetAccountList", req -> boss.accountList(boss.shopUser(req), req.get("type"),
                req.getInt("pageIndex", 0), req.getInt("pageSize", 10)));
        server.on(BOSS, "/api/ShopMember/mlbShop_QueryShopMemberList", req -> boss.memberList(boss.shopUser(req), req.get("queryKey").trim(),
                req.getInt("pageIndex", 0), req.getInt("pageSize", 10)));
        server.on(BOSS, "/api/ShopMember/mlbShop_ChangeUserMarkName", req -> boss.changeMarkName(boss.shopUser(req), req.get("toUserId"), req.get("markName")));
        server.on(BOSS, "/api/ShopMember/mlbShop_InsertMyMember", req -> boss.addMember(boss.shopUser(req), req.get("Cl_UserName").trim(),
                req.get("Cl_RealName"), req.get("Cl_MarkName"), req.get("Cl_Sex")));
        server.on(BOSS, "/api/ShopActivity/mlbShop_GetShopActivityList", req -> boss.activityList(boss.shopUser(req), req.get("inputStr").trim(),
                req.get("status"), req.getInt("pageIndex", 0), req.getInt("pageSize", 5)));
        server.on(BOSS, "/api/ShopActivity/mlbShop_GetShopActivityInfo", req -> boss.activityInfo(boss.shopUser(req), req.getInt("Id", -1)));
        server.on(BOSS, "/api/ShopActivity/mlbShop_PushActivityMsg", req -> boss.pushActivity(boss.shopUser(req), req.getInt("Id", -1)));
        return boss;
    }

    /** The shop user the request is signed by, with a shop of this server. */
    Store.User shopUser(StandInServer.Req req) {
        Store.User user = signedShopUser(store, req);
        if (shop(user) == null) {
            throw new StandInServer.Fail(403, "登录已失效，请重新登录");
        }
        return user;
    }

    /**
     * The shop user (loginType 1) whose shop token the request carries, once its ShopSign checks
     * out; a failed token or a sign that doesn't match answers 403, as a failed token does on the
     * user server. Every endpoint of the shop-owner server asks this first.
     */
    static Store.User signedShopUser(Store store, StandInServer.Req req) {
        String token = req.headers.get("token");
        Store.User user = null;
        for (Store.User u : store.users) {
            if (u.loginType == 1 && !u.shopUserToken.isEmpty() && u.shopUserToken.equals(token)) {
                user = u;
            }
        }
        if (user == null || user.bindShopId.isEmpty()) {
            throw new StandInServer.Fail(403, "登录已失效，请重新登录");
        }
        String preSign = String.format("token={%s}?str=mlbapp&userid={%s}&time={%s}", token, user.id, req.headers.get("timespan"));
        if (!md5(preSign).toUpperCase(Locale.ROOT).equals(req.headers.get("shopsign"))) {
            throw new StandInServer.Fail(403, "签名校验失败");
        }
        return user;
    }

    Shop shop(Store.User user) {
        for (Shop shop : shops) {
            if (String.valueOf(shop.id).equals(user.bindShopId)) {
                return shop;
            }
        }
        return null;
    }

    private Object homeData(Store.User user) {
        Shop shop = shop(user);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("cl_ShopName", shop.name);
        home.put("cl_ShopTel", shop.tel);
        home.put("cl_ShopAddr", shop.addr);
        home.put("cl_ShopLogo", shop.logo);
        home.put("cl_LinkUserName", shop.linkUserName);
        home.put("cl_MemberNum", shopMembers(shop).size());
        home.put("cl_DrawMoney", shop.drawMoney);
        home.put("cl_PredictMoney", shop.predictMoney);
        List<Store.ServiceOrder> orders = paidOrders(shop);
        home.put("cl_OrderNum", orders.size());
        home.put("cl_QrImage", shop.qrImage);
        home.put("cl_ShopCard", shop.card);
        home.put("cl_QueryPlaceholder", shop.placeholder);
        List<Map<String, Object>> orderList = new ArrayList<>();
        for (Store.ServiceOrder order : orders) {
            if (orderList.size() == 3) {
                break;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", order.id);
            row.put("cl_Text", "订单" + order.code + " 实付¥" + String.format(Locale.ROOT, "%.2f", order.payMoney));
            row.put("cl_PayDate", date(order.createTime));
            orderList.add(row);
        }
        home.put("cl_OrderList", orderList);
        List<Map<String, Object>> accountList = new ArrayList<>();
        for (Account account : shopAccounts(shop, "")) {
            if (accountList.size() == 3) {
                break;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cl_CreateDate", account.createDate);
            row.put("cl_Text", typeName(account) + " " + money(account));
            accountList.add(row);
        }
        home.put("cl_ShopAccountList", accountList);
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Map<String, String> banner : shop.banners) {
            banners.add(new LinkedHashMap<>(banner));
        }
        home.put("cl_BannerList", banners);
        return home;
    }

    /** The shop's paid service orders (neither unpaid nor cancelled), newest first. */
    private List<Store.ServiceOrder> paidOrders(Shop shop) {
        List<Store.ServiceOrder> orders = new ArrayList<>();
        for (Store.ServiceOrder order : store.serviceOrders) {
            boolean atShop = false;
            for (Store.ServiceOrderLine line : order.lines) {
                atShop |= line.shopId == shop.id;
            }
            if (atShop && order.status != 0 && order.status != 2) {
                orders.add(0, order);
            }
        }
        orders.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return orders;
    }

    private Object updateTel(Store.User user, String tel) {
        if (user.isSuperManage != 1) {
            throw new StandInServer.Fail(1, "只有超级管理员可以修改店铺电话");
        }
        if (tel.isEmpty()) {
            throw new StandInServer.Fail(1, "请输入电话");
        }
        shop(user).tel = tel;
        return tel;
    }

    /** Members whose phone, name or remark holds the text, and the shop's orders whose number does. */
    private Object search(Store.User user, String text) {
        Shop shop = shop(user);
        List<Map<String, Object>> found = new ArrayList<>();
        if (text.isEmpty()) {
            return found;
        }
        for (Member member : shopMembers(shop)) {
            if (member.userName.contains(text) || member.realName.contains(text) || member.markName.contains(text)) {
                found.add(jump("TelPhone", member.userName, "会员 " + member.realName + " " + member.userName));
            }
        }
        for (Store.ServiceOrder order : paidOrders(shop)) {
            if (order.code.contains(text)) {
                found.add(jump("Phone", "/serviceOrderDetail?orderId=" + order.id, "订单 " + order.code));
            }
        }
        return found;
    }

    private static Map<String, Object> jump(String type, String androidUrl, String text) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cl_JumpType", type);
        bean.put("cl_TargetUrlIos", androidUrl);
        bean.put("cl_AndroidUrl", androidUrl);
        bean.put("cl_Param", "");
        bean.put("cl_ShowText", text);
        return bean;
    }

    /** The shop's account lines of the type ("" for all), newest first. */
    private List<Account> shopAccounts(Shop shop, String type) {
        List<Account> list = new ArrayList<>();
        for (Account account : accounts) {
            if (account.shopId == shop.id && (type.isEmpty() || type.equals(account.type))) {
                list.add(account);
            }
        }
        list.sort((a, b) -> b.createDate.compareTo(a.createDate));
        return list;
    }

    private static String typeName(Account account) {
        return "drawmoney".equals(account.type) ? "提现" : "订单收益";
    }

    private static String money(Account account) {
        return ("drawmoney".equals(account.type) ? "-" : "+") + String.format(Locale.ROOT, "%.2f", account.money);
    }

    private Object accountList(Store.User user, String type, int pageIndex, int pageSize) {
        if (!type.isEmpty() && !"orderrebate".equals(type) && !"drawmoney".equals(type)) {
            throw new StandInServer.Fail(1, "流水类型错误");
        }
        List<Account> all = shopAccounts(shop(user), type);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account account : page(all, pageIndex, pageSize)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cl_CreateDate", account.createDate);
            row.put("cl_Money", money(account));
            row.put("cl_TypeName", typeName(account));
            row.put("cl_Color", "drawmoney".equals(account.type) ? "#C7322B" : "#BC9346");
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", all.size());
        result.put("cl_List", rows);
        return result;
    }

    /** A zero-based page of the list. */
    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, pageIndex) * Math.max(1, pageSize);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, pageSize))));
    }

    private List<Member> shopMembers(Shop shop) {
        List<Member> list = new ArrayList<>();
        for (Member member : members) {
            if (member.shopId == shop.id) {
                list.add(member);
            }
        }
        return list;
    }

    private Object memberList(Store.User user, String key, int pageIndex, int pageSize) {
        List<Member> matching = new ArrayList<>();
        for (Member member : shopMembers(shop(user))) {
            if (key.isEmpty() || member.userName.contains(key) || member.realName.contains(key) || member.markName.contains(key)) {
                matching.add(0, member);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member member : page(matching, pageIndex, pageSize)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", member.id);
            row.put("cl_UserName", member.userName);
            row.put("cl_MarkName", member.markName);
            row.put("cl_RealName", member.realName);
            row.put("cl_Sex", member.sex);
            row.put("cl_CreateDate", member.createDate);
            row.put("cl_Birthday", member.birthday);
            row.put("cl_Photo", member.photo);
            row.put("cl_IsEmember", member.isEmember);
            row.put("cl_VipLevel", member.vipLevel);
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cl_Total", matching.size());
        result.put("cl_List", rows);
        return result;
    }

    private Object changeMarkName(Store.User user, String memberId, String markName) {
        for (Member member : shopMembers(shop(user))) {
            if (member.id.equals(memberId)) {
                member.markName = markName.trim();
                return null;
            }
        }
        throw new StandInServer.Fail(1, "会员不存在");
    }

    /** Adds a phone to the shop's members; a registered user brings the name and photo of the account. */
    private Object addMember(Store.User user, String phone, String realName, String markName, String sex) {
        if (!phone.matches("1\\d{10}")) {
            throw new StandInServer.Fail(1, "手机号码格式错误");
        }
        Shop shop = shop(user);
        for (Member member : shopMembers(shop)) {
            if (member.userName.equals(phone)) {
                throw new StandInServer.Fail(1, "该手机号已是本店会员");
            }
        }
        Member member = new Member();
        member.id = "m" + (++memberSeq);
        member.shopId = shop.id;
        member.userName = phone;
        member.realName = realName.trim();
        member.markName = markName.trim();
        member.sex = sex;
        member.createDate = date(System.currentTimeMillis());
        Store.User account = store.userByPhone(phone);
        if (account != null) {
            if (member.realName.isEmpty()) {
                member.realName = account.realName.isEmpty() ? account.nick : account.realName;
            }
            member.photo = account.photo;
            member.isEmember = account.isOpenEmember;
        }
        members.add(member);
        return null;
    }

    private Object activityList(Store.User user, String key, String status, int pageIndex, int pageSize) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Activity activity : activities) {
            if (activity.shopId == shop(user).id && activity.status.equals(status) && activity.name.contains(key)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", activity.id);
                row.put("cl_ShopListImage", activity.listImage);
                matching.add(row);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cl_List", page(matching, pageIndex, pageSize));
        return result;
    }

    private Activity activity(Store.User user, int id) {
        for (Activity activity : activities) {
            if (activity.id == id && activity.shopId == shop(user).id) {
                return activity;
            }
        }
        throw new StandInServer.Fail(1, "活动不存在");
    }

    /** An activity still to come or running may be pushed, while the shop has pushes left. */
    private boolean canPush(Shop shop, Activity activity) {
        return !"end".equals(activity.status) && shop.surplusPush > 0;
    }

    private String pushText(Shop shop, Activity activity) {
        if ("end".equals(activity.status)) {
            return "活动已结束，不能推送";
        }
        if (shop.surplusPush <= 0) {
            return "推送次数已用完";
        }
        return "将推送给本店" + shopMembers(shop).size() + "位会员，剩余推送次数" + shop.surplusPush + "次，确认推送？";
    }

    private Object activityInfo(Store.User user, int id) {
        Activity activity = activity(user, id);
        Shop shop = shop(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cl_CanUse", canPush(shop, activity));
        info.put("cl_ConfirmText", pushText(shop, activity));
        info.put("cl_ShowPushBtn", !"end".equals(activity.status));
        info.put("cl_ShowShareBtn", true);
        info.put("cl_ShareUrl", activity.shareUrl);
        info.put("cl_ShareTitle", activity.shareTitle);
        info.put("cl_ShareContext", activity.shareContext);
        info.put("cl_ShareImage", activity.shareImage);
        info.put("cl_SurplusPushCount", shop.surplusPush);
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < activity.images.size(); i++) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", i + 1);
            image.put("cl_Key", "image" + (i + 1));
            image.put("cl_ImageUrl", activity.images.get(i));
            images.add(image);
        }
        info.put("cl_InfoList", images);
        return info;
    }

    /** Sends the activity to every member of the shop, using up one push. */
    private Object pushActivity(Store.User user, int id) {
        Activity activity = activity(user, id);
        Shop shop = shop(user);
        Map<String, Object> result = new LinkedHashMap<>();
        if (!canPush(shop, activity)) {
            result.put("cl_IsPush", false);
            result.put("cl_SurplusNum", shop.surplusPush);
            result.put("cl_ConfirmText", pushText(shop, activity));
            return result;
        }
        Push push = new Push();
        push.activityId = activity.id;
        push.shopId = shop.id;
        for (Member member : shopMembers(shop)) {
            push.userNames.add(member.userName);
        }
        pushes.add(push);
        shop.surplusPush--;
        result.put("cl_IsPush", true);
        result.put("cl_SurplusNum", shop.surplusPush);
        result.put("cl_ConfirmText", "已推送给" + push.userNames.size() + "位会员");
        return result;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
