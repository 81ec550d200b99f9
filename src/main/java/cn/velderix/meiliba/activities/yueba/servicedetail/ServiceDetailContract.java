/*
 * Declares the two halves of the service detail screen. The View renders the service, its
 * treatment courses and its comments, opens dialogs and other screens, and shows toasts. The
 * Presenter receives the screen's button clicks, the footprint to record, comment paging, and the
 * intent data that the shop finder returns.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import cn.velderix.meiliba.activities.BasePresenter;
import cn.velderix.meiliba.activities.BaseView;
import cn.velderix.meiliba.data.model.CommentMsg;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;

import java.util.List;

/**
 * Contract between the service detail screen and its presenter.
 */
public interface ServiceDetailContract {

    interface View extends BaseView<Presenter> {

        void bindData(ServiceDetailInfo info);

        void bindTreatmentInfo(ServiceDetailInfo info);

        void bindCommentInfo(List<CommentMsg.RetDataBean> comments);

        void showReservationDialog(ServiceDetailIntentData intentData);

        void showGouMaiDialog(ServiceDetailInfo info);

        void goBespeakFindShop(ServiceDetailIntentData intentData);

        void showShareDialog(ServiceDetailInfo info);

        void goWebActivity(String url);

        void goLoginActivity();

        void showToast(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * Receives the intent data that the shop finder returns, with the chosen shop filled in.
         */
        void onNewIntent(ServiceDetailIntentData intent);

        /**
         * The arguments are positional strings; the activity passes the user id, name, logo,
         * price, path, "Pro", a log text and the service id, in that order.
         */
        void pushFootPrint(String UserID, String Title, String ImageUrl, String Price, String SourceUrl,
                           String StoreType, String OperateLog, String Remark);

        void goumai();

        void yuyue();

        void clickShareBnt();

        void goWeb();

        /**
         * The activity's more-comments button calls this with a page size of 20 and a page step of
         * 1.
         */
        void loadCommentInfo(int pagesize, int pageStep);
    }
}
