// Stand-in for the app's servers (user, mall, shop-owner, legacy, object store and page hosts),
// which can't be had here: one loopback port per server, in-memory state seeded from
// stubs/server/seed.json, answering the envelope the app reads. Run by itself with
// `java -cp target/test-classes:<gson> cn.velderix.standin.StandInServer [port]`, or from tests.
package cn.velderix.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class StandInServer {

    /** The servers, in the order of the app's ServerSetting: each listens on the base port plus its index. */
    public static final int NET = 0, MALL = 1, BOSS = 2, LEGACY = 3, OSS = 4, PAGES = 5;
    private static final String[] NAMES = {"user", "mall", "shop-owner", "legacy", "object store", "pages"};

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A failed request: its code and message go into the envelope. */
    public static class Fail extends RuntimeException {
        final int code;
        final String key;

        public Fail(int code, String message) {
            this(code, message, null);
        }

        public Fail(int code, String message, String key) {
            super(message);
            this.code = code;
            this.key = key;
        }
    }

    /** One request: its parameters (query, form and JSON body together) and headers. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** The path as sent; an endpoint registered as "parent/*" reads its id with tail(). */
        public String path = "";
        public JsonElement json;
        final Store store;

        Req(Store store) {
            this.store = store;
        }

        public String get(String name) {
            String value = params.get(name.toLowerCase(Locale.ROOT));
            return value == null ? "" : value;
        }

        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        public int getInt(String name, int def) {
            try {
                return (int) Double.parseDouble(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user the token header names; a failed token answers 403. */
        public Store.User user() {
            Store.User user = store.userByToken(headers.get("token"));
            if (user == null) {
                throw new Fail(403, "登录已失效，请重新登录");
            }
            return user;
        }

        /** The user the token names, or null when the app is logged out; a failed token answers 403. */
        public Store.User loggedIn() {
            String token = headers.get("token");
            return token == null || token.isEmpty() ? null : user();
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    private final HttpServer[] servers = new HttpServer[NAMES.length];
    @SuppressWarnings("unchecked")
    private final Map<String, Handler>[] routes = new Map[NAMES.length];
    public final Store store;
    /** The object store's uploads (server OSS). */
    public final ObjectStore objects = new ObjectStore();
    /** The state the ports answer from: this, until reset() seeds a new one. */
    private volatile StandInServer current = this;

    public StandInServer(Store store) {
        this.store = store;
        for (int i = 0; i < routes.length; i++) {
            routes[i] = new HashMap<>();
        }
        UserEndpoints.register(this);
        ServiceEndpoints.register(this);
        SettingsEndpoints.register(this);
        Boss2Endpoints.register(this, BossEndpoints.register(this));
        MessageEndpoints.register(this);
        MallOrderEndpoints.register(this);
        MallEndpoints.register(this);
        OrderEndpoints.register(this);
        StartEndpoints.register(this);
        CommunityEndpoints.register(this);
        HomeEndpoints.register(this);
        MineEndpoints.register(this);
    }

    /** Adds an endpoint; paths are matched without regard to case, as the app's paths vary. */
    public void on(int server, String path, Handler handler) {
        routes[server].put(path.toLowerCase(Locale.ROOT), handler);
    }

    public static StandInServer start(int basePort) throws IOException {
        StandInServer server = new StandInServer(Store.seeded());
        try {
            for (int i = 0; i < NAMES.length; i++) {
                final int index = i;
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", basePort + i), 0);
                http.createContext("/", exchange -> {
                    if (index == OSS) {
                        server.current.objects.handle(exchange);
                    } else {
                        server.current.serve(index, exchange);
                    }
                });
                http.start();
                server.servers[i] = http;
            }
        } catch (IOException e) {
            server.stop();
            throw e;
        }
        return server;
    }

    /** Answers from a freshly seeded state from now on, on the same ports; returns that state. */
    public StandInServer reset() throws IOException {
        current = new StandInServer(Store.seeded());
        return current;
    }

    public void stop() {
        for (HttpServer http : servers) {
            if (http != null) {
                http.stop(0);
            }
        }
    }

    private void serve(int server, HttpExchange exchange) throws IOException {
        Req req = new Req(store);
        try {
            parse(exchange, req);
            req.path = exchange.getRequestURI().getPath();
            String path = req.path.toLowerCase(Locale.ROOT);
            Handler handler = routes[server].get(path);
            if (handler == null) {
                handler = routes[server].get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
            }
            Object data;
            int code = 0;
            String message = "成功";
            String key = null;
            try {
                if (handler == null) {
                    System.out.println("[stand-in] " + NAMES[server] + ": no endpoint " + path);
                    throw new Fail(404, "接口不存在：" + path);
                }
                synchronized (store) {
                    data = handler.handle(req);
                }
            } catch (Fail fail) {
                data = null;
                code = fail.code;
                message = fail.getMessage();
                key = fail.key;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("retCode", server == LEGACY ? String.valueOf(code) : code);
            envelope.put("retMsg", message);
            envelope.put("retData", data);
            envelope.put("currentTimestamp", System.currentTimeMillis());
            if (key != null) {
                envelope.put("errorKey", key);
            }
            respond(exchange, GSON.toJson(envelope));
        } catch (RuntimeException e) {
            e.printStackTrace();
            respond(exchange, "{\"retCode\":500,\"retMsg\":\"服务器错误\"}");
        }
    }

    private static void parse(HttpExchange exchange, Req req) throws IOException {
        exchange.getRequestHeaders().forEach((name, values) -> req.headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
        query(exchange.getRequestURI().getRawQuery(), req.params);
        String body = read(exchange.getRequestBody());
        String type = String.valueOf(req.headers.get("content-type"));
        if (type.contains("json") && !body.trim().isEmpty()) {
            req.json = JsonParser.parseString(body);
            if (req.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) req.json).entrySet()) {
                    JsonElement value = entry.getValue();
                    req.params.put(entry.getKey().toLowerCase(Locale.ROOT),
                            value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else {
            query(body, req.params);
        }
    }

    private static void query(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8").toLowerCase(Locale.ROOT), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("[stand-in] servers up: -Dmeiliba.server=127.0.0.1:" + port);
    }
}
