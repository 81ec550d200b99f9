// Stand-in for the Alibaba wxlib utilities (com.alibaba.wxlib.util): process-wide SDK flags.
package com.alibaba.wxlib.util;

public final class SysUtil {

    private static volatile boolean cnTaobaoInit;

    private SysUtil() {
    }

    public static void setCnTaobaoInit(boolean init) {
        cnTaobaoInit = init;
    }
}
