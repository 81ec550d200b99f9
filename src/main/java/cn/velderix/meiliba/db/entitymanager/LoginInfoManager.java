/*
 * Persists LoginInfo entities through DaoManager's session behind the DBInterface contract, as a
 * lazily created singleton. No session is cached: each call asks DaoManager for it again. Writes
 * other than insert turn any exception into a false result. insert, queryById, queryBySql and
 * queryAll let exceptions propagate.
 */
package cn.velderix.meiliba.db.entitymanager;

import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.db.DBInterface;
import cn.velderix.meiliba.db.DaoManager;

import java.util.List;

public class LoginInfoManager implements DBInterface<LoginInfo> {

    /**
     * Written both by the constructor and by getInstance, with the same object each time.
     */
    private static LoginInfoManager instance;

    /**
     * 私有构造，保证对象唯一性
     */
    private LoginInfoManager() {
        instance = this;
    }

    // 双重校验锁单例模式，懒加载
    public static LoginInfoManager getInstance() {
        // The first check avoids locking after creation. The check repeated under the class lock
        // keeps a second waiting thread from constructing another instance.
        if (instance == null) {
            synchronized (LoginInfoManager.class) {
                if (instance == null) {
                    instance = new LoginInfoManager();
                }

            }
        }
        return instance;
    }


    @Override
    public boolean insert(LoginInfo loginInfo) {
        // -1 as the returned row id means the insert failed; exceptions are not caught.
        return DaoManager.getInstance().getDaoSession().getLoginInfoDao().insert(loginInfo) != -1;
    }

    @Override
    public boolean insertMult(final List<LoginInfo> list) {

        boolean flag = false;
        try {

            // runInTx groups the whole loop into a single transaction. insertOrReplace replaces a
            // row that has the same key, so repeated keys do not fail the batch. With an empty
            // list the method returns true.
            try {
                //批量插入操作
                DaoManager.getInstance().getDaoSession().runInTx(new Runnable() {

                    @Override
                    public void run() {
                        for (LoginInfo entity : list) {
                            DaoManager.getInstance().getDaoSession().insertOrReplace(entity);
                        }

                    }
                });
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // The finally-return makes the result always flag, which is true only if runInTx
            // finished without throwing.
            return flag;
        }
    }

    @Override
    public boolean update(LoginInfo loginInfo) {
        boolean flag = false;
        try {
            try {
                // A thrown exception leaves flag false, so the caller sees false after the trace
                // is printed.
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
    public LoginInfo queryById(long id) {
        // Key lookup via the session's load; errors reach the caller.
        return DaoManager.getInstance().getDaoSession().load(LoginInfo.class, id);
    }

    @Override
    public List<LoginInfo> queryBySql(String sql, String[] conditions) {
        // Hands sql and conditions to queryRaw as given.
        return DaoManager.getInstance().getDaoSession().queryRaw(LoginInfo.class, sql, conditions);
    }

    @Override
    public List<LoginInfo> queryAll() {
        // All LoginInfo rows, loaded in one call.
        return DaoManager.getInstance().getDaoSession().loadAll(LoginInfo.class);
    }

    @Override
    public boolean delete(LoginInfo loginInfo) {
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
                // Deletes only LoginInfo rows.
                DaoManager.getInstance().getDaoSession().deleteAll(LoginInfo.class);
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
        // Closes DaoManager's connection, which the other managers in this package share.
        DaoManager.getInstance().closeConnection();
    }
}
