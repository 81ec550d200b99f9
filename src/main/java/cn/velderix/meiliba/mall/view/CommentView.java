/*
 * Callbacks for a paged Comment list: a list on refresh, further lists with an end flag, finish
 * signals and a failure.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.Comment;

import java.util.ArrayList;

public interface CommentView extends BaseView {
    void bindRefreshData(ArrayList<Comment> commentList);

    void bindMoreData(ArrayList<Comment> commentList, boolean isEnd);

    void finishRefresh();

    void finishLoad();

    void bindDataFail();
}
