// Part of the servers' stand-in (see StandInServer): service orders (list, detail, filters and
// their actions), payment of service, mall and shop paid-function orders (pay params, balance pay
// with the pay password, Alipay and WeChat orders that stay unpaid), coupons, recharge and the
// prize draw after a payment.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.BOSS;
import static cn.velderix.standin.StandInServer.LEGACY;
import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OrderEndpoints {

    /** Service order states beyond Store.ServiceOrder's 0 unpaid, 1 paid, 2 cancelled. */
    static final int COMPLETED = 3;
    private static final String[] STATUS_NAMES = {"待付款", "待使用", "已取消", "已完成"};
    private static final String RED = "#FF4A6A", GRAY = "#999999", DARK = "#333333", WHITE = "#FFFFFF";

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Orders the user deleted from the list. */
    private final Set<String> deleted = new HashSet<>();
    /** The appraisal given per order: star level and content. */
    private final Map<String, Map<String, Object>> appraisals = new HashMap<>();
    /** Alipay, WeChat and recharge trades by trade number; billing never confirms them here. */
    private final Map<String, Map<String, Object>> trades = new LinkedHashMap<>();
    /** Orders whose prize has been drawn. */
    private final Set<String> drawn = new HashSet<>();

    private OrderEndpoints(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        OrderEndpoints o = new OrderEndpoints(server.store);
        // ---- service orders: the user's side ----
        server.on(NET, "/api/SysOrderListHandler/Mlb_GetOrderList", req -> o.list(req, req.user(), null));
        server.on(NET, "/api/SysOrderListHandler/mlb_GetListQueryParam", req -> o.screen(false));
        server.on(NET, "/api/SysOrderHandler/Mlb_GetOrderInfo", req -> o.detail(o.own(req.user(), req.get("orderId")), false));
        server.on(NET, "/api/SysOrderHandler/Mlb_CancelOrder", req -> {
            Store.ServiceOrder order = o.own(req.user(), req.get("orderId"));
            if (order.status != 0) {
                throw new StandInServer.Fail(1, "订单已支付或已取消，不能取消");
            }
            order.status = 2;
            o.giveBack(order);
            return o.answer("Toast", "订单已取消");
        });
        server.on(NET, "/api/SysOrderHandler/Mlb_ConfirmOrder", req -> {
            Store.ServiceOrder order = o.own(req.user(), req.get("orderId"));
            if (order.status != 1) {
                throw new StandInServer.Fail(1, "订单不是待使用状态");
            }
            order.status = COMPLETED;
            return o.answer("Toast", "已确认使用");
        });
        server.on(NET, "/api/SysOrderHandler/Mlb_DeleteOrder", req -> {
            Store.ServiceOrder order = o.own(req.user(), req.get("orderId"));
            if (order.status != 2 && order.status != COMPLETED) {
                throw new StandInServer.Fail(1, "进行中的订单不能删除");
            }
            o.deleted.add(order.id);
            return o.answer("Toast", "订单已删除");
        });
        // ---- service orders: the shop owner's side ----
        server.on(BOSS, "/api/SysOrderListHandler/mlbShop_GetOrderList", req -> o.list(req, null, o.shopId(req)));
        server.on(BOSS, "/api/SysOrderListHandler/mlbshop_GetListQueryParam", req -> {
            o.shopId(req);
            return o.screen(true);
        });
        server.on(BOSS, "/api/SysOrderHandler/Mlb_GetOrderInfo", req -> o.detail(o.ofShop(o.shopId(req), req.get("orderId")), true));
        server.on(BOSS, "/api/SysOrderHandler/mlbShop_VerifyOrder", req -> {
            Store.ServiceOrder order = o.ofShop(o.shopId(req), req.get("orderId"));
            if (order.status != 1) {
                throw new StandInServer.Fail(1, "订单不是待使用状态");
            }
            order.status = COMPLETED;
            return o.answer("Toast", "核销成功");
        });
        // ---- payment ----
        server.on(NET, "/api/SysOrderHandler/Mlb_GetPayParam", req -> o.payParam(req.user(), req.get("Cl_OrderId")));
        server.on(NET, "/api/PayBalance/mlbpaybalance_PayBaLanceByOrder", req -> o.payBalance(req.user(), req));
        server.on(NET, "/api/AliPay/AliPay_AliPayByOrder", req -> o.billing(req.user(), req.get("orderId"), "alipay"));
        server.on(NET, "/api/WinXinPay/WinXinPay_WinXinPayByOrder", req -> o.billing(req.user(), req.get("orderId"), "wechat"));
        server.on(LEGACY, "/api/AliPay/AliPay_FindAliPayState", req -> o.payState(req.user(), req.get("orderNO")));
        server.on(LEGACY, "/api/WinXinPay/WinXinPay_FindWinXinPayState", req -> o.payState(req.user(), req.get("orderNO")));
        server.on(LEGACY, "/api/TabAccounts/mlbAccounts_FindAccountsMoney", req -> {
            Store.User user = req.user();
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("id", String.valueOf(user.id));
            account.put("cl_Money", user.balance);
            return account;
        });
        // The pay password is set with a sign over the user id and the new password.
        server.on(LEGACY, "/api/SysUsers/mlUsers_ModifyUserPayPassword", req -> {
            Store.User user = req.user();
            String password = req.get("userPwd");
            String sign = md5("mlbapp=app&useid=" + user.id + "&userpwd=" + password + "&funname=modufyuserpaypassword");
            if (password.length() != 6 || !sign.equals(req.get("sign"))) {
                throw new StandInServer.Fail(2, "设置支付密码失败");
            }
            user.payPassword = md5(password);
            user.needChangePayPwd = 0;
            return true;
        });
        // ---- recharge ----
        server.on(LEGACY, "/api/TabAccounts/mlbAccounts_FindAccountsConfig", req -> {
            req.user();
            Map<String, Object> config = new LinkedHashMap<>();
            // Seed "rechargeConfig": the recharge tiers.
            config.put("config", o.store.seed.getAsJsonArray("rechargeConfig"));
            return config;
        });
        server.on(LEGACY, "/api/AliPay/AliPay_AliPayToAccounts", req -> o.recharge(req.user(), req.get("money"), "alipay"));
        server.on(LEGACY, "/api/WinXinPay/WeiXinPay_WeiXinPayToAccounts", req -> o.recharge(req.user(), req.get("money"), "wechat"));
        // ---- coupons ----
        server.on(NET, "/api/TabCoupon/mlCoupon_FindUserCouponList", req -> o.coupons(req.user(), -1));
        server.on(LEGACY, "/api/TabCoupon/mlCoupon_FindUserCouponList", req -> o.coupons(req.user(), parse(req.get("money"))));
        // ---- prize after a payment, appraisal, dictionary ----
        server.on(NET, "/api/PayedDrawAward/mlb_PayedDrawAward", req -> o.draw(req.user(), req.get("orderId"), req.getInt("DrawType", 0), req.getInt("IsMallPay", 0)));
        server.on(LEGACY, "/api/TabValuate/mlValuate_InsertValuateInfo", req -> {
            Store.ServiceOrder order = o.own(req.user(), req.get("orderId"));
            if (order.status != COMPLETED || o.appraisals.containsKey(order.id)) {
                throw new StandInServer.Fail(2, "该订单不能评价");
            }
            int star = req.getInt("starlevel", 0);
            if (star < 1 || star > 5) {
                throw new StandInServer.Fail(2, "请选择评分");
            }
            Map<String, Object> appraisal = new LinkedHashMap<>();
            appraisal.put("starlevel", star);
            appraisal.put("content", req.get("content"));
            o.appraisals.put(order.id, appraisal);
            return true;
        });
        server.on(LEGACY, "/api/MlbPublic/mlbPublic_FindMlbItemList", req -> {
            // Seed "dicItems": the dictionary's entries by dicCode.
            JsonArray items = o.store.seed.getAsJsonObject("dicItems").getAsJsonArray(req.get("dicCode"));
            return items == null ? new JsonArray() : items;
        });
    }

    // ---- service orders ----

    private Store.ServiceOrder own(Store.User user, String orderId) {
        Store.ServiceOrder order = store.serviceOrder(orderId);
        if (order == null || order.userId != user.id || deleted.contains(order.id)) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        return order;
    }

    /** The shop of the shop owner the token names: a failed token answers 403. */
    private long shopId(StandInServer.Req req) {
        return Long.parseLong(BossEndpoints.signedShopUser(store, req).bindShopId);
    }

    private Store.ServiceOrder ofShop(long shopId, String orderId) {
        Store.ServiceOrder order = store.serviceOrder(orderId);
        if (order == null || !atShop(order, shopId)) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        return order;
    }

    private static boolean atShop(Store.ServiceOrder order, long shopId) {
        for (Store.ServiceOrderLine line : order.lines) {
            if (line.shopId == shopId) {
                return true;
            }
        }
        return false;
    }

    /** Gives back what an order took when it was placed: its coupon and its red packet money. */
    private void giveBack(Store.ServiceOrder order) {
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.id == order.couponId && coupon.userId == order.userId) {
                coupon.used = false;
            }
        }
        if (order.redPacketMoney > 0) {
            Double left = store.redPackets.get(order.userId);
            store.redPackets.put(order.userId, (left == null ? 0 : left) + order.redPacketMoney);
        }
    }

    private Map<String, Object> answer(String jumpType, String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cl_JumpType", jumpType);
        answer.put("cl_IosUrl", text);
        answer.put("cl_AndroidUrl", text);
        answer.put("cl_Param", "");
        answer.put("cl_NeedReLoad", true);
        return answer;
    }

    /** One page of orders: the user's own (user set) or those at the shop (shopId set). */
    private Map<String, Object> list(StandInServer.Req req, Store.User user, Long shopId) {
        String status = req.get("Cl_Status");
        String input = req.get("Cl_InputStr").trim();
        List<Store.ServiceOrder> found = new ArrayList<>();
        for (Store.ServiceOrder order : store.serviceOrders) {
            boolean mine = user != null ? order.userId == user.id && !deleted.contains(order.id) : atShop(order, shopId);
            if (mine && (status.isEmpty() || status.equals(String.valueOf(order.status)))
                    && (input.isEmpty() || matches(order, input)) && query(order, req.get("Cl_OrderQuery"))) {
                found.add(order);
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(b.createTime, a.createTime));
        int size = Math.max(1, req.getInt("Cl_PageSize", 10));
        int from = (Math.max(1, req.getInt("Cl_PageIndex", 1)) - 1) * size;
        List<Map<String, Object>> orders = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            orders.add(card(found.get(i), user == null));
        }
        Map<String, Object> head = new LinkedHashMap<>();
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("cl_HasQueryBox", true);
        box.put("cl_Placeholder", "搜索订单编号或服务名称");
        head.put("cl_QueryBoxConfig", box);
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("cl_Text", "筛选");
        query.put("cl_Color", DARK);
        query.put("cl_CheckedText", "筛选");
        query.put("cl_CheckedColor", RED);
        head.put("cl_QueryConfig", query);
        List<Map<String, Object>> tabs = new ArrayList<>();
        String[][] tabList = user != null
                ? new String[][]{{"全部", ""}, {"待付款", "0"}, {"待使用", "1"}, {"已完成", "3"}, {"已取消", "2"}}
                : new String[][]{{"全部", ""}, {"待使用", "1"}, {"已完成", "3"}};
        for (String[] tab : tabList) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cl_Text", text(tab[0], DARK));
            item.put("cl_IsChecked", tab[1].equals(status));
            item.put("cl_Value", tab[1]);
            item.put("cl_ChekedColor", RED);
            tabs.add(item);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("cl_BgColor", "#F5F5F5");
        page.put("cl_Total", found.size());
        page.put("cl_HeadConfig", head);
        page.put("cl_OrderStatusList", tabs);
        page.put("cl_OrderList", orders);
        return page;
    }

    private static boolean matches(Store.ServiceOrder order, String input) {
        if (order.code.contains(input)) {
            return true;
        }
        for (Store.ServiceOrderLine line : order.lines) {
            if (line.name != null && line.name.contains(input)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The drawer's filters as the app sends them: [{Cl_Key, Cl_QueryData: [{cl_Key, cl_Value}]}].
     * Within a key any value may match; every key with values must match.
     */
    private static boolean query(Store.ServiceOrder order, String json) {
        if (json.trim().isEmpty()) {
            return true;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject filter = element.getAsJsonObject();
            JsonArray data = filter.getAsJsonArray("Cl_QueryData");
            if (data == null || data.size() == 0) {
                continue;
            }
            String key = filter.get("Cl_Key").getAsString();
            boolean any = false;
            for (JsonElement value : data) {
                JsonObject item = value.getAsJsonObject();
                String v = item.has("cl_Value") && !item.get("cl_Value").isJsonNull() ? item.get("cl_Value").getAsString() : "";
                String which = item.has("cl_Key") && !item.get("cl_Key").isJsonNull() ? item.get("cl_Key").getAsString() : "";
                switch (key) {
                    case "proType":
                        for (Store.ServiceOrderLine line : order.lines) {
                            any |= String.valueOf(line.isTreatment).equals(v);
                        }
                        break;
                    case "payWay":
                        any |= v.equals(order.payWay);
                        break;
                    case "orderCode":
                        any |= order.code.contains(v);
                        break;
                    case "createTime":
                        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(order.createTime));
                        // Each bound that is given must hold; the other bound is not asked.
                        boolean holds = "end".equals(which) ? day.compareTo(v) <= 0 : day.compareTo(v) >= 0;
                        if (!holds) {
                            return false;
                        }
                        any = true;
                        break;
                    default:
                        any = true;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** The drawer's filters, built by the app from this schema. */
    private Map<String, Object> screen(boolean boss) {
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group("radioBox", "服务类型", "proType", option("单次服务", "0"), option("疗程", "1")));
        if (!boss) {
            groups.add(group("checkBox", "支付方式", "payWay", option("余额", "balance"), option("支付宝", "alipay"), option("微信", "wechat")));
        }
        Map<String, Object> code = option("", "");
        code.put("cl_Placeholder", "请输入订单编号");
        groups.add(group("textBox", "订单编号", "orderCode", code));
        Map<String, Object> start = option("开始日期", "");
        start.put("cl_Key", "start");
        Map<String, Object> end = option("结束日期", "");
        end.put("cl_Key", "end");
        groups.add(group("dateBox", "下单时间", "createTime", start, end));
        Map<String, Object> reset = button("重置", DARK, WHITE, "#DDDDDD", "", "", "");
        reset.put("cl_BtnType", "Reset");
        Map<String, Object> confirm = button("确定", WHITE, RED, RED, "", "", "");
        confirm.put("cl_BtnType", "Confirm");
        List<Map<String, Object>> buttons = new ArrayList<>();
        buttons.add(reset);
        buttons.add(confirm);
        Map<String, Object> screen = new LinkedHashMap<>();
        screen.put("cl_BgColor", WHITE);
        screen.put("cl_ButtonList", buttons);
        screen.put("cl_OrderQueryList", groups);
        return screen;
    }

    @SafeVarargs
    private static Map<String, Object> group(String type, String name, String key, Map<String, Object>... data) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : data) {
            item.put("cl_CreateType", type);
            list.add(item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("cl_CreateType", type);
        group.put("cl_Name", name);
        group.put("cl_Key", key);
        group.put("cl_HasFold", false);
        group.put("cl_Data", list);
        group.put("cl_TitleBgColor", WHITE);
        group.put("cl_TitleColor", DARK);
        group.put("cl_TitleFlagColor", RED);
        return group;
    }

    private static Map<String, Object> option(String name, String value) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("cl_Name", name);
        option.put("cl_Value", value);
        option.put("cl_Key", "");
        option.put("cl_Default", 0);
        option.put("cl_BgColor", "#F5F5F5");
        option.put("cl_Color", DARK);
        option.put("cl_CheckedColor", WHITE);
        option.put("cl_CheckedBgColor", RED);
        return option;
    }

    private static Map<String, Object> text(String text, String color) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("cl_Text", text);
        config.put("cl_Color", color);
        return config;
    }

    private static Map<String, Object> button(String text, String color, String bg, String border,
                                              String jumpType, String url, String param) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("cl_BtnType", "");
        button.put("cl_Text", text);
        button.put("cl_Color", color);
        button.put("cl_BgColor", bg);
        button.put("cl_BorderColor", border);
        button.put("cl_Logo", "");
        button.put("cl_Param", param);
        button.put("cl_Needconfirm", false);
        button.put("cl_ConfirmText", "");
        button.put("cl_ButtonShape", "Circle");
        button.put("cl_JumpType", jumpType);
        button.put("cl_IosUrl", url);
        button.put("cl_AndroidUrl", url);
        return button;
    }

    private static Map<String, Object> confirmed(Map<String, Object> button, String question) {
        button.put("cl_Needconfirm", true);
        button.put("cl_ConfirmText", question);
        return button;
    }

    /** The buttons an order offers in its state, each naming the action the server answers. */
    private List<Map<String, Object>> buttons(Store.ServiceOrder order, boolean boss) {
        String param = "{\"orderId\":\"" + order.id + "\"}";
        List<Map<String, Object>> buttons = new ArrayList<>();
        if (boss) {
            if (order.status == 1) {
                buttons.add(confirmed(button("核销", WHITE, RED, RED, "Api", "SysOrderHandler/mlbShop_VerifyOrder", param), "确认顾客已到店使用该服务？"));
            }
            return buttons;
        }
        switch (order.status) {
            case 0:
                buttons.add(confirmed(button("取消订单", DARK, WHITE, "#DDDDDD", "Api", "SysOrderHandler/Mlb_CancelOrder", param), "确定取消该订单吗？"));
                buttons.add(button("去支付", WHITE, RED, RED, "Phone", "/payment?orderID=" + order.id + "&orderType=0", ""));
                break;
            case 1:
                buttons.add(confirmed(button("确认使用", WHITE, RED, RED, "Api", "SysOrderHandler/Mlb_ConfirmOrder", param), "确认已到店使用该服务？"));
                break;
            case 2:
                buttons.add(confirmed(button("删除订单", DARK, WHITE, "#DDDDDD", "Api", "SysOrderHandler/Mlb_DeleteOrder", param), "确定删除该订单吗？"));
                break;
            default:
                if (!appraisals.containsKey(order.id)) {
                    buttons.add(button("评价", RED, WHITE, RED, "Phone", "/serviceCommentPage?orderId=" + order.id, ""));
                }
                buttons.add(confirmed(button("删除订单", DARK, WHITE, "#DDDDDD", "Api", "SysOrderHandler/Mlb_DeleteOrder", param), "确定删除该订单吗？"));
        }
        return buttons;
    }

    private static String detailUrl(Store.ServiceOrder order, boolean boss) {
        return "/serviceOrderDetail?orderId=" + order.id + "&order_is_user=" + (boss ? "0" : "1");
    }

    private Map<String, Object> goods(Store.ServiceOrder order, boolean boss) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Store.ServiceOrderLine line : order.lines) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", (int) line.proId);
            item.put("cl_ProId", (int) line.proId);
            item.put("cl_Name", line.name);
            item.put("cl_ProTypeConfig", line.isTreatment == 1 ? button("疗程", RED, WHITE, RED, "", "", "") : null);
            item.put("cl_MarkConfig", null);
            item.put("cl_ImageUrl", line.logo == null ? "" : line.logo);
            item.put("cl_Price", "¥" + money(line.price));
            item.put("cl_OriginalPrice", "");
            item.put("cl_Count", "x" + line.count);
            item.put("cl_JumpType", "Phone");
            item.put("cl_AndroidUrl", detailUrl(order, boss));
            lines.add(item);
        }
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("cl_DefaultShowCount", 2);
        goods.put("cl_ShowText", "展开全部");
        goods.put("cl_HideText", "收起");
        goods.put("cl_NeedHide", lines.size() > 2);
        goods.put("cl_OrderGoodsList", lines);
        return goods;
    }

    private Map<String, Object> card(Store.ServiceOrder order, boolean boss) {
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("cl_Logo", "");
        head.put("cl_ContextConfig", text("订单编号 " + order.code, DARK));
        head.put("cl_StatusConfig", text(STATUS_NAMES[order.status], order.status == 0 ? RED : GRAY));
        head.put("cl_JumpType", "Phone");
        head.put("cl_AndroidUrl", detailUrl(order, boss));
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("cl_BgColor", WHITE);
        paid.put("cl_IsBigSize", true);
        paid.put("cl_ContextConfig", text(order.status == 0 ? "需付款" : "实付款", DARK));
        paid.put("cl_PriceConfig", text("¥" + money(order.payMoney), RED));
        List<Map<String, Object>> buyInfo = new ArrayList<>();
        buyInfo.add(paid);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cl_OrderId", order.id);
        card.put("cl_OrderCode", order.code);
        card.put("cl_BgColor", WHITE);
        card.put("cl_HeadConfig", head);
        card.put("cl_GoodsList", goods(order, boss));
        card.put("cl_OrderBuyInfoConfig", buyInfo);
        card.put("cl_ButtonList", buttons(order, boss));
        card.put("cl_JumpType", "Phone");
        card.put("cl_AndroidUrl", detailUrl(order, boss));
        return card;
    }

    private static Map<String, Object> row(String title, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("cl_Title", text(title, GRAY));
        row.put("cl_Value", text(value, DARK));
        row.put("cl_HasNote", false);
        row.put("cl_BgColor", WHITE);
        row.put("cl_JumpType", "");
        row.put("cl_AndroidUrl", "");
        return row;
    }

    private Map<String, Object> detail(Store.ServiceOrder order, boolean boss) {
        String[] marks = {"请尽快完成支付", "凭订单编号到店使用", "订单已取消", "服务已完成，感谢您的光临"};
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("cl_HeadImageUrl", "");
        head.put("cl_Status", order.status);
        head.put("cl_StatusName", STATUS_NAMES[order.status]);
        head.put("cl_FontColor", DARK);
        head.put("cl_Mark", marks[order.status]);
        head.put("cl_MarkColor", GRAY);
        List<Map<String, Object>> receive = new ArrayList<>();
        if (order.status == 1) {
            receive.add(row("到店凭证", order.code));
        }
        List<Map<String, Object>> pay = new ArrayList<>();
        pay.add(row("订单金额", "¥" + money(order.orderMoney)));
        if (order.couponMoney > 0) {
            pay.add(row("优惠券", "-¥" + money(order.couponMoney)));
        }
        if (order.redPacketMoney > 0) {
            pay.add(row("红包", "-¥" + money(order.redPacketMoney)));
        }
        pay.add(row(order.status == 0 ? "需付款" : "实付款", "¥" + money(order.payMoney)));
        List<Map<String, Object>> info = new ArrayList<>();
        Map<String, Object> code = row("订单编号", order.code);
        code.put("cl_HasNote", true);
        code.put("cl_ButtonConfig", button("复制", DARK, WHITE, "#DDDDDD", "Copy", order.code, ""));
        info.add(code);
        info.add(row("下单时间", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(order.createTime))));
        if (!order.payWay.isEmpty()) {
            info.add(row("支付方式", "balance".equals(order.payWay) ? "余额" : order.payWay));
        }
        if (!order.remark.isEmpty()) {
            info.add(row("备注", order.remark));
        }
        Map<String, Object> infoButtons = new LinkedHashMap<>();
        infoButtons.put("cl_BgColor", WHITE);
        List<Map<String, Object>> copy = new ArrayList<>();
        copy.add(button("复制订单编号", DARK, WHITE, "#DDDDDD", "Copy", order.code, ""));
        infoButtons.put("cl_OrderButtonList", copy);
        Map<String, Object> bottom = new LinkedHashMap<>();
        bottom.put("cl_BgColor", WHITE);
        bottom.put("cl_OrderButtonList", buttons(order, boss));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cl_HeadConfig", head);
        detail.put("cl_ReceiveConfig", receive);
        detail.put("cl_ActivityConfig", order.couponId != 0 ? text("本单已使用优惠券", RED) : null);
        detail.put("cl_TitleConfig", text("美丽吧服务", DARK));
        detail.put("cl_GoodsList", goods(order, boss));
        detail.put("cl_PayInfoConfig", pay);
        detail.put("cl_InfoConfig", text("订单信息", DARK));
        detail.put("cl_InfoDetailConfig", info);
        detail.put("cl_InfoButtonConfig", infoButtons);
        detail.put("cl_BottomButtonConfig", bottom);
        return detail;
    }

    // ---- payment ----

    /** The unpaid mall orders of a pay order, or an empty list. */
    private List<MallOrderEndpoints.MallOrder> mallOrders(Store.User user, String payOrderId) {
        List<MallOrderEndpoints.MallOrder> orders = new ArrayList<>();
        for (MallOrderEndpoints.MallOrder order : store.mallOrders) {
            if (order.payOrderId.equals(payOrderId) && order.userId == user.id && order.status == 0) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * What the pay screen shows and sends back: a service order, a shop's paid-function order, or a
     * mall pay order (fen to yuan).
     */
    private Map<String, Object> payParam(Store.User user, String orderId) {
        Map<String, Object> pay = new LinkedHashMap<>();
        List<Map<String, Object>> moneyDetail = new ArrayList<>();
        Store.ServiceOrder order = store.serviceOrder(orderId);
        Boss2Endpoints.FunctionOrder function = store.boss2.unpaidFunctionOrder(user, orderId);
        if (function != null) {
            pay.put("id", function.id);
            pay.put("cl_Code", function.id);
            pay.put("cl_PayMoney", function.money);
            pay.put("cl_MlbPayMoney", function.money);
            pay.put("cl_OrderMoney", function.money);
            pay.put("cl_IsMallOrder", 0);
            pay.put("cl_PreferenceCouponMoney", 0);
            pay.put("cl_PreferenceMoney", 0);
            moneyDetail.add(detailLine("开通费用", "¥" + money(function.money)));
        } else if (order != null && order.userId == user.id) {
            if (order.status != 0) {
                throw new StandInServer.Fail(1, "订单已支付或已取消");
            }
            pay.put("id", order.id);
            pay.put("cl_Code", order.code);
            pay.put("cl_PayMoney", order.payMoney);
            pay.put("cl_MlbPayMoney", order.payMoney);
            pay.put("cl_OrderMoney", order.orderMoney);
            pay.put("cl_IsMallOrder", 0);
            pay.put("cl_PreferenceCouponMoney", order.couponMoney);
            pay.put("cl_PreferenceMoney", order.couponMoney + order.redPacketMoney);
            moneyDetail.add(detailLine("订单金额", "¥" + money(order.orderMoney)));
            if (order.couponMoney > 0) {
                moneyDetail.add(detailLine("优惠券", "-¥" + money(order.couponMoney)));
            }
            if (order.redPacketMoney > 0) {
                moneyDetail.add(detailLine("红包抵扣", "-¥" + money(order.redPacketMoney)));
            }
        } else {
            List<MallOrderEndpoints.MallOrder> orders = mallOrders(user, orderId);
            if (orders.isEmpty()) {
                throw new StandInServer.Fail(1, "订单已支付或已关闭");
            }
            double price = MallOrderEndpoints.unpaid(store, orderId) / 100.0;
            int goods = 0, shipping = 0, coupon = 0;
            for (MallOrderEndpoints.MallOrder mall : orders) {
                goods += mall.goodsPrice;
                shipping += mall.shippingFee;
                coupon += mall.couponFee;
            }
            pay.put("id", orderId);
            pay.put("cl_Code", orderId);
            pay.put("cl_PayMoney", price);
            pay.put("cl_MlbPayMoney", -1);
            pay.put("cl_OrderMoney", (goods + shipping) / 100.0);
            pay.put("cl_IsMallOrder", 1);
            pay.put("cl_PreferenceCouponMoney", coupon / 100.0);
            pay.put("cl_PreferenceMoney", coupon / 100.0);
            moneyDetail.add(detailLine("商品金额", "¥" + money(goods / 100.0)));
            moneyDetail.add(detailLine("运费", "¥" + money(shipping / 100.0)));
            if (coupon > 0) {
                moneyDetail.add(detailLine("优惠券", "-¥" + money(coupon / 100.0)));
            }
        }
        pay.put("cl_MoneyDetail", StandInServer.GSON.toJson(moneyDetail));
        pay.put("cl_IntegralMoney", 0);
        pay.put("cl_CanPayWay", "1,2,3");
        pay.put("cl_BuyUserType", 0);
        return pay;
    }

    private static Map<String, Object> detailLine(String name, String money) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("name", name);
        line.put("money", money);
        return line;
    }

    /**
     * Balance payment: the pay password (MD5, upper hex) must match, the balance must cover what
     * the server itself asks for the order; the balance falls and the order is paid (a function
     * order opens its function).
     */
    private Map<String, Object> payBalance(Store.User user, StandInServer.Req req) {
        if (user.payPassword.isEmpty()) {
            throw new StandInServer.Fail(1, "请先设置支付密码");
        }
        if (!user.payPassword.equals(req.get("pawssword"))) {
            throw new StandInServer.Fail(-2, "支付密码错误");
        }
        String orderId = req.get("orderId");
        Map<String, Object> info = new LinkedHashMap<>();
        Store.ServiceOrder order = store.serviceOrder(orderId);
        Boss2Endpoints.FunctionOrder function = store.boss2.unpaidFunctionOrder(user, orderId);
        if (function != null) {
            take(user, function.money);
            store.boss2.paid(function);
            info.put("id", function.id);
            info.put("cl_Code", function.id);
            info.put("cl_DeliverType", "");
            info.put("cl_IsMallOrder", "0");
        } else if (order != null && order.userId == user.id) {
            if (order.status != 0) {
                throw new StandInServer.Fail(1, "订单已支付或已取消");
            }
            take(user, order.payMoney);
            order.status = 1;
            order.payWay = "balance";
            info.put("id", order.id);
            info.put("cl_Code", order.code);
            info.put("cl_DeliverType", "");
            info.put("cl_IsMallOrder", "0");
        } else {
            List<MallOrderEndpoints.MallOrder> orders = mallOrders(user, orderId);
            if (orders.isEmpty()) {
                throw new StandInServer.Fail(1, "订单已支付或已关闭");
            }
            take(user, MallOrderEndpoints.unpaid(store, orderId) / 100.0);
            MallOrderEndpoints.pay(store, orderId, 3);
            info.put("id", orders.get(0).id);
            info.put("cl_Code", orderId);
            info.put("cl_DeliverType", String.valueOf(orders.get(0).deliverType));
            info.put("cl_IsMallOrder", "1");
        }
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("orderInfo", info);
        return paid;
    }

    private static void take(Store.User user, double amount) {
        if (user.balance + 1e-9 < amount) {
            throw new StandInServer.Fail(1, "余额不足");
        }
        user.balance = Math.round((user.balance - amount) * 100) / 100.0;
    }

    /** An Alipay or WeChat trade for an order: billing is a plain stand-in, so it stays unpaid. */
    private Map<String, Object> billing(Store.User user, String orderId, String way) {
        Store.ServiceOrder order = store.serviceOrder(orderId);
        boolean service = order != null && order.userId == user.id && order.status == 0
                || store.boss2.unpaidFunctionOrder(user, orderId) != null;
        if (!service && mallOrders(user, orderId).isEmpty()) {
            throw new StandInServer.Fail(1, "订单已支付或已关闭");
        }
        return trade(user, "order", orderId, way);
    }

    private Map<String, Object> trade(Store.User user, String kind, String target, String way) {
        String tradeNo = "T" + System.currentTimeMillis() + random.nextInt(1000);
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("userId", user.id);
        trade.put("kind", kind);
        trade.put("target", target);
        trade.put("way", way);
        trade.put("paid", false);
        trades.put(tradeNo, trade);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("out_trade_no", tradeNo);
        if ("alipay".equals(way)) {
            // The order string carries a fixed app_id and a fixed sign text, so no merchant key
            // signs it. A live Alipay app-pay order string has a sign computed over its
            // parameters, which Alipay checks.
            answer.put("retMsg", "app_id=stand-in&out_trade_no=" + tradeNo + "&sign=stand-in");
        } else {
            // These WeChat pay fields are fixed text, and sign is not computed. In WeChat Pay's
            // app request, sign is a signature over appid, partnerid, prepayid, noncestr,
            // timestamp and package, and prepayid comes from WeChat, not from a local trade
            // number.
            answer.put("appid", "stand-in");
            answer.put("partnerid", "stand-in");
            answer.put("prepayid", tradeNo);
            answer.put("noncestr", Long.toHexString(random.nextLong()));
            answer.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            answer.put("package", "Sign=WXPay");
            answer.put("sign", "stand-in");
        }
        return answer;
    }

    private Map<String, Object> payState(Store.User user, String tradeNo) {
        Map<String, Object> trade = trades.get(tradeNo);
        if (trade == null || ((Long) trade.get("userId")) != user.id) {
            throw new StandInServer.Fail(2, "交易不存在");
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("retResult", trade.get("paid"));
        return state;
    }

    private Map<String, Object> recharge(Store.User user, String money, String way) {
        double amount = parse(money);
        if (amount <= 0) {
            throw new StandInServer.Fail(2, "请选择充值金额");
        }
        return trade(user, "recharge", money(amount), way);
    }

    // ---- coupons ----

    /**
     * The user's coupons. For a price (money >= 0) each says whether it serves that price and what
     * is left to pay with it: "01"/"03" take their money off, "02" pays its discount of the price.
     */
    private Map<String, Object> coupons(Store.User user, double money) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Coupon coupon : store.coupons) {
            boolean fits = money < 0 || money >= coupon.minMoney;
            // For a price only the coupons that serve it are listed.
            if (coupon.userId != user.id || money >= 0 && (coupon.used || !fits)) {
                continue;
            }
            double left = money < 0 ? 0 : "02".equals(coupon.type)
                    ? Math.round(money * coupon.discount * 100) / 100.0
                    : Math.max(0, Math.round((money - coupon.money) * 100) / 100.0);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", (int) coupon.id);
            item.put("cl_Code", "C" + coupon.id);
            item.put("cl_Type", coupon.type);
            item.put("cl_Name", coupon.name);
            item.put("cl_State", coupon.used ? "1" : "0");
            item.put("cl_UserType", "");
            item.put("cl_Money", "02".equals(coupon.type) ? coupon.discount : coupon.money);
            item.put("cl_UseCondition", coupon.minMoney > 0 ? "满" + money(coupon.minMoney) + "元可用" : "无门槛");
            item.put("cl_UserId", (int) user.id);
            item.put("cl_UserName", user.userName);
            item.put("cl_CanUse", !coupon.used && fits ? 1 : 0);
            item.put("cl_ResMoney", left);
            item.put("cl_UnusableNote", coupon.used ? "已使用" : fits ? "" : "未满" + money(coupon.minMoney) + "元");
            list.add(item);
        }
        List<Map<String, Object>> dictionary = new ArrayList<>();
        String[][] types = {{"01", "满减券"}, {"02", "折扣券"}, {"03", "代金券"}};
        for (String[] type : types) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("parentcode", "mlb_coupontype");
            entry.put("name", type[1]);
            entry.put("value", type[0]);
            dictionary.add(entry);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("couponList", list);
        answer.put("dicList", dictionary);
        return answer;
    }

    // ---- the draw after a payment ----

    /**
     * One draw per paid order: type 1 a red packet, 2 美丽币 to the balance, 3 a coupon; the amount
     * is the server's own and goes to the user at once.
     */
    private Map<String, Object> draw(Store.User user, String orderId, int type, int mall) {
        boolean paid = false;
        if (mall == 1) {
            for (MallOrderEndpoints.MallOrder order : store.mallOrders) {
                paid |= order.userId == user.id && order.status > 0
                        && (order.id.equals(orderId) || order.payOrderId.equals(orderId));
            }
        } else {
            Store.ServiceOrder order = store.serviceOrder(orderId);
            paid = order != null && order.userId == user.id && (order.status == 1 || order.status == COMPLETED);
        }
        if (!paid) {
            throw new StandInServer.Fail(1, "订单未支付");
        }
        if (!drawn.add(orderId)) {
            throw new StandInServer.Fail(1, "该订单已领取过奖励");
        }
        double amount = 1 + random.nextInt(5);
        String name;
        switch (type) {
            case 1:
                Double left = store.redPackets.get(user.id);
                store.redPackets.put(user.id, (left == null ? 0 : left) + amount);
                name = "红包";
                break;
            case 2:
                user.balance += amount;
                name = "美丽币";
                break;
            case 3:
                amount = 5 * amount;
                Store.Coupon coupon = new Store.Coupon();
                long id = 1;
                for (Store.Coupon c : store.coupons) {
                    id = Math.max(id, c.id + 1);
                }
                coupon.id = id;
                coupon.userId = user.id;
                coupon.name = "支付有礼" + money(amount) + "元券";
                coupon.type = "03";
                coupon.money = amount;
                store.coupons.add(coupon);
                name = "优惠券";
                break;
            default:
                drawn.remove(orderId);
                throw new StandInServer.Fail(1, "奖品不存在");
        }
        Map<String, Object> prize = new LinkedHashMap<>();
        prize.put("name", name);
        prize.put("cl_Money", amount);
        prize.put("type", type);
        return prize;
    }

    // ---- helpers ----

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static double parse(String value) {
        try {
            return value.isEmpty() ? -1 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** MD5 of the UTF-8 text in upper hex, as the app's MD5Util.getMD5_up. */
    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02X", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
