// HenMeiWebView: the app's WebView. It turns on the settings the app's pages need (JavaScript, DOM
// storage) and, when tied to a SmartRefreshLayout, lets that layout pull only while the page is at top.
package cn.velderix.meiliba.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.velderix.librarynetwork.utils.ServerSetting;

public class HenMeiWebView extends WebView {

    private SmartRefreshLayout mRefreshLayout;

    public HenMeiWebView(Context context) {
        super(context);
        init();
    }

    public HenMeiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HenMeiWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        // The pages call back into the app through JavaScript interfaces and keep state in storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * The app's page hosts go where the one server setting points (ServerSetting); other pages and
     * scripts load as given.
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(ServerSetting.url(url));
    }

    /**
     * Ties this page to the refresh layout around it: pulling down refreshes only while the page is
     * scrolled to its top, so pulling inside a scrolled page scrolls the page instead.
     */
    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        updateRefreshEnabled();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateRefreshEnabled();
    }

    private void updateRefreshEnabled() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(getScrollY() <= 0);
        }
    }
}
