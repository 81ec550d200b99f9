// Stand-in for the Alibaba TCMS channel (com.alibaba.tcms.env): the current server environment,
// which is always the online one here.
package com.alibaba.tcms.env;

import android.content.Context;

public final class EnvManager {

    private static final EnvManager INSTANCE = new EnvManager();

    private EnvManager() {
    }

    public static EnvManager getInstance() {
        return INSTANCE;
    }

    public TcmsEnvType getCurrentEnvType(Context context) {
        return TcmsEnvType.ONLINE;
    }
}
