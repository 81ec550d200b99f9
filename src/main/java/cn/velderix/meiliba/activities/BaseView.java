/*
 * Calls a presenter can make on its view: presenter injection, loading, toasts, load-more state.
 */
package cn.velderix.meiliba.activities;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void showLoading(String msg);

    void hideLoading();

    void showToast(String msg);

    Boolean isRecyclerViewLoadMore();

}
