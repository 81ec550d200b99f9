/*
 * Keeps the signed-in user, the open-city list and the hot-city list in static fields, backed by
 * entity managers that persist to a local database. Write methods update the static cache and then
 * the database; read methods answer from the cache when it is set and otherwise query the
 * database. Each manager call sequence ends with closeDB on that manager. The three search
 * histories are keyed by the user id of the cached login, so a user must be loaded through
 * saveUserInfo or getLoginUserInfo before they are used.
 */
package cn.velderix.meiliba.data.local;

import cn.velderix.meiliba.boss.bean.SearchBossHistory;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.OpenCityBean;
import cn.velderix.meiliba.data.model.SearchHistory;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.db.entitymanager.CityInfoManager;
import cn.velderix.meiliba.db.entitymanager.LoginInfoManager;
import cn.velderix.meiliba.db.entitymanager.SearchBossHistoryManager;
import cn.velderix.meiliba.db.entitymanager.SearchHistoryManager;
import cn.velderix.meiliba.db.entitymanager.SearchMallHistoryManager;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalDataSource   {

    private static LocalDataSource mInstance;
    /**
     * Static login cache read by every user getter and by isLogin; filled by saveUserInfo or
     * getLoginInfoFromSQL and cleared by a successful deleteUserInfo.
     */
    private static LoginInfo mLoginInfo;
    /**
     * Open-city cache; while it is non-null, getCityListInfo and getCityByCode never query the
     * database.
     */
    private static List<ShouYeCityInfo> shouYeCityInfos;
    private static List<ShouYeCityInfo> shouYeHotCityInfos;

    private LocalDataSource() {
        mInstance = this;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner one keeps two threads that both saw null from building two objects.
     */
    public static LocalDataSource getmInstance() {
        if (mInstance == null) {
            synchronized (LocalDataSource.class) {
                if (mInstance == null) {
                    mInstance = new LocalDataSource();
                }
            }
        }
        return mInstance;
    }

    public void saveUserInfo(LoginInfo mLoginInfo) {
        // The cache is set before the insert, so isLogin is already true even if the insert fails;
        // earlier user rows are not removed here.
        this.mLoginInfo = mLoginInfo;
        List<LoginInfo> loginInfos = new ArrayList<LoginInfo>();
        loginInfos.add(mLoginInfo);
        LoginInfoManager.getInstance().insertMult(loginInfos);
        LoginInfoManager.getInstance().closeDB();
    }

    public void saveCityListInfo(List<ShouYeCityInfo> cityListInfo) {
        // The cache holds the caller's own list, not a copy, so later changes to it show through
        // getCityListInfo.
        this.shouYeCityInfos = cityListInfo;
        CityInfoManager.getInstance().insertMult(shouYeCityInfos);
        CityInfoManager.getInstance().closeDB();
    }

    /**
     * The cached list starts afresh with the cities of each call. The hot list is kept in memory
     * only.
     */
    public void saveNewCityListInfo(OpenCityBean cityListInfo) {
        shouYeCityInfos = new ArrayList<>();
        // Flattens every group's city list into one: groups of 3 and 5 cities give a cached list
        // of 8, in group order.
        for (int i = 0; i < cityListInfo.getCl_OpenCityList().size(); i++) {
            List<ShouYeCityInfo> shouYeCityInfo = cityListInfo.getCl_OpenCityList().get(i).getCl_CityDetial();
            shouYeCityInfos.addAll(shouYeCityInfo);
        }
        shouYeHotCityInfos = cityListInfo.getCl_HotCityList();
        CityInfoManager.getInstance().insertMult(shouYeCityInfos);
        CityInfoManager.getInstance().closeDB();
    }

    public ArrayList<ShouYeCityInfo> getCityListInfo() {
        if (shouYeCityInfos != null) {
            // The cast requires an ArrayList; saveNewCityListInfo always stores one, while
            // saveCityListInfo stores whatever list it was given.
            return (ArrayList<ShouYeCityInfo>) shouYeCityInfos;
        }
        // The database result is returned but not cached, so each call made while the cache is
        // null queries again.
        ArrayList<ShouYeCityInfo> cityInfos = (ArrayList<ShouYeCityInfo>) CityInfoManager.getInstance().queryAll();
        CityInfoManager.getInstance().closeDB();
        return cityInfos;
    }

    public ArrayList<ShouYeCityInfo> getHotCityListInfo() {
        if (shouYeHotCityInfos != null) {
            return (ArrayList<ShouYeCityInfo>) shouYeHotCityInfos;
        }
        try {
            // Hot cities are rows whose cl_IsHot equals 1; the result is cached, so later calls
            // skip the database.
            shouYeHotCityInfos = (ArrayList<ShouYeCityInfo>) CityInfoManager.getInstance().queryBySql("where cl_IsHot=?", new String[]{"1"});
            CityInfoManager.getInstance().closeDB();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception skipped the closeDB that follows the query, so the connection is
            // closed here.
            CityInfoManager.getInstance().closeDB();
            // Fallback: filter the full list in memory on getCl_IsHot() == 1, e.g. 10 cities with
            // 2 flagged give a hot list of 2, which is then cached.
            ArrayList<ShouYeCityInfo> cityInfos = getCityListInfo();
            ArrayList<ShouYeCityInfo> cityHostList = new ArrayList<ShouYeCityInfo>();
            for (ShouYeCityInfo info : cityInfos) {
                if (info.getCl_IsHot() == 1) {
                    cityHostList.add(info);
                }
            }
            shouYeHotCityInfos = cityHostList;
        }
        return (ArrayList<ShouYeCityInfo>) shouYeHotCityInfos;
    }

    public ShouYeCityInfo getCityByCode(String code) {
        ShouYeCityInfo cityInfo = null;
        // With a cache present the database is not consulted, even when no cached city matches.
        if (shouYeCityInfos != null) {
            for (int i = 0; i < shouYeCityInfos.size(); i++) {
                // The scan does not stop at a match, so if two cached cities share a code the
                // later one is returned; code must be non-null here.
                if (code.equals(shouYeCityInfos.get(i).getCl_Code())) {
                    cityInfo = shouYeCityInfos.get(i);
                }
            }
        } else {
            ArrayList<ShouYeCityInfo> cityInfoList = (ArrayList<ShouYeCityInfo>) CityInfoManager.getInstance().queryBySql("where CL__CODE=?", new String[]{code});
            CityInfoManager.getInstance().closeDB();
            if (cityInfoList != null && !cityInfoList.isEmpty())
                cityInfo = cityInfoList.get(0);
        }
        // With no match in either source a fixed default city with id 1 and code 01 is built, so
        // the method never returns null.
        if (cityInfo == null) {
            cityInfo = new ShouYeCityInfo();
            cityInfo.setId((long) 1);
            cityInfo.setCl_Code("01");
            cityInfo.setCl_Name("杭州市");
            cityInfo.setCl_Coordinate("120.328224,30.300933");
        }
        return cityInfo;
    }

    public void deleteUserInfo() {
        // The cache is cleared only when deleteAll reports success; otherwise isLogin keeps
        // returning true.
        boolean issuc = LoginInfoManager.getInstance().deleteAll();
        LoginInfoManager.getInstance().closeDB();
        if (issuc) {
            mLoginInfo = null;
        }
    }

    public LoginInfo getLoginUserInfo() {
        if (mLoginInfo != null) {
            return mLoginInfo;
        }
        return getLoginInfoFromSQL();
    }

    /**
     * Takes the first row of queryAll and caches it; with no rows it returns the field unchanged,
     * which is null when called from getLoginUserInfo.
     */
    private static LoginInfo getLoginInfoFromSQL() {
        List<LoginInfo> loginInfos = LoginInfoManager.getInstance().queryAll();
        LoginInfoManager.getInstance().closeDB();
        if (loginInfos != null && loginInfos.size() > 0) {
            mLoginInfo = loginInfos.get(0);
        }
        return mLoginInfo;
    }


    public void saveSearchText(String text) {
        // Matching on user and exact text means a repeated search refreshes the existing row's
        // date instead of adding a row: searching the same word twice leaves one row stamped with
        // the second time.
        List<SearchHistory> list = SearchHistoryManager.getInstance().queryBySql("where USER_ID=? AND TEXT=?", new String[]{getUserId(), text});
        if (list != null && list.size() > 0) {
            SearchHistory searchHistory = list.get(0);
            searchHistory.setDate(new Date().getTime());
            SearchHistoryManager.getInstance().update(searchHistory);
        } else {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setText(text);
            // Long.parseLong throws NumberFormatException when getUserId returns an empty string,
            // i.e. when no login is cached.
            searchHistory.setUserId(Long.parseLong(getUserId()));
            searchHistory.setDate(new Date().getTime());
            SearchHistoryManager.getInstance().insert(searchHistory);

        }
        //建议使用完后关闭 防止开启多个连接
        SearchHistoryManager.getInstance().closeDB();
    }

    public ArrayList<String> getSearchHistory() {
        // Newest first because of the DATE desc order; a null result gives an empty list.
        List<SearchHistory> list = SearchHistoryManager.getInstance().queryBySql("where USER_ID=? order by DATE desc", new String[]{getUserId()});
        SearchHistoryManager.getInstance().closeDB();
        ArrayList<String> searchHistoryList = new ArrayList<>();
        if (list == null) {
            return searchHistoryList;
        }
        for (int i = 0; i < list.size(); i++) {
            searchHistoryList.add(list.get(i).getText());
        }
        return searchHistoryList;
    }

    public void clearSearchHistory() {
        // No user filter is passed here, unlike the queries that read the history.
        SearchHistoryManager.getInstance().deleteAll();
        SearchHistoryManager.getInstance().closeDB();
    }

    //商圈搜索历史
    public void saveSearchMallText(String text) {
        List<SearchMallHistory> list = SearchMallHistoryManager.getInstance().queryBySql("where USER_ID=? AND WORD=?", new String[]{getUserId(), text});
        if (list != null && list.size() > 0) {
            SearchMallHistory searchMallHistory = list.get(0);
            searchMallHistory.setDate(new Date().getTime());
            SearchMallHistoryManager.getInstance().update(searchMallHistory);
        } else {
            SearchMallHistory searchHistory = new SearchMallHistory();
            // The new id is the row count over all users plus one: 3 stored rows give id 4, and a
            // null or empty result gives 1.
            list = SearchMallHistoryManager.getInstance().queryAll();
            if (list == null || list.size() < 1) {
                searchHistory.setId((long) 1);
            } else {
                searchHistory.setId((long) (list.size() + 1));
            }
            searchHistory.setUserId(Long.parseLong(getUserId()));
            searchHistory.setWord(text);
            searchHistory.setDate(new Date().getTime());
            SearchMallHistoryManager.getInstance().insert(searchHistory);

        }
        //建议使用完后关闭 防止开启多个连接
        SearchMallHistoryManager.getInstance().closeDB();
    }

    //商圈搜索历史
    public ArrayList<SearchMallHistory> getSearchMallHistory() {
        List<SearchMallHistory> list = SearchMallHistoryManager.getInstance().queryBySql("where USER_ID=? order by DATE desc", new String[]{getUserId()});
        SearchMallHistoryManager.getInstance().closeDB();
        // Unlike getSearchHistory, a null query result is returned as null rather than as an empty
        // list; a non-null result must be an ArrayList for the cast.
        ArrayList<SearchMallHistory> searchHistoryList = (ArrayList<SearchMallHistory>) list;
        return searchHistoryList;
    }

    //商圈搜索历史
    public void clearSearchMallHistory() {
        SearchMallHistoryManager.getInstance().deleteAll();
        SearchMallHistoryManager.getInstance().closeDB();
    }

    public void saveSearchBossText(String text) {
        // Same flow as saveSearchMallText, but it matches on the TEXT column instead of WORD.
        List<SearchBossHistory> list = SearchBossHistoryManager.getInstance().queryBySql("where USER_ID=? AND TEXT=?", new String[]{getUserId(), text});
        if (list != null && list.size() > 0) {
            SearchBossHistory searchMallHistory = list.get(0);
            searchMallHistory.setDate(new Date().getTime());
            SearchBossHistoryManager.getInstance().update(searchMallHistory);
        } else {
            SearchBossHistory searchHistory = new SearchBossHistory();
            list = SearchBossHistoryManager.getInstance().queryAll();
            if (list == null || list.size() < 1) {
                searchHistory.setId((long) 1);
            } else {
                searchHistory.setId((long) (list.size() + 1));
            }
            searchHistory.setUserId(Long.parseLong(getUserId()));
            searchHistory.setText(text);
            searchHistory.setDate(new Date().getTime());
            SearchBossHistoryManager.getInstance().insert(searchHistory);

        }
        //建议使用完后关闭 防止开启多个连接
        SearchBossHistoryManager.getInstance().closeDB();
    }

    public ArrayList<SearchBossHistory> getSearchBossHistory() {
        List<SearchBossHistory> list = SearchBossHistoryManager.getInstance().queryBySql("where USER_ID=? order by DATE desc", new String[]{getUserId()});
        SearchBossHistoryManager.getInstance().closeDB();
        ArrayList<SearchBossHistory> searchHistoryList = (ArrayList<SearchBossHistory>) list;
        return searchHistoryList;
    }

    public void clearSearchBossHistory() {
        SearchBossHistoryManager.getInstance().deleteAll();
        SearchBossHistoryManager.getInstance().closeDB();
    }

    /**
     * Each user getter reads only the in-memory login and returns an empty string, or 0 for the
     * member flag, when none is cached.
     */
    public String getUserName() {
        if (mLoginInfo == null) {
            return "";
        }
        return mLoginInfo.getUserName();
    }

    public String getUserBuId() {
        if (mLoginInfo == null) {
            return "";
        }
        return mLoginInfo.getBuId() + "";
    }

    public String getUserId() {
        if (mLoginInfo == null) {
            return "";
        }
        return mLoginInfo.getId() + "";
    }

    public String getUserToken() {
        if (mLoginInfo == null) {
            return "";
        }
        return mLoginInfo.getToken();
    }

    public String getUserShopId() {
        if (mLoginInfo == null) {
            return "";
        }
        return mLoginInfo.getBindShopId();
    }

    public int getUserIsMember() {
        if (mLoginInfo == null) {
            return 0;
        }
        return mLoginInfo.getIsOpenEmember();
    }

    /**
     * Reports only whether a login is cached in memory: after start-up it stays false until
     * getLoginUserInfo or saveUserInfo fills the field, even when the user table has a row.
     */
    public boolean isLogin() {
        if (mLoginInfo == null) {
            return false;
        }
        return true;
    }

}
