/*
 * Application that, on start, stores itself for static access and then initializes the utilities,
 * the database, ARouter and the IM SDK. The utilities get a debug flag taken from the manifest's
 * debuggable bit. It also tracks registered activities and a status bar height that other code
 * sets.
 */
package cn.velderix.meiliba;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;

import java.util.LinkedList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.velderix.libraryutils.UtilInit;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.db.DaoManager;
import cn.velderix.meiliba.im.IMLogin;

/**
 * The application: sets up the utilities and the database at start, and keeps the open
 * activities and the status bar height for the screens.
 */
public class APP extends Application {

    private static APP instance;

    private final List<Activity> mActivities = new LinkedList<>();
    private int mStatusBarHeight;

    public static APP getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers run, so getContext returns this application to anything
        // they call.
        instance = this;
        UtilInit.getInstance().init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        DaoManager.getInstance().init(this);
        ARouter.init(this);
        IMLogin.getInstance().initSDK(this);
    }

    public void registerActivity(Activity activity) {
        // Skips an activity already in the list, so registering it twice leaves one entry and a
        // single unregister removes it.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void unregisterActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
    }

    public DataRepository getDataRepository() {
        return DataRepository.getInstance();
    }

    public DisplayMetrics getDm() {
        return getResources().getDisplayMetrics();
    }
}
