// Stand-in for the Alibaba IM (YWSDK) SDK: the smiley set (meanings, shortcuts, drawables) kept in
// memory; the init notify fires once the default set is ready (when a kit is created).
package com.alibaba.mobileim.ui.chat.widget;

import java.util.ArrayList;
import java.util.List;

public final class YWSmilyMgr {

    public interface SmilyInitNotify {
        void onDefaultSmilyInitOk();
    }

    private static List<String> meanings = new ArrayList<String>();
    private static List<String> shortCuts = new ArrayList<String>();
    private static List<Integer> smilyRes = new ArrayList<Integer>();
    private static boolean defaultReady;
    private static SmilyInitNotify initNotify;

    private YWSmilyMgr() {
    }

    public static void setSmilyInitNotify(SmilyInitNotify notify) {
        boolean ready;
        synchronized (YWSmilyMgr.class) {
            initNotify = notify;
            ready = defaultReady;
        }
        if (ready && notify != null) {
            notify.onDefaultSmilyInitOk();
        }
    }

    /** Marks the default set ready and tells the registered notify; called by this stand-in. */
    public static void initDefaultSmily() {
        SmilyInitNotify notify;
        synchronized (YWSmilyMgr.class) {
            if (defaultReady) {
                return;
            }
            defaultReady = true;
            notify = initNotify;
        }
        if (notify != null) {
            notify.onDefaultSmilyInitOk();
        }
    }

    public static synchronized List<String> getMeanings() {
        return meanings;
    }

    public static synchronized void setMeanings(List<String> list) {
        meanings = new ArrayList<String>(list);
    }

    public static synchronized List<String> getShortCuts() {
        return shortCuts;
    }

    public static synchronized void setShortCuts(List<String> list) {
        shortCuts = new ArrayList<String>(list);
    }

    public static synchronized List<Integer> getSmilyRes() {
        return smilyRes;
    }

    public static synchronized void setSmilyRes(List<Integer> list) {
        smilyRes = new ArrayList<Integer>(list);
    }
}
