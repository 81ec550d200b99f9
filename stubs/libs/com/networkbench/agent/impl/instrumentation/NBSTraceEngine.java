// Stand-in for the Tingyun (networkbench) agent: trace engine; remembers the latest fragment trace in memory.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {

    private static volatile NBSTraceUnit current;

    private NBSTraceEngine() {
    }

    public static void startTracingInFragment(String fragmentName) {
        current = new NBSTraceUnit(fragmentName);
    }
}
