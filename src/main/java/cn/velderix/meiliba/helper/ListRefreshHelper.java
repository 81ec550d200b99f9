/*
 * Drives paging for a SmartRefreshLayout list: pull-to-refresh asks the ListRefresh callback for
 * the start page, and load-more asks for the page after the last one loaded. The caller fetches
 * the data and must then report back through onRefreshComplete, onLoadMoreComplete or the two
 * error methods. Those calls stop the layout's animations and keep mPageIndex in step. A result
 * shorter than mPageSize marks load-more as finished.
 */
package cn.velderix.meiliba.helper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 监听smartRefreshLayout的下拉刷新和上拉加载
 */

public class ListRefreshHelper {
    /**
     * Number of items a full page holds; a result with fewer items than this is treated as the
     * last page.
     */
    private int mPageSize;
    private int mStartPageIndex;
    /**
     * Index of the last page loaded. It only changes in onRefreshComplete and onLoadMoreComplete,
     * so a failed request leaves it as it was.
     */
    private int mPageIndex;
    private SmartRefreshLayout mSmartLayout;
    private ListRefresh mListRefresh;

    /**
     * Both index fields start at startPageIndex, so before any load the next page is
     * startPageIndex + 1.
     */
    public ListRefreshHelper(int pageSize, int startPageIndex,
                             SmartRefreshLayout smartRefreshLayout, ListRefresh refresh) {
        this.mPageSize = pageSize;
        this.mPageIndex = startPageIndex;
        this.mStartPageIndex = startPageIndex;
        this.mSmartLayout = smartRefreshLayout;
        this.mListRefresh = refresh;

        // Refresh always requests mStartPageIndex; the index is reset only when onRefreshComplete
        // reports success.
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mListRefresh != null) {
                    mListRefresh.refreshData(mPageSize, mStartPageIndex);
                }
            }
        });
        // Example with start page 1: after a refresh, load-more requests page 2; after that
        // succeeds it requests page 3.
        mSmartLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mListRefresh != null) {
                    mListRefresh.loadMore(mPageSize, getNextPageIndex());
                }
            }
        });
    }


    public int getNextPageIndex() {
        return mPageIndex + 1;
    }

    public int getStartPageIndex() {
        return mStartPageIndex;
    }

    /**
     * 刷新完成
     */
    public void onRefreshComplete(int size) {
        // Resets paging so the next load-more asks for startPageIndex + 1 again.
        mPageIndex = mStartPageIndex;
        // Sets the flag both ways: a full page of 10 when mPageSize is 10 re-enables load-more
        // after an earlier last page, while 7 items disables it.
        mSmartLayout.setLoadmoreFinished(size < mPageSize);
        mSmartLayout.finishRefresh();
    }

    /**
     * 刷新错误
     */
    public void onRefreshError() {
        // The page index is left untouched, so the list keeps its previous paging position.
        mSmartLayout.finishRefresh();
    }

    /**
     * 加载更多完成
     *
     * @param size 本次加载到的条数
     */
    public void onLoadMoreComplete(int size) {
        // Advances even when size is 0, so the next request moves past this page.
        mPageIndex++;
        if (size < mPageSize) {
            //小于一页则去掉加载更多的尾部
            mSmartLayout.setLoadmoreFinished(true);
        }
        mSmartLayout.finishLoadmore();
    }

    /**
     * 加载更多错误
     */
    public void onLoadMoreError() {
        // No index change here, so the next load-more retries the same page number.
        mSmartLayout.finishLoadmore();
    }

    /**
     * Implemented by the screen that owns the list; both methods start a fetch and must be
     * answered through the matching complete or error method.
     */
    public interface ListRefresh {
        void refreshData(int pageSize, int pageIndex);

        void loadMore(int pageSize, int pageIndex);
    }
}
