/*
 * Exposes methods to pages in a WebView. The WebView calls each @JavascriptInterface method on its
 * own background thread, so each method posts its work onto the activity's UI thread before
 * touching views or starting screens. Pages can step back, open a map, the ticket screen or the
 * member details screen.
 */
package cn.velderix.meiliba.activities.others.web;

import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.utils.IntentUtils;

public class BaseAndroidJavaScript {
    private final int EDIT_VIPMSG_REQUESTCODE = 0;
    private AppCompatActivity mActivity;
    private WebView mWebView;

    BaseAndroidJavaScript(AppCompatActivity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    @JavascriptInterface
    public void backUp() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Back walks the page history first and only closes the activity when there is no
                // earlier page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void goMap(final String lat, final String lng, final String name) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentUtils.goMap(mActivity, lat, lng, name);
            }
        });
    }

    @JavascriptInterface
    public void goToCard() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.goTicketActivity(mActivity);
            }
        });
    }

    @JavascriptInterface
    public void toCompleteBirthday() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.goVipDetailsActivity(mActivity, 0);
            }
        });
    }
}
