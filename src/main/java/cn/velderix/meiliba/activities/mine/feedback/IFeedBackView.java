/*
 * View callbacks the feedback presenter uses: supplies the text, receives the outcome.
 */
package cn.velderix.meiliba.activities.mine.feedback;

import cn.velderix.meiliba.basemvp.BaseView;

public interface IFeedBackView extends BaseView {
    void onFeedBackSuccessed();
    void onFeedBackFailed();
    String getContent();
}
