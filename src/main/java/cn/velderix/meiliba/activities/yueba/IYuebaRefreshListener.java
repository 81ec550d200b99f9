/*
 * One-method callback, onRefreshRange, taking no arguments and returning nothing.
 */
package cn.velderix.meiliba.activities.yueba;

public interface IYuebaRefreshListener {
    void onRefreshRange();
}
