// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the refresh container seen by listeners.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** True when there is no more data: load-more no longer starts. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    /** Starts a refresh as if the user pulled; returns false if one cannot start now. */
    boolean autoRefresh();

    /** Starts a load-more as if the user pulled up; returns false if one cannot start now. */
    boolean autoLoadmore();

    boolean isRefreshing();

    boolean isLoading();
}
