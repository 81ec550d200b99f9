/*
 * Callbacks the mall presenter uses to load the page, hand over user info, and switch the
 * no-network panel.
 */
package cn.velderix.meiliba.activities.mall;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.UserInfo;

public interface IMallView extends BaseView {
    void showWeb(String url);

    void getUserInfoSuccessed(UserInfo userInfo);

    void hideNonet();

    void showNonet();
}
