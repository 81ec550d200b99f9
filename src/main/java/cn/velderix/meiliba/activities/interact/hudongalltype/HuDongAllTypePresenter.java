/*
 * Loads the concern's interaction messages page by page and hands them to the view. onViewCreated
 * fetches page one and creates mData, the list the adapter displays by reference. Each loadMore
 * fetches the page after mPageIndex and inserts it at the front of mData, and mPageIndex advances
 * only on success. Card taps come back through checkCardEnable, which opens the card code screen
 * or shows the server's message.
 */
package cn.velderix.meiliba.activities.interact.hudongalltype;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CardDetail;
import cn.velderix.meiliba.data.model.HuDong;
import cn.velderix.meiliba.data.model.HuDongInfo;
import cn.velderix.meiliba.utils.ListUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

class HuDongAllTypePresenter extends BasePresenterImpl<HuDongAllTypeContract.View> implements HuDongAllTypeContract.Presenter {

    private HuDong.Concern mConcern;
    private List<HuDongInfo> mData;
    /**
     * mPageItems is the page size sent with every request and mPageIndex the last page loaded:
     * after page 1, loadMore asks for page 2 and sets mPageIndex to 2 only when that request
     * succeeds.
     */
    private int mPageItems = 20, mPageIndex = 1;
    private String userId;

    HuDongAllTypePresenter(HuDongAllTypeContract.View view,
                           DataRepository dataRepository,
                           HuDong.Concern concern) {
        super(view, dataRepository);
        this.mConcern = concern;
        // userId stays null when no user is logged in and is passed on as is.
        if(mDataRepository.getLoginUserData() != null){
            userId = mDataRepository.getLoginUserData().getId()+"";
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mView.showTitle(mConcern.getCl_ConName());

        // All arguments are sent as strings; this request asks for page mPageIndex, which is 1
        // unless loadMore has already succeeded.
        mDataRepository.hudong_info(String.valueOf(mConcern.getId()),  userId, String.valueOf(mConcern.getCl_ConId()), mConcern.getCl_ConType(), "", "", String.valueOf(mPageItems), String.valueOf(mPageIndex), newSingleObserver("refresh", new DisposableSingleObserver<List<HuDongInfo>>() {
            @Override
            public void onSuccess(@NonNull List<HuDongInfo> list) {
                // Each page is reversed before use, e.g. [a, b, c] becomes [c, b, a].
                mData = ListUtils.reverse(list); //反转一下集合
                // An empty first page only shows a toast, and the adapter is not created then.
                if (mData.size() == 0) {
                    mView.showToast("无消息!");
                } else {
                    mView.showHuDongList(mData);
                }
                mView.refreshComplete();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.refreshComplete();
                mView.showToast((e.getMessage() == null || "".equals(e.getMessage()) ? "加载失败" : e.getMessage()));
            }
        }));
    }

    @Override
    public void loadMore() {
        // Requests mPageIndex + 1 without changing mPageIndex yet, so a failed request leaves the
        // same page to be asked for next time.
        mDataRepository.hudong_info(String.valueOf(mConcern.getId()),  String.valueOf(mConcern.getCl_UserId()), String.valueOf(mConcern.getCl_ConId()), mConcern.getCl_ConType(), "", "", String.valueOf(mPageItems), String.valueOf(mPageIndex+1), newSingleObserver("loadmore", new DisposableSingleObserver<List<HuDongInfo>>() {
            @Override
            public void onSuccess(@NonNull List<HuDongInfo> list) {
                mPageIndex ++;
                // If the first load never set mData, an empty list is created and shown first so
                // the adapter holds the same reference that addAll fills.
                if (mData == null) {
                    mData = new ArrayList<>();
                    mView.showHuDongList(mData);
                }
                // The new page is reversed and inserted at index 0, so it appears above the
                // existing rows: with mData [c, b, a] and page [d, e], mData becomes [e, d, c, b,
                // a].
                mData.addAll(0, ListUtils.reverse(list));
                // An empty page still counts as loaded, because mPageIndex was already advanced
                // above.
                if (list.size() == 0) {
                    mView.showToast("没有更多了!");
                } else {
                    mView.updateList();
                }
                mView.refreshComplete();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.refreshComplete();
                mView.showToast((e.getMessage() == null || "".equals(e.getMessage()) ? "加载失败" : e.getMessage()));
            }
        }));

    }

    @Override
    public void checkCardEnable(String cardId) {
        mDataRepository.get_carddetail(cardId, new DisposableSingleObserver<CardDetail>() {
            @Override
            public void onSuccess(CardDetail cardDetail) {
                // State "1" leads to the card code screen with the detail's conCode; any other
                // state shows the message returned with the card detail.
                if (cardDetail.getState().equals("1")) {
                    mView.goCardCodeActivity(cardDetail.getConCode());
                } else {
                    mView.showToast(cardDetail.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }
        });
    }

}
