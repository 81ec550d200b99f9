package cn.velderix.meiliba.activities.home;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.ShouYeInfo;
import cn.velderix.meiliba.data.model.UserInfo;

/**
 * Home接口
 */
public interface IHomeView extends BaseView {

    /**
     * 加载首页信息
     */
    void onGetHomeInfoSuccessed(ShouYeInfo info);

    /**
     * 显示无网络页面
     */
    void showNonet();

    /**
     * 隐藏无网络页面
     */
    void hideNonet();

    /**
     * 显示web
     */
    void showWeb(String url);

    /**
     * 判断网络
     */
    boolean checkNet();

    /**
     * 获取登录信息
     */
    LoginInfo getLoginInfo();

    /**
     * 获取城市信息
     */
    ShouYeCityInfo getCityInfo();

    /**
     * 加载用户信息成功
     */
    void onGetUserInfoSuccessed(UserInfo info);


    /**
     * 获取js交互实体类
     */
    HomeFragment.ShouYeJavaScript getShouYeJavaScript();

}
