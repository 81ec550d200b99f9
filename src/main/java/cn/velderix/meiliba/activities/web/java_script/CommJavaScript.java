/*
 * Bridge object exposed to page scripts in a HenMeiWebView: page calls go back or close the
 * activity, set the title through a listener, show toasts, open in-app paths and read login or
 * user data. Results go back to the page by evaluating named callback functions. It builds three
 * helper bridges over the same activity and web view and hands them out through getters. Most
 * calls post their work to the UI thread, while onMessage and open act on the calling thread.
 */
package cn.velderix.meiliba.activities.web.java_script;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.WebTitleBean;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.web.UrlUtil;
import cn.velderix.meiliba.view.HenMeiWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Js 交互 通用 父类
 */

public class CommJavaScript {
    private HenMeiWebView mWebView;
    private BaseActivity mActivity;

    private onSetTitleListener mListener;
    private HomeJavaScript homeJavaScript;
    private OpenJavaScript openJavaScript;
    private FunctionJavaScript functionJavaScript;

    /**
     * The context must be a BaseActivity, otherwise the cast throws.
     */
    public CommJavaScript(Context context,HenMeiWebView webView ) {
        mActivity = (BaseActivity)context;
        mWebView = webView;
        registerJs();
    }

    private void registerJs(){
        homeJavaScript = new HomeJavaScript(mActivity,mWebView);
        openJavaScript = new OpenJavaScript(mActivity,mWebView);
        functionJavaScript = new FunctionJavaScript(mActivity,mWebView);
    }

    public void onSetTitleListener(onSetTitleListener mListener) {
        this.mListener = mListener;
    }

    @JavascriptInterface
    public void backUp(){
        // If the page has history it goes back one step; only at the first page does the activity
        // finish.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mWebView.canGoBack()){
                    mWebView.goBack();
                }else {
                    mActivity.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void finish(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        });
    }

    @JavascriptInterface
    public void setTitle(final String titleJson){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The title JSON is parsed only when a listener is set, so titles sent before one
                // is registered are dropped.
                if(mListener != null){
                    WebTitleBean bean = JsonUtils.fromJson(titleJson,WebTitleBean.class);
                    mListener.onTitleChanged(bean);
                }
            }
        });
    }


    @JavascriptInterface
    public void onMessage(final String message) {
        ToastUtil.getInstance().showToast(message);
    }

    /**
     * 页面跳转
     */
    @JavascriptInterface
    public void open(String url) {
        LogUtil.d("url1=" + url);
        try {
            // UTF-8 is always supported, so the catch does not run; e.g. an encoded slash %2F
            // becomes a plain slash before the path is split out.
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtil.d("url2=" + url);
        String path = UrlUtil.getUrlPath(url);
        LogUtil.d("path=" + path);
        // Params reach the activity before jump2Path runs, so anything the jump reads sees this
        // call's values.
        mActivity.addParams(UrlUtil.getUrlParams(url));
        mActivity.jump2Path(path);
    }

    /**
     * 获取登录用户信息
     */
    @JavascriptInterface
    public void getLoginInfo(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String userInfo = JsonUtils.toJson(LocalDataSource.getmInstance().getLoginUserInfo());
                // Null or empty JSON becomes an empty string, so the page receives
                // getLoginInfoCallback() with no argument; otherwise the JSON goes in as an object
                // literal, not a quoted string.
                if(TextUtils.isEmpty(userInfo)){
                    userInfo = "";
                }
                String callBackFunc = "getLoginInfoCallback("+userInfo+")";
                mWebView.evaluateJavascript(callBackFunc,null);
            }
        });
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUserInfo(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // User data comes from CacheData, not from the login store used by getLoginInfo;
                // the empty case works the same way.
                String userInfo = JsonUtils.toJson(CacheData.getInstance().getUserInfo());
                if(TextUtils.isEmpty(userInfo)){
                    userInfo = "";
                }
                String callBackFunc = "getUserInfoCallback("+userInfo+")";
                mWebView.evaluateJavascript(callBackFunc,null);
            }
        });
    }

    /**
     * Returns the helper built in registerJs, so the page shares one instance of each helper.
     */
    @JavascriptInterface
    public HomeJavaScript getHome() {
        return homeJavaScript;
    }
    @JavascriptInterface
    public OpenJavaScript getOpen() {
        return openJavaScript;
    }
    @JavascriptInterface
    public FunctionJavaScript getFunction(){
        return functionJavaScript;
    }

    /**
     * Not marked as a JavascriptInterface, so page scripts cannot call it.
     */
    public String getName(){
        return "android";
    }

    public interface onSetTitleListener {
        void onTitleChanged(WebTitleBean titleBean);
    }
}
