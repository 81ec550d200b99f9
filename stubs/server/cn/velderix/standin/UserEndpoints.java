// Part of the servers' stand-in (see StandInServer): the user server's account endpoints.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;

import java.util.LinkedHashMap;
import java.util.Map;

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
        server.on(NET, "/api/SysUsers/mlUsers_FindUserCenterInfo", req -> {
            Store.User user = req.user();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", user.id);
            info.put("nick", user.nick);
            info.put("photo", user.photo);
            return info;
        });
    }
}
