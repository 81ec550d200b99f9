/*
 * Drives a service detail screen. When the view is created it loads the service details,
 * anonymously or with the logged-in user's id, binds them to the view, then loads the first page
 * of comments. The buy, share and web actions read the cached mServiceDetailInfo and show a toast
 * until that load succeeds. Whether the intent data carries a shop id decides if reserving opens a
 * reservation dialog directly or sends the user to find a shop.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.text.TextUtils;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CommentMsg;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class ServiceDetailPresenter extends BasePresenterImpl<ServiceDetailContract.View> implements
        ServiceDetailContract.Presenter {

    /**
     * Running comment page index, starting at 0 and moved by each loadCommentInfo step.
     */
    private int commentPageIndex;
    /**
     * Null until loadServiceInfo succeeds; the action methods check it before use.
     */
    private ServiceDetailInfo mServiceDetailInfo;
    private ServiceDetailIntentData mIntentData;
    private ServiceDetailInfo.ClProductTreatmentListBean treatmentListBean;
    /**
     * True when the constructor's intent data has an empty shop id; onNewIntent does not change
     * it.
     */
    private boolean isNeedSelectShop = false;


    protected ServiceDetailPresenter(ServiceDetailIntentData intentData, ServiceDetailContract.View view,
                                    DataRepository repository) {
        super(view, repository);
        this.mIntentData = intentData;
        if (TextUtils.isEmpty(mIntentData.getShopId())) {
            isNeedSelectShop = true;
        } else {
            isNeedSelectShop = false;
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        loadServiceInfo();
    }

    @Override
    public void onNewIntent(ServiceDetailIntentData intent) {
        this.mIntentData = intent;
        // When details are already loaded, copies the product name into the new intent data before
        // it reaches the view.
        if (mServiceDetailInfo != null) {
            this.mIntentData.setProName(mServiceDetailInfo.getCl_Name());
        }
        // The reservation dialog opens only when the new intent names a shop.
        if (!TextUtils.isEmpty(mIntentData.getShopId())) {
            mView.showReservationDialog(mIntentData);
        }
    }

    @Override
    public void pushFootPrint(String UserID, String Title, String ImageUrl, String Price, String SourceUrl, String
            StoreType, String OperateLog, String Remark) {
        // Guests skip the footprint push entirely; for logged-in users the result and any error
        // are ignored.
        if (mDataRepository.getLoginUserData() != null) {
            mDataRepository.pushFootPrint(UserID, Title, ImageUrl, Price, SourceUrl, StoreType, OperateLog,
                    Remark, new DisposableSingleObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                        }
                        @Override
                        public void onSuccess(Object o) {
                        }
                    });
        }
    }

    @Override
    public void goumai() {
        // Login is checked before loaded data, so a guest is sent to log in even when details are
        // loaded.
        if (mDataRepository.getLoginUserData() == null) {
            mView.goLoginActivity();
        } else if (mServiceDetailInfo != null) {
            mView.showGouMaiDialog(mServiceDetailInfo);
        } else {
            mView.showToast("服务数据未加载完成");
        }
    }

    @Override
    public void yuyue() {
        // With a shop already known the dialog opens at once, carrying the product name if details
        // are loaded.
        if (!isNeedSelectShop) {
            if (mServiceDetailInfo != null) {
                mIntentData.setProName(mServiceDetailInfo.getCl_Name());
            }
            mView.showReservationDialog(mIntentData);
        } else if (mServiceDetailInfo != null) {
            // Shop search opens only when the share flag reads as "0"; any other value, or details
            // not yet loaded, leaves this call doing nothing.
            if ("0".equals(String.valueOf(mServiceDetailInfo.getCl_IsShare()))) {
                mView.goBespeakFindShop(mIntentData);
            }
        }
    }

    @Override
    public void clickShareBnt() {
        if (mServiceDetailInfo != null) {
            mView.showShareDialog(mServiceDetailInfo);
        } else {
            mView.showToast("服务数据未加载完成");
        }
    }

    @Override
    public void goWeb() {
        if (mServiceDetailInfo != null) {
            mView.goWebActivity(mServiceDetailInfo.getCl_Path());
        } else {
            mView.showToast("服务数据未加载完成");
        }
    }

    private void loadServiceInfo() {
        // Guests request details with a null user id, while logged-in users send their id as a
        // string; both branches handle the result the same way.
        if (mDataRepository.getLoginUserData() == null) {
            mDataRepository.mlbMallSellProducts_FindProductsDetails(mIntentData.getId(), null,
                    newSingleObserver("loadServiceInfo", new DisposableSingleObserver<ServiceDetailInfo>() {
                        @Override
                        public void onSuccess(ServiceDetailInfo info) {
                            mServiceDetailInfo = info;
                            mView.bindData(mServiceDetailInfo);
                            mView.bindTreatmentInfo(mServiceDetailInfo);
                            // With a shop id in the intent, the reservation flow starts by itself
                            // once details arrive.
                            if (!TextUtils.isEmpty(mIntentData.getShopId())) {
                                yuyue();
                            }
                            // Page size 20 with step 0, so the first request uses the current page
                            // index, which is 0 on first load.
                            loadCommentInfo(20, 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());
                        }
                    }));
        } else {
            mDataRepository.mlbMallSellProducts_FindProductsDetails(mIntentData.getId(), "" + mDataRepository
                            .getLoginUserData().getId(), newSingleObserver("loadServiceInfo", new DisposableSingleObserver<ServiceDetailInfo>() {
                        @Override
                        public void onSuccess(ServiceDetailInfo info) {
                            mServiceDetailInfo = info;
                            mView.bindData(mServiceDetailInfo);
                            mView.bindTreatmentInfo(mServiceDetailInfo);
                            if (!TextUtils.isEmpty(mIntentData.getShopId())) {
                                yuyue();
                            }
                            loadCommentInfo(20, 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());
                        }
                    }));
        }
    }

    @Override
    public void loadCommentInfo(int pagesize, int pageStep) {
        // The index accumulates: after a first call with step 0, a call with step 1 requests page
        // 1 and the next such call page 2.
        commentPageIndex=commentPageIndex+pageStep;
        // Reads the product id from mServiceDetailInfo, which loadServiceInfo sets before its own
        // call here; the type string "Pro" and all numbers are sent as strings.
        mDataRepository.load_appraise_list(""+commentPageIndex, "" + pagesize, ""+mServiceDetailInfo.getId(), "Pro",
                newSingleObserver("loadCommentInfo", new DisposableSingleObserver<List<CommentMsg.RetDataBean>>() {
                    @Override
                    public void onSuccess(List<CommentMsg.RetDataBean> commentMsg) {
                        mView.bindCommentInfo(commentMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, and the view is not called.
                        e.printStackTrace();
                    }
                }));
    }

}
