/*
 * Stores and reads ShouYeCityInfo rows through the session that DaoManager supplies, with each
 * DBInterface operation wrapped in a lazily created singleton. Every method fetches the session
 * again from DaoManager, so this class keeps no database state beyond its instance field. update,
 * delete, deleteAll and insertMult catch exceptions and report them as false. insert and the query
 * methods let exceptions reach the caller.
 */
package cn.velderix.meiliba.db.entitymanager;

import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.db.DBInterface;
import cn.velderix.meiliba.db.DaoManager;

import java.util.List;

public class CityInfoManager implements DBInterface<ShouYeCityInfo> {

    /**
     * Assigned by the constructor and again by getInstance, and both assign the same object.
     */
    private static CityInfoManager instance;

    /**
     * 私有构造，保证对象唯一性
     */
    private CityInfoManager() {
        instance = this;
    }

    // 双重校验锁单例模式，懒加载
    public static CityInfoManager getInstance() {
        // The unlocked check skips synchronization once the object exists. The second check inside
        // the lock stops a thread that waited for the lock from building another instance.
        if (instance == null) {
            synchronized (CityInfoManager.class) {
                if (instance == null) {
                    instance = new CityInfoManager();
                }

            }
        }
        return instance;
    }


    @Override
    public boolean insert(ShouYeCityInfo shouYeCityInfo) {
        // A returned row id of -1 counts as failure; an exception from the insert is not caught
        // here.
        return DaoManager.getInstance().getDaoSession().getShouYeCityInfoDao().insert(shouYeCityInfo) != -1;
    }

    @Override
    public boolean insertMult(final List<ShouYeCityInfo> list) {

        boolean flag = false;
        try {

            // All inserts run in one transaction, and insertOrReplace overwrites a row with the
            // same key instead of failing, so among duplicates in the list the later entity is
            // what remains. An empty list inserts nothing and still returns true.
            try {
                //批量插入操作
                DaoManager.getInstance().getDaoSession().runInTx(new Runnable() {

                    @Override
                    public void run() {
                        for (ShouYeCityInfo entity : list) {
                            DaoManager.getInstance().getDaoSession().insertOrReplace(entity);
                        }

                    }
                });
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // Because the return sits in finally, the method always yields flag, so nothing thrown
            // in the try leaves this method.
            return flag;
        }
    }

    @Override
    public boolean update(ShouYeCityInfo shouYeCityInfo) {
        boolean flag = false;
        try {
            try {
                // If this throws, the trace is printed, flag stays false and false is returned.
                DaoManager.getInstance().getDaoSession().update(shouYeCityInfo);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            return flag;
        }
    }

    @Override
    public ShouYeCityInfo queryById(long id) {
        // Loads by primary key; no exception handling here.
        return DaoManager.getInstance().getDaoSession().load(ShouYeCityInfo.class, id);
    }

    @Override
    public List<ShouYeCityInfo> queryBySql(String sql, String[] conditions) {
        // sql and conditions are passed unchanged to queryRaw.
        return DaoManager.getInstance().getDaoSession().queryRaw(ShouYeCityInfo.class, sql, conditions);
    }

    @Override
    public List<ShouYeCityInfo> queryAll() {
        return DaoManager.getInstance().getDaoSession().loadAll(ShouYeCityInfo.class);
    }

    @Override
    public boolean delete(ShouYeCityInfo shouYeCityInfo) {
        boolean flag = false;
        try {
            try {
                DaoManager.getInstance().getDaoSession().delete(shouYeCityInfo);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            return flag;
        }
    }

    @Override
    public boolean deleteAll() {
        boolean flag = false;
        try {
            try {
                // Clears only the ShouYeCityInfo table.
                DaoManager.getInstance().getDaoSession().deleteAll(ShouYeCityInfo.class);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            return flag;
        }
    }

    @Override
    public void closeDB() {
        // Closes the connection held by DaoManager, the same object every manager in this package
        // gets its session from.
        DaoManager.getInstance().closeConnection();
    }
}
