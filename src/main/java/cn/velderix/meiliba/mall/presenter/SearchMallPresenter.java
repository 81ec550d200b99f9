/*
 * Declares operations to list the history, clear all of it, and search by a word.
 */
package cn.velderix.meiliba.mall.presenter;

public interface SearchMallPresenter {
    void getAllSearchMallHistory();
    void deleteAllSearchMallHistory();
    void searchMallWord(String s);
}
