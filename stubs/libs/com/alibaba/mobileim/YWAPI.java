// Stand-in for the Alibaba IM (YWSDK) SDK: entry point; keeps the app key and one kit per
// (user, app key) in memory.
package com.alibaba.mobileim;

import android.app.Application;

import com.alibaba.mobileim.ui.chat.widget.YWSmilyMgr;

import java.util.HashMap;
import java.util.Map;

public final class YWAPI {

    private static final Map<String, YWIMKit> KITS = new HashMap<String, YWIMKit>();
    private static Application application;
    private static String appKey;

    private YWAPI() {
    }

    public static synchronized void init(Application app, String key) {
        application = app;
        appKey = key;
    }

    static synchronized Application getApplication() {
        return application;
    }

    public static YWIMKit getIMKitInstance(String userId, String key) {
        YWIMKit kit;
        synchronized (YWAPI.class) {
            String id = key + "/" + userId;
            kit = KITS.get(id);
            if (kit == null) {
                kit = new YWIMKit(userId, key);
                KITS.put(id, kit);
            }
        }
        YWSmilyMgr.initDefaultSmily();
        return kit;
    }
}
