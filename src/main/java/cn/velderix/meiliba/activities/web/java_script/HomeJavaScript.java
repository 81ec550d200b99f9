/*
 * Forwards two kinds of calls from page script in a HenMeiWebView to a native listener: onScroll
 * passes the page's scroll offset and isLoadFinish reports that the page finished loading. Both
 * first move onto the host activity's UI thread. They then call the registered
 * onHomeJavaScriptListener, or do nothing if none is set.
 */
package cn.velderix.meiliba.activities.web.java_script;

import android.content.Context;
import android.webkit.JavascriptInterface;

import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.view.HenMeiWebView;

public class HomeJavaScript{
    private BaseActivity mActivity;
    private HenMeiWebView mWebView;

    private onHomeJavaScriptListener mListener;

    public HomeJavaScript(Context context, HenMeiWebView webView){
        // The context must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (BaseActivity)context;
        mWebView = webView;
    }

    public void setOnHomeJavaScriptListener(onHomeJavaScriptListener listener){
        mListener = listener;
    }

    public String getName(){
        return "android";
    }

    @JavascriptInterface
    public void onScroll(final int scrollY){
        // WebView invokes @JavascriptInterface methods on a background thread, so the listener is
        // called from the UI thread instead.
        mActivity.runOnUiThread(() -> {
            // The listener is read when the runnable runs, so one set or cleared after the call
            // but before it runs is what counts.
            if(mListener != null) {
                mListener.onScroll(scrollY);
            }
        });
    }

    /**
     *  页面加载完成
     */
    @JavascriptInterface
    public void isLoadFinish() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mListener != null) {
                    mListener.onLoadFinish();
                }
            }
        });
    }

    public interface onHomeJavaScriptListener{
        void onLoadFinish();
        void onScroll(int scrollY);
    }
}
