/*
 * What the membership presenter needs from its view: showing a URL, receiving user info, supplying
 * login info and toggling the no-network overlay.
 */
package cn.velderix.meiliba.activities.evip;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.UserInfo;

public interface IEVipView extends BaseView{
    void showWeb(String url);

    void getUserInfoSuccessed(UserInfo info);

    LoginInfo getLoginInfo();

    void hideNonet();

    void showNonet();
}
