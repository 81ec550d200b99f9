package cn.velderix.meiliba.base.contract;

/**
 * Contract pair for a screen. A presenter exposes its loaded data through getData() as type T.
 */
public interface BaseContract {
    interface BaseView{
        //更新view
        void updateUI();
        //view上的一些简单的dialog显示 如加载框
        void onDialog(Boolean isShow);
        //异常处理
        void onError(Throwable e);
        //showToast
        void showToast(String msg);
    }
    //T 数据类型
    interface BasePresenter<T>{
        //一般获取presenter下面的数据
        T getData();
        //加载数据
        void fetch();
        //刷新数据
        void refreshData();
        //关闭presenter
        void close();
    }
}
