/*
 * Prepares and submits goods reviews for an order, and loads the data the view needs to start a
 * review. addComment cleans the photo lists of a CommentAddDTO, copies each comment into a
 * CommentAdd and sends it through one of two model singletons, chosen by isJavaModel. Both paths
 * report to the same view callbacks. getAddCommentInfo fetches the CommentAddDTO that the view
 * edits.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.CommentAdd;
import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;
import cn.velderix.meiliba.mall.presenter.CommentAddPresenter;
import cn.velderix.meiliba.mall.view.CommentAddView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class CommentAddPresenterImpl extends BasePresenter<CommentAddView> implements CommentAddPresenter {
    public CommentAddPresenterImpl(CommentAddView view) {
        super(view);
    }

    @Override
    public void addComment(CommentAddDTO dto, boolean isJavaModel) {
        ArrayList<CommentAddDTO.Comment> commentList = dto.getCommentList();
        // drop the "add" placeholder entries from each photo list
        for (CommentAddDTO.Comment comment : commentList) {
            ArrayList<String> photos = comment.getPhotos();
            // Walking backwards keeps the unvisited indices stable after a removal. For [a, add,
            // add], index 2 goes and then index 1, leaving [a]; a forward walk would skip the
            // second add. The DTO's own lists are changed in place.
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (photos.get(i).equals("add")) {
                    photos.remove(i);
                }
            }
        }
        // The order-level id and scale are copied from the DTO. The list starts empty and gets one
        // CommentAdd.Comment per DTO comment, in the same order, each carrying the filtered
        // photos.
        CommentAdd commentAdd = new CommentAdd(dto.getCl_OrderId(), dto.getCl_Scale(), new ArrayList<CommentAdd.Comment>());
        for (CommentAddDTO.Comment comment : commentList) {
            CommentAdd.Comment add = new CommentAdd.Comment();
            add.setCl_Content(comment.getCl_Content());
            add.setCl_GoodsId(comment.getCl_GoodsId());
            add.setCl_Scale(comment.getCl_Scale());
            add.setPhotos(comment.getPhotos());
            commentAdd.getCommentList().add(add);
        }
        // Only the backend differs between the two branches; the arguments and the view callbacks
        // are the same.
        if (isJavaModel) {
            BaseJavaModel.get().getCommentApi().addComment(commentAdd.getCl_OrderId(), commentAdd.getCl_Scale(), commentAdd.getCommentList(), new RequestObserver<BaseResponse>(getContext()) {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    getView().addCommentSuccess();
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().addCommentFail();
                }
            });
        } else {
            BaseNetModel.get().getCommentApi().addComment(commentAdd.getCl_OrderId(), commentAdd.getCl_Scale(), commentAdd.getCommentList(), new RequestObserver<BaseResponse>(getContext()) {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    getView().addCommentSuccess();
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().addCommentFail();
                }
            });
        }
    }

    public void getAddCommentInfo(String orderId, String goodsId) {
        BaseNetModel.get().getCommentApi().getAddCommentInfo(orderId, goodsId, new RequestObserver<CommentAddDTO>(getContext(), false, true) {
            @Override
            public void onSuccess(CommentAddDTO commentAddDTO) {
                getView().getAddCommentInfoSuccess(commentAddDTO);
            }

            @Override
            public void onFailure(Throwable e, String errorCode) {
                super.onFailure(e, errorCode);
                if (errorCode.equals("AppraisedError")) {
                    getView().getAddCommentInfoFail(e.getMessage());
                }
            }
        });
    }
}
