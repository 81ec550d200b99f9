// Stand-in for the Alibaba TCMS channel (com.alibaba.tcms.env): server environment kinds.
package com.alibaba.tcms.env;

public enum TcmsEnvType {
    ONLINE,
    PRE
}
