/*
 * Contract for a presenter that loads the profit hint detail on request.
 */
package cn.velderix.meiliba.activities.mine.profit;

public interface IProfitPresenter {

    void getProfitHintDetail();
}
