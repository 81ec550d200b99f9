// Stand-in for the Alibaba IM (YWSDK) SDK: binds the app's customisation classes to their points;
// the SDK makes one instance of each (constructor taking a Pointcut) when it needs it.
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

public final class AdviceBinder {

    private static final Map<PointCutEnum, Class<?>> ADVICES = new EnumMap<PointCutEnum, Class<?>>(PointCutEnum.class);

    private AdviceBinder() {
    }

    public static synchronized void bindAdvice(PointCutEnum pointcut, Class<?> advice) {
        ADVICES.put(pointcut, advice);
    }

    /** The bound customisation of the point, made anew, or null when none is bound. */
    public static Object getAdvice(PointCutEnum pointcut) {
        Class<?> advice;
        synchronized (AdviceBinder.class) {
            advice = ADVICES.get(pointcut);
        }
        if (advice == null) {
            return null;
        }
        try {
            return advice.getConstructor(Pointcut.class).newInstance(new Pointcut());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make advice " + advice.getName(), e);
        }
    }
}
