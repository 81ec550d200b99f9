// Stand-in for the Tingyun (networkbench) agent: fragment session tracking, kept in memory.
package com.networkbench.agent.impl.instrumentation;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NBSFragmentSession {

    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    private final Set<String> started = new LinkedHashSet<String>();

    private NBSFragmentSession() {
    }

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public synchronized void fragmentSessionStarted(String fragmentName) {
        started.add(fragmentName);
    }

    public synchronized void fragmentSessionStopped(String fragmentName, boolean visible) {
        started.remove(fragmentName);
    }
}
