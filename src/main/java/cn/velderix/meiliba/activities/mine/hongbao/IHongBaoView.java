/*
 * The contract HongBaoPresenter needs from its view. It supplies the paging values read before
 * each request and receives the success or failure callbacks.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.HongBaoMainBean;
import cn.velderix.meiliba.data.model.HongBaoSecondBean;

public interface IHongBaoView extends BaseView {

    int getPageSize();

    int getPageIndex();

    void onGetHongBaoMainSuccessed(HongBaoMainBean hongBaoMainBean);

    void onGetHongBaoSecondSuccessed(HongBaoSecondBean hongBaoSecondBean);

    /**
     * Shared by both requests, so it cannot tell which of them failed.
     */
    void onGetHongBaoFailed();
}
