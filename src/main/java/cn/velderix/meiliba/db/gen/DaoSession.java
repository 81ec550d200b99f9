// greenDAO session of the app's database, in the form of greenDAO 3.2.2 generated code: one DAO
// per entity, each registered with its entity class for the session's generic calls.
package cn.velderix.meiliba.db.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.velderix.meiliba.boss.bean.SearchBossHistory;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.SearchHistory;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;

/**
 * Holds the DAOs of one session. Because each entity class is registered with its DAO,
 * insert/insertOrReplace/update/delete/load/loadAll/queryRaw(entityClass, ...) on the session find
 * the right table.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig shouYeCityInfoDaoConfig;
    private final DaoConfig loginInfoDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig searchMallHistoryDaoConfig;
    private final DaoConfig searchBossHistoryDaoConfig;

    private final ShouYeCityInfoDao shouYeCityInfoDao;
    private final LoginInfoDao loginInfoDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SearchMallHistoryDao searchMallHistoryDao;
    private final SearchBossHistoryDao searchBossHistoryDao;

    /**
     * Each config is cloned from the master's, so this session's identity scope (entity cache)
     * is its own.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        shouYeCityInfoDaoConfig = daoConfigMap.get(ShouYeCityInfoDao.class).clone();
        shouYeCityInfoDaoConfig.initIdentityScope(type);

        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        searchMallHistoryDaoConfig = daoConfigMap.get(SearchMallHistoryDao.class).clone();
        searchMallHistoryDaoConfig.initIdentityScope(type);

        searchBossHistoryDaoConfig = daoConfigMap.get(SearchBossHistoryDao.class).clone();
        searchBossHistoryDaoConfig.initIdentityScope(type);

        shouYeCityInfoDao = new ShouYeCityInfoDao(shouYeCityInfoDaoConfig, this);
        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        searchMallHistoryDao = new SearchMallHistoryDao(searchMallHistoryDaoConfig, this);
        searchBossHistoryDao = new SearchBossHistoryDao(searchBossHistoryDaoConfig, this);

        registerDao(ShouYeCityInfo.class, shouYeCityInfoDao);
        registerDao(LoginInfo.class, loginInfoDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SearchMallHistory.class, searchMallHistoryDao);
        registerDao(SearchBossHistory.class, searchBossHistoryDao);
    }

    /** Forgets the entities cached by every DAO of this session. */
    public void clear() {
        shouYeCityInfoDaoConfig.clearIdentityScope();
        loginInfoDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        searchMallHistoryDaoConfig.clearIdentityScope();
        searchBossHistoryDaoConfig.clearIdentityScope();
    }

    public ShouYeCityInfoDao getShouYeCityInfoDao() {
        return shouYeCityInfoDao;
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SearchMallHistoryDao getSearchMallHistoryDao() {
        return searchMallHistoryDao;
    }

    public SearchBossHistoryDao getSearchBossHistoryDao() {
        return searchBossHistoryDao;
    }

}
