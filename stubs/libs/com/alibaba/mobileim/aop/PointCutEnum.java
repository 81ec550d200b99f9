// Stand-in for the Alibaba IM (YWSDK) SDK: the points where the app plugs in its customisations.
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
    /** The notification shown for a message that arrives while its chat is not open. */
    NOTIFICATION_POINTCUT
}
