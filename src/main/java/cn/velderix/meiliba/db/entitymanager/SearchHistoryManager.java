/*
 * Gives SearchHistory records the DBInterface operations, delegating each one to the session
 * obtained from DaoManager at call time. The class is a lazily created singleton and holds no
 * session of its own. update, delete, deleteAll and insertMult convert exceptions into a false
 * result. insert and the three query methods let them propagate.
 */
package cn.velderix.meiliba.db.entitymanager;

import cn.velderix.meiliba.data.model.SearchHistory;
import cn.velderix.meiliba.db.DBInterface;
import cn.velderix.meiliba.db.DaoManager;

import java.util.List;

public class SearchHistoryManager implements DBInterface<SearchHistory> {

    /**
     * Holds the one instance; the constructor and getInstance both set it to that object.
     */
    private static SearchHistoryManager instance;

    /**
     * 私有构造，保证对象唯一性
     */
    private SearchHistoryManager() {
        instance = this;
    }

    // 双重校验锁单例模式，懒加载
    public static SearchHistoryManager getInstance() {
        // The outer check lets calls after creation skip the lock. The inner check, under the
        // class lock, keeps threads that were waiting from each building their own instance.
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }

            }
        }
        return instance;
    }


    @Override
    public boolean insert(SearchHistory loginInfo) {
        // The DAO's returned row id is compared with -1 to decide success; exceptions are not
        // caught.
        return DaoManager.getInstance().getDaoSession().getSearchHistoryDao().insert(loginInfo) != -1;
    }

    @Override
    public boolean insertMult(final List<SearchHistory> list) {

        boolean flag = false;
        try {

            // The loop runs inside one transaction. insertOrReplace overwrites a stored row with
            // the same key, so a list holding an entry that is already saved does not fail. An
            // empty list gives true.
            try {
                //批量插入操作
                DaoManager.getInstance().getDaoSession().runInTx(new Runnable() {

                    @Override
                    public void run() {
                        for (SearchHistory entity : list) {
                            DaoManager.getInstance().getDaoSession().insertOrReplace(entity);
                        }

                    }
                });
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // The value is always flag, because the return in finally overrides anything thrown in
            // the try.
            return flag;
        }
    }

    @Override
    public boolean update(SearchHistory loginInfo) {
        boolean flag = false;
        try {
            try {
                // Any exception here is printed and ends in a false result.
                DaoManager.getInstance().getDaoSession().update(loginInfo);
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            return flag;
        }
    }

    @Override
    public SearchHistory queryById(long id) {
        // Loads one SearchHistory row by key.
        return DaoManager.getInstance().getDaoSession().load(SearchHistory.class, id);
    }

    @Override
    public List<SearchHistory> queryBySql(String sql, String[] conditions) {
        // sql and conditions are forwarded to queryRaw as received.
        return DaoManager.getInstance().getDaoSession().queryRaw(SearchHistory.class, sql, conditions);
    }

    @Override
    public List<SearchHistory> queryAll() {
        // Every SearchHistory row, fetched through loadAll.
        return DaoManager.getInstance().getDaoSession().loadAll(SearchHistory.class);
    }

    @Override
    public boolean delete(SearchHistory loginInfo) {
        boolean flag = false;
        try {
            try {
                DaoManager.getInstance().getDaoSession().delete(loginInfo);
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
                // Removes only SearchHistory rows.
                DaoManager.getInstance().getDaoSession().deleteAll(SearchHistory.class);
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
        // Closes the connection in DaoManager, the same one the other managers in this package
        // draw their sessions from.
        DaoManager.getInstance().closeConnection();
    }
}
