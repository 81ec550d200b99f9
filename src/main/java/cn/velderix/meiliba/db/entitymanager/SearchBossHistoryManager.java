/*
 * Wraps the DAO session from DaoManager so that SearchBossHistory records can be inserted,
 * batch-written, updated, looked up, listed and deleted through DBInterface. Access goes through a
 * lazily built singleton whose methods request the session from DaoManager on every call instead
 * of holding it. Failures in update, delete, deleteAll and insertMult are printed and returned as
 * false. Failures in insert and the query methods propagate to the caller.
 */
package cn.velderix.meiliba.db.entitymanager;

import cn.velderix.meiliba.boss.bean.SearchBossHistory;
import cn.velderix.meiliba.db.DBInterface;
import cn.velderix.meiliba.db.DaoManager;

import java.util.List;

public class SearchBossHistoryManager implements DBInterface<SearchBossHistory> {

    /**
     * The constructor and getInstance both store the same new object here.
     */
    private static SearchBossHistoryManager instance;

    /**
     * 私有构造，保证对象唯一性
     */
    private SearchBossHistoryManager() {
        instance = this;
    }

    // 双重校验锁单例模式，懒加载
    public static SearchBossHistoryManager getInstance() {
        // Checking before and again inside the synchronized block means the lock is taken only
        // while the field is null, and a thread that queued on the lock does not create a second
        // object.
        if (instance == null) {
            synchronized (SearchBossHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchBossHistoryManager();
                }

            }
        }
        return instance;
    }


    @Override
    public boolean insert(SearchBossHistory searchBossHistory) {
        // Success means the DAO returned a row id other than -1; thrown exceptions pass through.
        return DaoManager.getInstance().getDaoSession().getSearchBossHistoryDao().insert(searchBossHistory) != -1;
    }

    @Override
    public boolean insertMult(final List<SearchBossHistory> list) {

        boolean flag = false;
        try {

            // One transaction covers every entity in the list. insertOrReplace overwrites on a
            // matching key, so a history entry already stored is replaced rather than rejected. An
            // empty list yields true.
            try {
                //批量插入操作
                DaoManager.getInstance().getDaoSession().runInTx(new Runnable() {

                    @Override
                    public void run() {
                        for (SearchBossHistory entity : list) {
                            DaoManager.getInstance().getDaoSession().insertOrReplace(entity);
                        }

                    }
                });
                // Set only after runInTx returns normally.
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // Returning inside finally fixes the result to flag and keeps anything thrown in the
            // try from leaving the method.
            return flag;
        }
    }

    @Override
    public boolean update(SearchBossHistory searchBossHistory) {
        boolean flag = false;
        try {
            try {
                // On an exception the trace is printed and false is returned.
                DaoManager.getInstance().getDaoSession().update(searchBossHistory);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            return flag;
        }
    }

    @Override
    public SearchBossHistory queryById(long id) {
        // Primary-key lookup through load, without exception handling.
        return DaoManager.getInstance().getDaoSession().load(SearchBossHistory.class, id);
    }

    @Override
    public List<SearchBossHistory> queryBySql(String sql, String[] conditions) {
        // The caller's sql and conditions go to queryRaw untouched.
        return DaoManager.getInstance().getDaoSession().queryRaw(SearchBossHistory.class, sql, conditions);
    }

    @Override
    public List<SearchBossHistory> queryAll() {
        // Loads every SearchBossHistory row.
        return DaoManager.getInstance().getDaoSession().loadAll(SearchBossHistory.class);
    }

    @Override
    public boolean delete(SearchBossHistory searchBossHistory) {
        boolean flag = false;
        try {
            try {
                DaoManager.getInstance().getDaoSession().delete(searchBossHistory);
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
                // Empties the SearchBossHistory table only.
                DaoManager.getInstance().getDaoSession().deleteAll(SearchBossHistory.class);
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
        // Shuts the DaoManager connection, which also backs the other managers in this package.
        DaoManager.getInstance().closeConnection();
    }
}
