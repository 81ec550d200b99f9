package cn.velderix.meiliba.db;

import java.util.List;

/**
 * 公有操作的定义
 */

public interface DBInterface<T> {
    /**
     * 插入
     */
    boolean insert(T entity);

    /**
     * 批量插入
     */
    boolean insertMult(final List<T> list);

    /**
     * 更新
     */
    boolean update(T entity);

    /**
     * 按id查找
     */
    T queryById(long id);

    /**
     * 自定义查找
     */
    List<T> queryBySql(String sql, String[] conditions);

    /**
     * 查找全部
     */
    List<T> queryAll();

    /**
     * 删除
     */
    boolean delete(T entity);

    /**
     * 删除全部
     */
    boolean deleteAll();

    /**
     * 关闭db
     */
    void closeDB();
}
