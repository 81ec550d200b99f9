// Part of the servers' stand-in (see StandInServer): the user server's account endpoints.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(StandInServer server) {
        final Store store = server.store;
        server.on(NET, "/api/SysUsers/mlbuser_CheckUserIsZc", req -> store.userByPhone(req.get("phoneNumber")) != null);
        server.on(NET, "/api/AliyunMns/mlbAliyun_SmsNewSendVercode", req -> {
            store.sendSms(req.get("phone"));
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("phone", req.get("phone"));
            return sent;
        });
        // strType "3" logs in with the password, "1" with an SMS code.
        server.on(NET, "/api/sysusers/mlbuser_UserLogin", req -> {
            Store.User user = store.userByPhone(req.get("phoneNumber"));
            if ("1".equals(req.get("strType"))) {
                store.checkSms(req.get("phoneNumber"), req.get("phoneCode"));
                if (user == null) {
                    throw new StandInServer.Fail(1, "该手机号未注册");
                }
            } else if (user == null || !user.password.equals(req.get("phoneCode"))) {
                throw new StandInServer.Fail(1, "账号或密码错误");
            }
            user.token = store.newToken();
            return user;
        });
        server.on(NET, "/api/sysusers/mlbuser_UserRegisterApi", req -> {
            String phone = req.get("phoneNumber");
            if (store.userByPhone(phone) != null) {
                throw new StandInServer.Fail(1, "用户已存在");
            }
            store.checkSms(phone, req.get("phoneCode"));
            Store.User user = new Store.User();
            for (Store.User other : store.users) {
                user.id = Math.max(user.id, other.id);
            }
            user.id++;
            user.userName = phone;
            user.cellPhone = phone;
            user.nick = phone;
            user.realName = "";
            user.sex = "";
            user.password = req.get("password");
            user.token = store.newToken();
            store.users.add(user);
            return user;
        });
        // msgType "ForgetPassWord", "ChangePassWord" or "BindWeChat" proves the phone with its SMS
        // code; "" is the logged-in account setting its password after the first login.
        server.on(NET, "/api/sysusers/mlbuser_UserUpdatePasswordApi", req -> {
            String phone = req.get("phoneNumber");
            Store.User user;
            if (req.get("msgType").isEmpty()) {
                user = req.user();
                if (!phone.equals(user.userName)) {
                    throw new StandInServer.Fail(1, "账号不符");
                }
            } else {
                user = store.userByPhone(phone);
                if (user == null) {
                    throw new StandInServer.Fail(1, "用户不存在");
                }
                store.checkSms(phone, req.get("phoneCode"));
            }
            user.password = req.get("password");
            user.needChangePwd = 0;
            return user;
        });
        // WeChat sign-in is a plain stand-in: no code ever comes from WeChat, so none is known here.
        server.on(NET, "/api/SysUsers/mlbuser_WeChatLoginApp", req -> {
            throw new StandInServer.Fail(1, "微信授权失败");
        });
        server.on(NET, "/api/SysUsers/mlbuser_BindWeChatForPhone", req -> {
            throw new StandInServer.Fail(1, "微信授权失败");
        });
        // IM accounts: the IM login's error path binds one, logs it in again, or verifies it.
        final Set<String> imAccounts = new HashSet<>();
        server.on(NET, "/api/AliBaiChuanApi/mlbAli_AddOneUserToAli", req -> {
            for (Store.User user : store.users) {
                if (String.valueOf(user.id).equals(req.get("userid"))) {
                    imAccounts.add(req.get("userid"));
                    return null;
                }
            }
            throw new StandInServer.Fail(1, "用户不存在");
        });
        server.on(NET, "/api/AliBaiChuanApi/InsertImAliUserForNotExi", req -> {
            if (!imAccounts.contains(req.get("userid"))) {
                throw new StandInServer.Fail(1, "IM账号不存在");
            }
            return null;
        });
        server.on(NET, "/api/AliBaiChuanApi/VerifyAliUserInfo", req -> {
            if (store.userByPhone(req.get("userid")) == null) {
                throw new StandInServer.Fail(1, "IM账号不存在");
            }
            return null;
        });
    }
}
