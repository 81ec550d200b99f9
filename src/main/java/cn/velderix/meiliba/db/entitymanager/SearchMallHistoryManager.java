/*
 * Gives SearchMallHistory entities the DBInterface operations by forwarding each to the session
 * that DaoManager returns when the method is called. Callers get the single instance from
 * getInstance, and no session or result is stored between calls. Batch insert, update, delete and
 * deleteAll catch exceptions, print them and return false. insert and the query methods do not
 * catch them.
 */
package cn.velderix.meiliba.db.entitymanager;

import cn.velderix.meiliba.db.DBInterface;
import cn.velderix.meiliba.db.DaoManager;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;

import java.util.List;

public class SearchMallHistoryManager implements DBInterface<SearchMallHistory> {

    /**
     * Written by the private constructor and by getInstance, both times with the same object.
     */
    private static SearchMallHistoryManager instance;

    /**
     * 私有构造，保证对象唯一性
     */
    private SearchMallHistoryManager() {
        instance = this;
    }

    // 双重校验锁单例模式，懒加载
    public static SearchMallHistoryManager getInstance() {
        // With the outer check, the lock is needed only before the first object exists. The inner
        // check stops a thread that was blocked on the lock from replacing the instance another
        // thread just made.
        if (instance == null) {
            synchronized (SearchMallHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchMallHistoryManager();
                }

            }
        }
        return instance;
    }


    @Override
    public boolean insert(SearchMallHistory searchMallHistory) {
        // Success means the inserted row id is not -1; an exception from the DAO goes to the
        // caller.
        return DaoManager.getInstance().getDaoSession().getSearchMallHistoryDao().insert(searchMallHistory) != -1;
    }

    @Override
    public boolean insertMult(final List<SearchMallHistory> list) {

        boolean flag = false;
        try {

            // Every entity is written inside one transaction with insertOrReplace, so entries
            // whose key already exists are overwritten. If several list items share a key, the
            // last one written remains. An empty list returns true.
            try {
                //批量插入操作
                DaoManager.getInstance().getDaoSession().runInTx(new Runnable() {

                    @Override
                    public void run() {
                        for (SearchMallHistory entity : list) {
                            DaoManager.getInstance().getDaoSession().insertOrReplace(entity);
                        }

                    }
                });
                // Only reached when the whole transaction ran without throwing.
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // Because this return is in finally, the method returns flag even when something is
            // thrown in the try.
            return flag;
        }
    }

    @Override
    public boolean update(SearchMallHistory searchMallHistory) {
        boolean flag = false;
        try {
            try {
                // If this throws, flag stays false and that is what the caller gets.
                DaoManager.getInstance().getDaoSession().update(searchMallHistory);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            return flag;
        }
    }

    @Override
    public SearchMallHistory queryById(long id) {
        // Key lookup through the session's load method.
        return DaoManager.getInstance().getDaoSession().load(SearchMallHistory.class, id);
    }

    @Override
    public List<SearchMallHistory> queryBySql(String sql, String[] conditions) {
        // Passes the raw sql and its conditions straight to queryRaw.
        return DaoManager.getInstance().getDaoSession().queryRaw(SearchMallHistory.class, sql, conditions);
    }

    @Override
    public List<SearchMallHistory> queryAll() {
        // Lists all SearchMallHistory rows.
        return DaoManager.getInstance().getDaoSession().loadAll(SearchMallHistory.class);
    }

    @Override
    public boolean delete(SearchMallHistory searchMallHistory) {
        boolean flag = false;
        try {
            try {
                DaoManager.getInstance().getDaoSession().delete(searchMallHistory);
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
                // Only SearchMallHistory rows are deleted.
                DaoManager.getInstance().getDaoSession().deleteAll(SearchMallHistory.class);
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
        // Closes the DaoManager connection, which every manager in this package reaches through
        // getDaoSession.
        DaoManager.getInstance().closeConnection();
    }
}
