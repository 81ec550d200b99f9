/*
 * Search screen actions: keyword search, and loading and clearing stored search history.
 */
package cn.velderix.meiliba.boss.activity.search;

public interface ISearchPresenter {

    void search(String searchKeyword);

    //获得所有历史搜索
    void getAllSearchHistory();

    //删除搜索历史
    void deleteAllSearchHistory();


}
