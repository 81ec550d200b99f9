// Stand-in for the Tingyun (networkbench) agent: one traced unit (a name and its start time).
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {

    private final String name;
    private final long startTime;

    NBSTraceUnit(String name) {
        this.name = name;
        this.startTime = System.currentTimeMillis();
    }
}
