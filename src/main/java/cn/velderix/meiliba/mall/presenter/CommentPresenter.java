/*
 * Declares one paged comment query for a goods id, with a flag for showing loading.
 */
package cn.velderix.meiliba.mall.presenter;

public interface CommentPresenter {
    void allComments(int goodsId, int page, int pageSize,boolean showLoading);
}
