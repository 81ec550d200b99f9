/*
 * Callbacks reporting whether fetching the CommentAddDTO and submitting a comment succeeded; only
 * the fetch failure carries an error text.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;

public interface CommentAddView extends BaseView {
    void getAddCommentInfoSuccess(CommentAddDTO commentAdd);

    void getAddCommentInfoFail(String error);

    void addCommentSuccess();

    void addCommentFail();
}
