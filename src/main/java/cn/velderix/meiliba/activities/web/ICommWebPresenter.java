/*
 * Lets a web screen ask its presenter to load its page entry.
 */
package cn.velderix.meiliba.activities.web;

/**
 * 通用web P层
 */

public interface ICommWebPresenter {
    void getUrl();
}
