/*
 * Shows a web page in HenMeiWebView with a title bar the page can change through the JavaScript
 * bridge. If mUrl is set it loads that page directly; otherwise the presenter looks up the page by
 * the code from getGroupCode and answers through onGetUrlSuccess or onGetUrlFailed. Both ways go
 * through load, which adds urlParams to the query. Links carrying the app's router prefix open app
 * screens instead of loading, and back walks the page history before it leaves the screen.
 */
package cn.velderix.meiliba.activities.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.web.java_script.CommJavaScript;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.WebTitleBean;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.web.UrlUtil;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 通用web (/htmlpage): opens the page given as web_url, or else the page the server configures
 * under the code web_rc; web_p is added to the page's query. The page talks to the app through
 * CommJavaScript ("android") and drives the title bar.
 */
@Route(path = ARouterJumpPath.commWebViewPath, group = "phone")
public class CommWebActivity extends BaseActivity<CommWebPresenter> implements ICommWebView {

    String mUrl;
    String mRequestCode;
    String urlParams;

    HenMeiWebView wvContent;
    ImageView ivLoading;
    ProgressBar pbLoading;

    private CommTitle mTitle;

    @Override
    protected int layoutRes() {
        return R.layout.activity_comm_web;
    }

    @Override
    protected CommWebPresenter createPresenter() {
        return new CommWebPresenter(this);
    }

    @Override
    protected void initView() {
        // The title bar is tied to the web view and refreshed from the page's title calls below.
        mTitle = new CommTitle(this, wvContent);
        CommJavaScript javaScript = new CommJavaScript(this, wvContent);
        // Title data sent by the page goes directly to the title bar.
        javaScript.onSetTitleListener(new CommJavaScript.onSetTitleListener() {
            @Override
            public void onTitleChanged(WebTitleBean titleBean) {
                mTitle.updateShowInfo(titleBean);
            }
        });
        // The bridge is exposed to the page under the name that getName returns.
        wvContent.addJavascriptInterface(javaScript, javaScript.getName());
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Page progress from 0 to 100 drives the progress bar.
                pbLoading.setProgress(newProgress);
            }
        });
        wvContent.setWebViewClient(new NBSWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both loading indicators are hidden when a page finishes, and also when the URL
                // lookup fails.
                ivLoading.setVisibility(View.GONE);
                pbLoading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The app's own links open its screens; web links stay in the page.
                if (url != null && url.startsWith(ARouterJumpPath.routerProxy)) {
                    // The link's query parameters go to addParams before jump2Path opens the route
                    // at its path.
                    addParams(UrlUtil.getUrlParams(url));
                    jump2Path(UrlUtil.getUrlPath(url));
                    // Returning true keeps the WebView from loading the link itself; false lets
                    // any other URL load in the page.
                    return true;
                }
                return false;
            }
        });

        if (!TextUtils.isEmpty(mUrl)) {
            load(mUrl);
        } else {
            mPresenter.getUrl();
        }
    }

    private void load(String url) {
        if (!TextUtils.isEmpty(urlParams)) {
            // The params are joined with "&" when the URL already has a query: "a.html?x=1" with
            // "p=2" gives "a.html?x=1&p=2", and "a.html" gives "a.html?p=2".
            url = url + (url.contains("?") ? "&" : "?") + urlParams;
        }
        wvContent.loadUrl(url);
    }

    @Override
    public String getGroupCode() {
        return mRequestCode;
    }

    @Override
    public void onGetUrlSuccess(WodeAgreement data) {
        // The URL from the server gets the same extra params as a URL given directly.
        load(data.getCl_Url());
    }

    @Override
    public void onGetUrlFailed() {
        ivLoading.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back goes back a page while there is web history, and leaves the screen only on the
        // first page.
        if (wvContent.canGoBack()) {
            wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
