/*
 * Callbacks the footprint presenter uses to refresh or report failure.
 */
package cn.velderix.meiliba.activities.mine.footprint;

import cn.velderix.meiliba.basemvp.BaseView;

interface IFootPrintView extends BaseView {
    void bindData();
    void onError();
}
