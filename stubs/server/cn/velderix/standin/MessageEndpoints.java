// Part of the servers' stand-in (see StandInServer): the messages area. The shops, staff and
// platform channels a user follows (concerns), the messages each of them sent (paged, newest
// first; a page read is marked read), the cards those messages offer, the system messages, the
// unread count, consulting a beautician (a new concern to chat in) and the push that tells a
// beautician of a chat message. Seed keys: employees, empGrades, concerns, hudongMessages, cards,
// systemMsgs.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.LEGACY;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MessageEndpoints {

    /** A beautician the user can consult; imUser is the IM account chats go to. */
    static class Employee {
        long id;
        String name;
        String imUser;
        String image = "";
        String grade = "";
        String shopId = "";
    }

    /** A shop, staff member or platform channel a user follows; conType "02" is staff, "99" the platform. */
    static class Concern {
        long id;
        long userId;
        long conId;
        String conType;
        String name = "";
        String image = "";
        String xinComment = "";
        long xinDate;
        long createDate;
        boolean deleted;
        boolean cancelled;
    }

    /** A message a concern sent to its user: type is the app's cl_MagType, inner its cl_Commnet. */
    static class Message {
        long id;
        long concernId;
        String type;
        long createDate;
        boolean read;
        JsonObject inner;
    }

    /** A card (coupon) a user holds; it may be used until endDate unless it was used. */
    static class Card {
        long id;
        long userId;
        String conCode;
        String endDate;
        boolean used;
    }

    /** A system message; the cl_ fields are the app's, read marks it seen. */
    public static class SystemMsg {
        long id;
        long userId;
        boolean read;
        JsonObject item;
    }

    /** A chat message the app reported, for the beautician's phone. */
    public static class Push {
        public String fromUserId;
        public String toUserId;
        public String msgType;
        public String text;
        public String picPath;
        public String empId;
    }

    final List<Employee> employees = new ArrayList<>();
    final JsonArray empGrades;
    final List<Concern> concerns = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    public final List<SystemMsg> systemMsgs = new ArrayList<>();
    public final List<Push> pushes = new ArrayList<>();
    private long nextConcernId = 1000;

    private MessageEndpoints(JsonObject seed) {
        seed.getAsJsonArray("employees").forEach(e -> employees.add(StandInServer.GSON.fromJson(e, Employee.class)));
        empGrades = seed.getAsJsonArray("empGrades");
        seed.getAsJsonArray("concerns").forEach(e -> concerns.add(StandInServer.GSON.fromJson(e, Concern.class)));
        seed.getAsJsonArray("hudongMessages").forEach(e -> messages.add(StandInServer.GSON.fromJson(e, Message.class)));
        seed.getAsJsonArray("cards").forEach(e -> cards.add(StandInServer.GSON.fromJson(e, Card.class)));
        seed.getAsJsonArray("systemMsgs").forEach(e -> systemMsgs.add(StandInServer.GSON.fromJson(e, SystemMsg.class)));
    }

    static void register(StandInServer server) {
        MessageEndpoints m = new MessageEndpoints(server.store.seed);
        server.store.messages = m;
        server.on(NET, "/api/TabConcern/mlcon_GetUserConcernList", req -> m.concernList(req.user()));
        server.on(NET, "/api/TabUserMsg/mlMag_FindUserMsgBySys", req -> m.newestSystemMsg(req.user()));
        server.on(NET, "/api/TabConcern/mlcon_ShowUserConcern", req -> {
            m.concern(req.user(), req.get("id")).deleted = true;
            return null;
        });
        server.on(NET, "/api/TabConcern/mlcon_CancelUserConcern", req -> {
            Concern concern = m.concern(req.user(), req.get("id"));
            if ("99".equals(concern.conType)) {
                throw new StandInServer.Fail(1, "该消息不能取消关注");
            }
            concern.cancelled = true;
            return null;
        });
        server.on(NET, "/api/TabConcern/mlcon_FindUserNoReaderNum", req -> {
            Map<String, Object> num = new LinkedHashMap<>();
            Store.User user = req.loggedIn();
            num.put("num", user == null ? 0 : m.unreadCount(user));
            return num;
        });
        server.on(NET, "/api/UserSystemMsg/GetSystemMsgByUser",
                req -> m.systemMsgPage(req.user(), req.getInt("pageIndex", 1), req.getInt("pageSize", 10)));
        server.on(NET, "/api/UserSystemMsg/DelectSystemMsgByUser", req -> {
            m.deleteSystemMsgs(req.user(), req.get("ids"));
            return null;
        });
        server.on(NET, "/api/TabConcern/mlcon_InsertEmpToConcernInfo", req -> m.consult(req.user(), req.get("Cl_ConId")));
        server.on(LEGACY, "/api/TabConcern/mlcon_InsertEmpToConcernInfo", req -> m.consult(req.user(), req.get("Cl_ConId")));
        server.on(LEGACY, "/api/TabUserMsg/mlMag_FindUserMsgListProByType",
                req -> m.messagePage(req.user(), req.get("id"), req.getInt("pageIndex", 1), req.getInt("pageSize", 20)));
        server.on(LEGACY, "/api/TabCoupon/TabCoupon_FindUserCouponInfoById", req -> m.cardDetail(req.user(), req.get("couponId")));
        server.on(LEGACY, "/api/AliyunPush/mlbPush_PushMsgToEmp", req -> {
            m.pushToEmployee(req);
            return null;
        });
    }

    /** The user's concerns: system messages first, then service messages, then the newest first. */
    private Map<String, Object> concernList(Store.User user) {
        List<Concern> mine = new ArrayList<>();
        for (Concern concern : concerns) {
            if (concern.userId == user.id && !concern.deleted && !concern.cancelled) {
                mine.add(concern);
            }
        }
        mine.sort((a, b) -> a.conId == -1 || b.conId == -1 ? Boolean.compare(b.conId == -1, a.conId == -1)
                : a.conId == 14 || b.conId == 14 ? Boolean.compare(b.conId == 14, a.conId == 14)
                : Long.compare(lastDate(b), lastDate(a)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Concern concern : mine) {
            list.add(concernView(user, concern));
        }
        Map<String, Object> huDong = new LinkedHashMap<>();
        huDong.put("concern", list);
        huDong.put("dicList", empGrades);
        return huDong;
    }

    /** A concern as the app's HuDong.Concern reads it: its newest message and unread count. */
    private Map<String, Object> concernView(Store.User user, Concern concern) {
        Employee employee = "02".equals(concern.conType) ? employee(concern.conId) : null;
        String comment = concern.xinComment;
        long date = lastDate(concern);
        if (concern.conId == -1) {
            SystemMsg newest = newest(user);
            if (newest != null) {
                comment = newest.item.get("cl_Title").getAsString();
            }
        } else {
            Message newest = null;
            for (Message message : messages) {
                if (message.concernId == concern.id && (newest == null || message.createDate > newest.createDate)) {
                    newest = message;
                }
            }
            if (newest != null) {
                comment = newest.inner.get("title").getAsString();
            }
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", concern.id);
        view.put("cl_UserId", user.id);
        view.put("cl_UserName", user.userName);
        view.put("cl_ConId", concern.conId);
        view.put("cl_ConType", concern.conType);
        view.put("cl_ConName", employee != null ? employee.name : concern.name);
        view.put("cl_ConImg", employee != null ? employee.image : concern.image);
        view.put("cl_ConUserName", employee != null ? employee.imUser : "");
        view.put("cl_ConClass", employee != null ? employee.grade : "");
        view.put("cl_IsChat", employee != null ? "1" : "0");
        view.put("cl_XinComment", comment);
        view.put("cl_XinDate", date);
        view.put("cl_NoReaderCount", unread(user, concern));
        view.put("cl_Price", 0);
        view.put("cl_LastDate", date);
        view.put("cl_CreateDate", concern.createDate);
        view.put("cl_CancelDate", 0);
        view.put("cl_IsDelete", 0);
        view.put("cl_IsCancel", 0);
        return view;
    }

    /** Seconds of the concern's newest message, or of when it was followed. */
    private long lastDate(Concern concern) {
        long date = Math.max(concern.xinDate, concern.createDate);
        for (Message message : messages) {
            if (message.concernId == concern.id) {
                date = Math.max(date, message.createDate);
            }
        }
        return date;
    }

    private int unread(Store.User user, Concern concern) {
        int count = 0;
        if (concern.conId == -1) {
            for (SystemMsg msg : systemMsgs) {
                if (msg.userId == user.id && !msg.read) {
                    count++;
                }
            }
        } else {
            for (Message message : messages) {
                if (message.concernId == concern.id && !message.read) {
                    count++;
                }
            }
        }
        return count;
    }

    int unreadCount(Store.User user) {
        int count = 0;
        for (Concern concern : concerns) {
            if (concern.userId == user.id && !concern.deleted && !concern.cancelled) {
                count += unread(user, concern);
            }
        }
        return count;
    }

    private Concern concern(Store.User user, String id) {
        for (Concern concern : concerns) {
            if (concern.userId == user.id && String.valueOf(concern.id).equals(id)) {
                return concern;
            }
        }
        throw new StandInServer.Fail(1, "关注不存在");
    }

    private Employee employee(long id) {
        for (Employee employee : employees) {
            if (employee.id == id) {
                return employee;
            }
        }
        return null;
    }

    /** One page of a concern's messages, newest first; what the user has now seen is marked read. */
    private List<Map<String, Object>> messagePage(Store.User user, String concernId, int pageIndex, int pageSize) {
        Concern concern = concern(user, concernId);
        List<Message> mine = new ArrayList<>();
        for (Message message : messages) {
            if (message.concernId == concern.id) {
                mine.add(message);
            }
        }
        mine.sort((a, b) -> Long.compare(b.createDate, a.createDate));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < mine.size() && i < pageIndex * pageSize; i++) {
            Message message = mine.get(i);
            message.read = true;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", message.id);
            info.put("cl_ToUser", user.id);
            info.put("cl_FromUser", concern.conId);
            info.put("cl_MagType", message.type);
            info.put("cl_Type", concern.conType);
            info.put("cl_Commnet", message.inner.toString());
            info.put("cl_IsReader", 1);
            info.put("cl_IsEnable", 1);
            info.put("cl_CreateDate", message.createDate);
            page.add(info);
        }
        return page;
    }

    /** State "1" with the code while the card may be used; otherwise why not. */
    private Map<String, Object> cardDetail(Store.User user, String couponId) {
        for (Card card : cards) {
            if (card.userId == user.id && String.valueOf(card.id).equals(couponId)) {
                Map<String, Object> detail = new LinkedHashMap<>();
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                if (card.used) {
                    detail.put("state", "2");
                    detail.put("msg", "该卡券已使用");
                } else if (card.endDate.compareTo(today) < 0) {
                    detail.put("state", "3");
                    detail.put("msg", "该卡券已过期");
                } else {
                    detail.put("state", "1");
                    detail.put("conCode", card.conCode);
                    detail.put("msg", "");
                }
                return detail;
            }
        }
        throw new StandInServer.Fail(2, "卡券不存在");
    }

    private SystemMsg newest(Store.User user) {
        SystemMsg newest = null;
        for (SystemMsg msg : systemMsgs) {
            if (msg.userId == user.id && (newest == null
                    || msg.item.get("cl_CreateTime").getAsLong() > newest.item.get("cl_CreateTime").getAsLong())) {
                newest = msg;
            }
        }
        return newest;
    }

    /** The tip above the concerns: the newest system message. */
    private Map<String, Object> newestSystemMsg(Store.User user) {
        SystemMsg newest = newest(user);
        if (newest == null) {
            throw new StandInServer.Fail(1, "暂无消息");
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("id", newest.id);
        msg.put("cl_Title", newest.item.get("cl_Title").getAsString());
        msg.put("cl_Commnet", newest.item.get("cl_Title").getAsString());
        msg.put("cl_CreateDate", newest.item.get("cl_CreateTime").getAsLong());
        msg.put("cl_IsReader", newest.read ? 1 : 0);
        return msg;
    }

    /** A page of the user's system messages, newest first; the page is marked read. */
    private Map<String, Object> systemMsgPage(Store.User user, int pageIndex, int pageSize) {
        List<SystemMsg> mine = new ArrayList<>();
        for (SystemMsg msg : systemMsgs) {
            if (msg.userId == user.id) {
                mine.add(msg);
            }
        }
        mine.sort((a, b) -> Long.compare(b.item.get("cl_CreateTime").getAsLong(), a.item.get("cl_CreateTime").getAsLong()));
        List<JsonObject> page = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < mine.size() && i < pageIndex * pageSize; i++) {
            SystemMsg msg = mine.get(i);
            msg.read = true;
            JsonObject item = msg.item.deepCopy();
            item.addProperty("id", msg.id);
            page.add(item);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("total", mine.size());
        bean.put("cl_List", page);
        return bean;
    }

    /** Deletes the user's messages of the comma-separated ids; one that may not be deleted stops it. */
    private void deleteSystemMsgs(Store.User user, String ids) {
        List<SystemMsg> gone = new ArrayList<>();
        for (String id : ids.split(",")) {
            SystemMsg found = null;
            for (SystemMsg msg : systemMsgs) {
                if (msg.userId == user.id && String.valueOf(msg.id).equals(id.trim())) {
                    found = msg;
                }
            }
            if (found == null) {
                throw new StandInServer.Fail(1, "消息不存在");
            }
            if (found.item.get("cl_CanDelete").getAsInt() != 1) {
                throw new StandInServer.Fail(1, "该消息不能删除");
            }
            gone.add(found);
        }
        systemMsgs.removeAll(gone);
    }

    /** Follows the beautician (again, if unfollowed or deleted) and gives the concern to chat in. */
    private Map<String, Object> consult(Store.User user, String empId) {
        Employee employee = null;
        for (Employee e : employees) {
            if (String.valueOf(e.id).equals(empId)) {
                employee = e;
            }
        }
        if (employee == null) {
            throw new StandInServer.Fail(1, "美容师不存在");
        }
        Concern concern = null;
        for (Concern c : concerns) {
            if (c.userId == user.id && "02".equals(c.conType) && c.conId == employee.id) {
                concern = c;
            }
        }
        if (concern == null) {
            concern = new Concern();
            concern.id = nextConcernId++;
            concern.userId = user.id;
            concern.conId = employee.id;
            concern.conType = "02";
            concern.createDate = System.currentTimeMillis() / 1000;
            concerns.add(concern);
        }
        concern.deleted = false;
        concern.cancelled = false;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", concern.id);
        info.put("cl_ConId", employee.id);
        info.put("name", employee.name);
        info.put("cl_ConUserName", employee.imUser);
        info.put("cl_ImType", "02");
        info.put("shopId", employee.shopId);
        return info;
    }

    /** Keeps a chat message the user sent for the beautician whose IM account it went to. */
    private void pushToEmployee(StandInServer.Req req) {
        req.user();
        Employee employee = null;
        for (Employee e : employees) {
            if (String.valueOf(e.id).equals(req.get("empId"))) {
                employee = e;
            }
        }
        if (employee == null || !employee.imUser.equals(req.get("toUserId"))) {
            throw new StandInServer.Fail(1, "美容师不存在");
        }
        Push push = new Push();
        push.fromUserId = req.get("fromUserId");
        push.toUserId = req.get("toUserId");
        push.msgType = req.get("msgType");
        push.text = req.get("text");
        push.picPath = req.get("picPath");
        push.empId = req.get("empId");
        pushes.add(push);
    }
}
