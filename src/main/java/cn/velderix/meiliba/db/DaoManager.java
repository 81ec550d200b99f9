// Opens the app's greenDAO database and hands out its session; used by the entity managers in
// db/entitymanager. APP calls init(Context) once at start.
package cn.velderix.meiliba.db;

import android.content.Context;

import cn.velderix.meiliba.db.gen.DaoMaster;
import cn.velderix.meiliba.db.gen.DaoSession;

/**
 * Process-wide singleton. The database is opened lazily by getDaoSession and closed by
 * closeConnection; the next getDaoSession opens it again, so managers may close after every use.
 */
public class DaoManager {

    private static final String DB_NAME = "meiliba.db";

    private static volatile DaoManager instance;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context for opening the database. Must run before the first
     * getDaoSession.
     */
    public void init(Context context) {
        closeConnection();
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Returns the open session, opening the database (and creating its tables) first if needed.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            if (context == null) {
                throw new IllegalStateException("DaoManager.init(Context) has not been called");
            }
            if (helper == null) {
                helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            }
            daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Closes the database and forgets the session and its cached entities.
     */
    public synchronized void closeConnection() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        daoMaster = null;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
