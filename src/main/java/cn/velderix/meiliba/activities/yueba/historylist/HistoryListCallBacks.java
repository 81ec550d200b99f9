/*
 * Declares one no-argument callback method, named for a finished timer.
 */
package cn.velderix.meiliba.activities.yueba.historylist;

 interface HistoryListCallBacks {
    void onTimerFinsh();
}
