/*
 * Declares one call that submits a CommentAddDTO along with an onlyChangeOrder flag.
 */
package cn.velderix.meiliba.mall.presenter;

import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;

public interface CommentAddPresenter {
    void addComment(CommentAddDTO comment, boolean onlyChangeOrder);
}
