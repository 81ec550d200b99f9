// greenDAO master of the app's database, in the form of greenDAO 3.2.2 generated code: schema
// version, creating/dropping all tables, new sessions and the open helpers.
package cn.velderix.meiliba.db.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point of the schema: registers the five DAOs and hands out sessions over one database.
 * Raise SCHEMA_VERSION whenever a table changes.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates the five tables (ifNotExists makes a second call harmless). */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ShouYeCityInfoDao.createTable(db, ifNotExists);
        LoginInfoDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SearchMallHistoryDao.createTable(db, ifNotExists);
        SearchBossHistoryDao.createTable(db, ifNotExists);
    }

    /** Drops the five tables (ifExists makes a missing table harmless). */
    public static void dropAllTables(Database db, boolean ifExists) {
        ShouYeCityInfoDao.dropTable(db, ifExists);
        LoginInfoDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SearchMallHistoryDao.dropTable(db, ifExists);
        SearchBossHistoryDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration reads the DAO's TABLENAME and Properties to build its DaoConfig.
        registerDaoClass(ShouYeCityInfoDao.class);
        registerDaoClass(LoginInfoDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SearchMallHistoryDao.class);
        registerDaoClass(SearchBossHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file at SCHEMA_VERSION; a new file gets all tables.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("DaoMaster", "create tables, schema " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * On a version change it throws away every table and creates them again: stored logins,
     * cities and search histories are lost, which is acceptable for this cache-like data.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("DaoMaster", "schema " + oldVersion + " -> " + newVersion + ": recreate tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
