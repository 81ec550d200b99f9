/*
 * Loads a goods item's comments page by page into a CommentView, replacing the list on refresh and
 * appending to it on load-more.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.Comment;
import cn.velderix.meiliba.mall.presenter.CommentPresenter;
import cn.velderix.meiliba.mall.view.CommentView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class CommentPresenterImpl extends BasePresenter<CommentView> implements CommentPresenter {
    public CommentPresenterImpl(CommentView view) {
        super(view);
    }

    @Override
    public void allComments(int goodsId, int rows, int size, final boolean isRefreshRequest) {
        BaseJavaModel.get().getCommentApi().allComments(goodsId, rows, size, new RequestObserver<ArrayList<Comment>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<Comment> comments) {
                if (isRefreshRequest) {
                    getView().finishRefresh();
                    getView().bindRefreshData(comments);
                } else {
                    // A page of exactly 10 comments means more may follow: 10 gives true, 9 gives
                    // false.
                    boolean hasMore = comments.size() == 10;
                    getView().finishLoad();
                    getView().bindMoreData(comments, hasMore);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefreshRequest) {
                    getView().finishRefresh();
                } else {
                    getView().finishLoad();
                }
            }
        });
    }

}
