/*
 * Package-private interface, usable only inside the yueba package, with one callback.
 */
package cn.velderix.meiliba.activities.yueba;

interface YuebaCallBacks {
    /**
     * 计时结束回调
     */
    void onTimerFinsh();
}
