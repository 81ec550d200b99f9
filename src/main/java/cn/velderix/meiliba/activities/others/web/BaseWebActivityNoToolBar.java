/*
 * Base screen for a full-screen web page whose toolbar is hidden; subclasses supply the URL
 * builder, the title view and the share button. The page address comes from a URL extra or, given
 * a group code, from the data repository, and that resolved address fixes the one trusted host.
 * The JavaScript bridge, geolocation and navigation to in-app routes are allowed only for pages on
 * that host. Each finished trusted page gets the user's token, name and id written into its
 * localStorage.
 */
package cn.velderix.meiliba.activities.others.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.utils.DataCleanManager;
import cn.velderix.meiliba.view.HenMeiWebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import org.json.JSONObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseWebActivityNoToolBar extends BaseActivity {
    protected HenMeiWebView mWebView;
    protected ProgressBar mProgress;
    protected ImageView webLoading;
    private Toolbar myToolbar;
    private TextView webTitle;
    private ImageView share;
    private Bundle myInstance;
    private String mUrl;
    private String mRequestCode;
    /**
     * Points at the live instance. onDestroy clears it only if it still refers to this one, so a
     * newer screen is not wiped when an older one is destroyed.
     */
    public static BaseWebActivityNoToolBar instance;
    private BaseAndroidJavaScript mJsBridge;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止手机旋转屏幕
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Non-null after recreation from saved state; in that case the group-code path does not
        // reload the fetched URL.
        myInstance = savedInstanceState;
        instance = BaseWebActivityNoToolBar.this;
        setContentView(R.layout.other_base_web_activity);
        webLoading =(ImageView)findViewById(R.id.loading_image);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.nav_icon_pop_back_20x40);
        // The toolbar stays the action bar but is hidden; the layout's own title and share views
        // are handed to the subclass instead.
        myToolbar.setVisibility(View.GONE);
        webTitle = (TextView)findViewById(R.id.tv_web_title);
        //由外部提供浏览器页面的标题
        setTitle(webTitle);
        setTitle(webTitle);
        share = (ImageView)findViewById(R.id.share);
        setShare(share);
        DataCleanManager.cleanApplicationData(getApplicationContext());

        mWebView = findViewById(R.id.webView);
        mProgress = findViewById(R.id.progress);


        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        final String appCachePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        mWebView.getSettings().setDatabaseEnabled(true);
        String dir = appCachePath;

        mWebView.getSettings().setGeolocationDatabasePath(dir);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location is granted only to the trusted host, and because the last argument is
                // false the choice is not remembered across requests.
                callback.invoke(origin, isTrustedUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin,callback);
            }
        });
        mWebView.setWebViewClient(new NBSWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webLoading.setVisibility(View.GONE);
                mProgress.setVisibility(View.GONE);
                // Login pages stay invisible, while other pages are shown once loaded.
                if(!url.contains("/login")){
                    mWebView.setVisibility(View.VISIBLE);
                }else{
                    mWebView.setVisibility(View.INVISIBLE);
                }
                super.onPageFinished(view, url);
                writeLocalStorage();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false hands the URL back to the WebView to load itself; returning true
                // means it has been handled here.
                if (url == null) return false;

                if (url.startsWith("http")) {
                    // Each http or https navigation adds or removes the bridge by host, so the
                    // bridge is present only when the next page comes from the trusted host.
                    if (isTrustedUrl(url)) {
                        mWebView.addJavascriptInterface(mJsBridge, "android");
                    } else {
                        mWebView.removeJavascriptInterface("android");
                    }
                    return false;
                }

                if (url.startsWith("hengmeiapp://velderix")) {
                    // Only the app's own pages may open its screens.
                    if (!isTrustedUrl(view.getUrl())) return true;
                    String path = url.replace("hengmeiapp://velderix","");
                    if(path.startsWith("/login")){
                        Bundle bundle = new Bundle();
                        bundle.putString("toType",mWebView.getUrl());
                        bundle.putString("jumpType","webBar");
                        ARouter.getInstance().build(path, "phone").with(bundle).navigation();
                    }else{
                        ARouter.getInstance().build(path, "phone").navigation();
                    }
                   return true;
                }

                // Any other scheme is offered to the dialer; if starting it throws, false lets the
                // WebView try the URL itself.
                try{
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }catch (Exception e){
                    return false;
                }


            }
        });

        // The bridge is kept in a field so shouldOverrideUrlLoading can add the same instance back
        // on trusted pages.
        mJsBridge = new BaseAndroidJavaScript(this, mWebView);
        mWebView.addJavascriptInterface(mJsBridge, "android");
        initIntentData(getIntent());
    }


    /**
     * Trust is an exact host match against the resolved page address, so a different host or a
     * subdomain fails. Nothing is trusted before mUrl has been set.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null || mUrl == null) return false;
        String host = Uri.parse(ServerSetting.url(mUrl)).getHost();
        return host != null && host.equals(Uri.parse(url).getHost());
    }

    public void writeLocalStorage() {
        // Only a page on the trusted host gets the user data. Values pass through JSONObject.quote
        // so that quotes or backslashes in them cannot end the JavaScript string early, and a null
        // value becomes the text null.
        if (!isTrustedUrl(mWebView.getUrl())) return;
        //写入本地token和用户ID
        String token = "'token',"+JSONObject.quote(String.valueOf(LocalDataSource.getmInstance().getUserToken()));
        String userName = "'username',"+JSONObject.quote(String.valueOf(LocalDataSource.getmInstance().getUserName()));
        String userId = "'userId',"+JSONObject.quote(String.valueOf(LocalDataSource.getmInstance().getUserId()));
        // evaluateJavascript exists from API 19; older versions run the same statements through
        // javascript: URLs.
        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.evaluateJavascript("window.localStorage.setItem("+token+");", null);
            mWebView.evaluateJavascript("window.localStorage.setItem("+userName+");", null);
            mWebView.evaluateJavascript("window.localStorage.setItem("+userId+");", null);
        } else {
            mWebView.loadUrl("javascript:localStorage.setItem("+token+");");
            mWebView.loadUrl("javascript:localStorage.setItem("+userName+");");
            mWebView.loadUrl("javascript:localStorage.setItem("+userId+");");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }


        private void initIntentData(Intent intent) {
        mRequestCode = intent.getStringExtra("WEB_REQUEST_GROUP_CODE");
        // Unlike the direct-URL path, a fetched URL is loaded only on first creation, when no
        // saved state exists.
        if (TextUtils.isEmpty(mRequestCode)) {
            mUrl = buildUrl(intent.getStringExtra("WEB_URL"));
            loadWeb();
        } else {
            getDataRepository().getWebUrl(mRequestCode, new
                    DisposableSingleObserver<WodeAgreement>() {
                        @Override
                        public void onSuccess(@NonNull WodeAgreement value) {
                            mUrl = buildUrl(value.getCl_Url());
                            if (myInstance == null) loadWeb();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ToastUtil.getInstance().showToast(e.getMessage());
                        }
                    });
        }
    }

    private void loadWeb() {
        // The visibility of the page and loading views is not touched here; onPageFinished handles
        // it.
        mWebView.loadUrl(mUrl);
    }
    /**
     * Its result becomes mUrl, which also decides the trusted host.
     */
    protected abstract String buildUrl(String url);
    protected abstract void setTitle(TextView title);
    protected abstract void setShare(ImageView share);

}
