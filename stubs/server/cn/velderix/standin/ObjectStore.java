// Part of the servers' stand-in (see StandInServer): the object store (Aliyun OSS) the app uploads
// pictures and videos to. It hands out the upload config (AliyunOOS/mlbAliyunOOS_FindOOSConfig),
// keeps each uploaded object's bytes in memory under its key, and serves them back at
// https://oss-bucket.example/<key>, the address the app gives an uploaded file.
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;
import static cn.velderix.standin.StandInServer.OSS;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ObjectStore implements HttpHandler {

    /** Where the app reads an uploaded object: this host plus the object's key. */
    public static final String PUBLIC_URL = "https://oss-bucket.example/";
    static final String BUCKET = "meiliba";
    static final String ACCESS_KEY_ID = "standin-oss-key";
    static final String ACCESS_KEY_SECRET = "standin-oss-secret";

    /** An uploaded object. */
    public static final class Item {
        public final byte[] bytes;
        public final String contentType;

        Item(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Map<String, Item> objects = new LinkedHashMap<>();

    /** The object at the key, or null. */
    public synchronized Item get(String key) {
        return objects.get(key);
    }

    /** The object an address of PUBLIC_URL names, or null. */
    public Item at(String url) {
        return url != null && url.startsWith(PUBLIC_URL) ? get(url.substring(PUBLIC_URL.length())) : null;
    }

    /**
     * The upload config for a kind of file: the endpoint is this store, on this machine by name
     * (the SDK would want a Host header for an address) at its port counted from the user
     * server's, which the request came in on; the path is the prefix of the object's key.
     */
    static void register(StandInServer server) {
        server.on(NET, "/api/AliyunOOS/mlbAliyunOOS_FindOOSConfig", req -> {
            req.user();
            String strType = req.get("strType");
            String host = req.headers.get("host");
            int port = Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)) - NET + OSS;
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("endpoint", "http://localhost:" + port);
            config.put("bucketName", BUCKET);
            config.put("accessKeyId", ACCESS_KEY_ID);
            config.put("secretAccessKey", ACCESS_KEY_SECRET);
            config.put("path", "communityImg".equals(strType) ? "/community/img/"
                    : "communityVideo".equals(strType) ? "/community/video/" : "/user/");
            config.put("url", strType);
            return config;
        });
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The SDK puts to a host of its own domain (as localhost is) at the key itself.
        String key = exchange.getRequestURI().getPath().substring(1);
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !authorization.startsWith("OSS " + ACCESS_KEY_ID + ":")) {
                respond(exchange, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes("UTF-8"));
                return;
            }
            byte[] bytes = read(exchange.getRequestBody());
            synchronized (this) {
                objects.put(key, new Item(bytes, String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"))));
            }
            System.out.println("[stand-in] object store: stored " + key + " (" + bytes.length + " bytes)");
            exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            respond(exchange, 200, null, new byte[0]);
        } else if ("GET".equals(method) && get(key) != null) {
            respond(exchange, 200, get(key).contentType, get(key).bytes);
        } else {
            respond(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes("UTF-8"));
        }
    }

    private static void respond(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
