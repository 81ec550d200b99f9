/*
 * Loads one concern's interaction messages in pages and hands them to the view, and checks whether
 * a card can be opened. onViewCreated fetches page mPageIndex and replaces mData, while loadMore
 * asks for the following page and inserts it at the front of the same mData list, so the view only
 * needs updateList. Every page is reversed and later pages are prepended, so the whole list reads
 * in the reverse of the server's order across pages. Both requests share mPageIndex, and only a
 * successful loadMore advances it.
 */
package cn.velderix.meiliba.activities.interact.shoppush;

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

class ShopPushPresenter extends BasePresenterImpl<ShopPushContract.View> implements ShopPushContract.Presenter {

    /**
     * Page size sent with every request.
     */
    private int mPageItems = 20;
    /**
     * 1-based index of the last page merged into mData; loadMore asks for mPageIndex + 1 and
     * raises it only on success, so a failed load asks for the same page again.
     */
    private int mPageIndex = 1;

    /**
     * The list the view displays; loadMore changes it in place, so replacing it means calling
     * showHuDongList again.
     */
    private List<HuDongInfo> mData;
    private HuDong.Concern mConcern;

    ShopPushPresenter(ShopPushContract.View view,
                      DataRepository repository,
                      HuDong.Concern concern) {
        super(view, repository);
        mConcern = concern;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        if (mConcern != null) {
            mView.showTitle(mConcern.getCl_ConName());
        }
        // The initial fetch asks for page mPageIndex; the two empty strings fill parameters this
        // request leaves unset.
        mDataRepository.hudong_info(String.valueOf(mConcern.getId()),
                String.valueOf(mConcern.getCl_UserId()),
                String.valueOf(mConcern.getCl_ConId()),
                mConcern.getCl_ConType(),
                "",
                "",
                String.valueOf(mPageItems),
                String.valueOf(mPageIndex),
                newSingleObserver("refresh", new DisposableSingleObserver<List<HuDongInfo>>() {
                    @Override
                    public void onSuccess(@NonNull List<HuDongInfo> hdInfos) {
                        // With 20 items returned, the server's last item becomes position 0 and
                        // its first becomes position 19.
                        mData = ListUtils.reverse(hdInfos);
                        if (mData.size() == 0) {
                            mView.showToast("无消息!");
                        }
                        mView.showHuDongList(mData);
                        mView.refreshComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.refreshComplete();
                        // Falls back to a generic load-failed message when the exception text is
                        // null or empty.
                        mView.showToast(e.getMessage() == null || "".equals(e.getMessage()) ? "加载失败" : e.getMessage());
                    }
                }));
    }

    @Override
    public void loadMore() {
        mDataRepository.hudong_info(String.valueOf(mConcern.getId()),
                String.valueOf(mConcern.getCl_UserId()),
                String.valueOf(mConcern.getCl_ConId()),
                mConcern.getCl_ConType(),
                "",
                "",
                String.valueOf(mPageItems),
                String.valueOf(mPageIndex + 1),
                newSingleObserver("loadmore", new DisposableSingleObserver<List<HuDongInfo>>() {
                    @Override
                    public void onSuccess(@NonNull List<HuDongInfo> hdInfos) {
                        // Advanced only here, so the index matches the pages actually merged.
                        mPageIndex++;
                        // If the first load never succeeded there is no list yet, so an empty one
                        // is created and handed to the view before items go into it.
                        if (mData == null) {
                            mData = new ArrayList<>();
                            mView.showHuDongList(mData);
                        }
                        // Prepends the reversed page: with 20 rows shown and 20 more returned, the
                        // new ones take positions 0 to 19 and the old ones move to 20 to 39.
                        mData.addAll(0, ListUtils.reverse(hdInfos));
                        // An empty page shows a no-more message instead of refreshing the list;
                        // the index was still advanced above.
                        if (hdInfos.size() == 0) {
                            mView.showToast("没有更多了!");
                        } else {
                            mView.updateList();
                        }
                        mView.refreshComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.refreshComplete();
                        mView.showToast(e.getMessage() == null || "".equals(e.getMessage()) ? "加载失败" : e.getMessage());
                    }
                }));
    }

    @Override
    public void checkCardEnable(String itemId) {
        mDataRepository.get_carddetail(itemId, new DisposableSingleObserver<CardDetail>() {
            @Override
            public void onSuccess(CardDetail cardDetail) {
                // Only state "1" opens the card-code screen with the card's code; any other state
                // shows the server's message.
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
