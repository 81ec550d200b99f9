/*
 * Submits user feedback text: feedBack reads the text from the view, stops with a prompt toast
 * when it is null or empty, and otherwise sends it through the user API, then reports success or
 * failure back to the view.
 */
package cn.velderix.meiliba.activities.mine.feedback;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> implements IFeedBackPresenter {
    public FeedBackPresenter(IFeedBackView view) {
        super(view);
    }

    @Override
    public void feedBack() {
        String content = getView().getContent();
        if (TextUtils.isEmpty(content)) {
            getView().showToast("请输入反馈内容");
            return;
        }

        // Only the content is filled; the two following arguments are sent as empty strings.
        BaseNetModel.get().getUserApi().feedBack(content, "", "", new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showToast("反馈提交成功！");
                getView().onFeedBackSuccessed();
            }

            @Override
            public void onFailure(Throwable e, int code){
                // The base failure handling runs before the view is told.
                super.onFailure(e, code);
                getView().onFeedBackFailed();
            }
        });
    }
}
