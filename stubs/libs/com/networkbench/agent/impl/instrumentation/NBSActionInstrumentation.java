// Stand-in for the Tingyun (networkbench) agent: user-action brackets; records the action in progress in memory.
package com.networkbench.agent.impl.instrumentation;

import android.view.MenuItem;
import android.view.View;

public final class NBSActionInstrumentation {

    private static final Object LOCK = new Object();
    private static String currentAction;
    private static int depth;
    private static long actionCount;

    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
        enter("click:" + name(listener) + (view != null ? "#" + view.getId() : ""));
    }

    public static void onClickEventExit() {
        exit();
    }

    public static void onOptionsItemSelectedEnter(MenuItem item, Object owner) {
        enter("menu:" + name(owner) + (item != null ? "#" + item.getItemId() : ""));
    }

    public static void onOptionsItemSelectedExit() {
        exit();
    }

    public static void onPageSelectedEnter(int position, Object listener) {
        enter("page:" + name(listener) + "#" + position);
    }

    public static void onPageSelectedExit() {
        exit();
    }

    private static void enter(String action) {
        synchronized (LOCK) {
            if (depth == 0) {
                currentAction = action;
            }
            depth++;
            actionCount++;
        }
    }

    private static void exit() {
        synchronized (LOCK) {
            if (depth > 0) {
                depth--;
            }
            if (depth == 0) {
                currentAction = null;
            }
        }
    }

    private static String name(Object o) {
        return o == null ? "null" : o.getClass().getName();
    }
}
