// Part of the servers' stand-in (see StandInServer): the in-memory state, seeded from
// stubs/server/seed.json.
package cn.velderix.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A user of the app, with the fields of the app's LoginInfo. */
    public static class User {
        long id;
        String userName;
        String password;
        String nick;
        String cellPhone;
        String realName;
        String sex;
        int buId = 1;
        String token;
        String bindShopId = "";
        int isOpenEmember;
        String shopUserToken = "";
        String shopName = "";
        String photo = "";
        int needChangePwd;
        int needChangePayPwd = 1;
        int loginType;
        int isSuperManage;
    }

    public final List<User> users = new ArrayList<>();
    /** The last SMS code sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static Store seeded() throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(seedPath())), StandardCharsets.UTF_8)) {
            JsonObject seed = StandInServer.GSON.fromJson(reader, JsonObject.class);
            Store store = new Store();
            seed.getAsJsonArray("users").forEach(e -> store.users.add(StandInServer.GSON.fromJson(e, User.class)));
            return store;
        }
    }

    private static String seedPath() {
        String path = System.getProperty("standin.seed");
        return path != null ? path : "stubs/server/seed.json";
    }

    public User userByPhone(String phone) {
        for (User user : users) {
            if (user.userName.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** Makes a six-digit code for the phone, keeps it, and prints it as the SMS would carry it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS to " + phone + ": " + code);
        return code;
    }

    /** Checks the code sent to the phone; a code serves once. */
    void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new StandInServer.Fail(1, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
