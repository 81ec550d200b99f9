// Stand-in for the Alibaba IM (YWSDK) SDK: the point where a customisation (advice) is plugged in.
package com.alibaba.mobileim.aop;

public class Pointcut {
}
