package cn.velderix.meiliba.activities.splash;

/**
 * 启动界面 接口
 */

public interface ISplashPresenter {
    /**
     * 判断是否第一次打开 app 进行相关操作
     */
    void isFirstOpen();

    /**
     * 完成引导图页面
     */
    void finishGuide();

    ///////////////////////////////获取公共数据/////////////////////////////////////
    void getOpenCityList();

    void getNewOpenCityList();
}
