/*
 * Declares one no-argument method, loadData, for the ticket presenter.
 */
package cn.velderix.meiliba.activities.wode;

interface TicketPressenter {
    void loadData();
}
