// Stand-in for OkGo 3.x (com.lzy.okgo.cookie.store): cookie store persisted in SharedPreferences,
// returning the unexpired cookies that match a URL.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore {

    private static final String PREFS_NAME = "okgo_cookie_store";

    private final SharedPreferences prefs;
    /** key (name|domain|path) to cookie. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<String, Cookie>();

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie == null || cookie.expiresAt() < now) {
                editor.remove(entry.getKey());
            } else {
                cookies.put(entry.getKey(), cookie);
            }
        }
        editor.apply();
    }

    /**
     * The url argument is ignored here, and cookies are keyed only by name, domain and path,
     * whereas OkGo files each saved cookie under the request URL's host.
     */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : newCookies) {
            String key = keyOf(cookie);
            if (cookie.expiresAt() < now) {
                // An already-expired cookie deletes the stored one.
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, encode(cookie));
            }
        }
        editor.apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> result = new ArrayList<Cookie>();
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                if (editor == null) {
                    editor = prefs.edit();
                }
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    private static String keyOf(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject o = new JSONObject();
            o.put("name", cookie.name());
            o.put("value", cookie.value());
            o.put("expiresAt", cookie.expiresAt());
            o.put("persistent", cookie.persistent());
            o.put("domain", cookie.domain());
            o.put("hostOnly", cookie.hostOnly());
            o.put("path", cookie.path());
            o.put("secure", cookie.secure());
            o.put("httpOnly", cookie.httpOnly());
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String text) {
        try {
            JSONObject o = new JSONObject(text);
            Cookie.Builder b = new Cookie.Builder()
                    .name(o.getString("name"))
                    .value(o.getString("value"))
                    .path(o.getString("path"));
            if (o.getBoolean("persistent")) {
                b.expiresAt(o.getLong("expiresAt"));
            }
            if (o.getBoolean("hostOnly")) {
                b.hostOnlyDomain(o.getString("domain"));
            } else {
                b.domain(o.getString("domain"));
            }
            if (o.getBoolean("secure")) {
                b.secure();
            }
            if (o.getBoolean("httpOnly")) {
                b.httpOnly();
            }
            return b.build();
        } catch (JSONException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
