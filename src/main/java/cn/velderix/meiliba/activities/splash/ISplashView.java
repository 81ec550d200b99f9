/*
 * Callbacks the splash presenter uses to route first and later launches.
 */
package cn.velderix.meiliba.activities.splash;

import cn.velderix.meiliba.basemvp.BaseView;

/**
 * 启动界面 实现接口
 */

public interface ISplashView extends BaseView {
    void firstOpenApp();

    void nextOpenApp();
}
