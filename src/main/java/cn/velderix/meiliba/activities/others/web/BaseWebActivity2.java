/*
 * Base screen for a web page shown under a toolbar. onCreate builds the toolbar from the
 * subclass's title and registers the JavaScript bridge. It then resolves the page address from the
 * intent: either a direct URL extra, or a group code that the data repository turns into a URL
 * asynchronously. Subclasses supply buildUrl, the title and the share dialog opened from the menu,
 * and the lifecycle callbacks forward pause and resume to the WebView.
 */
package cn.velderix.meiliba.activities.others.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.data.model.WodeAgreement;
import cn.velderix.meiliba.utils.DataCleanManager;
import cn.velderix.meiliba.view.HenMeiWebView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

@NBSInstrumented
public abstract class BaseWebActivity2 extends BaseActivity {
    protected HenMeiWebView mWebView;
    protected ProgressBar mProgress;
    private Toolbar myToolbar;
    private TextView tvTitle;

    private String mUrl;
    private String mRequestCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_base_web_activity2);
        myToolbar = (Toolbar)findViewById(R.id.my_toolbar);
        tvTitle = (TextView)findViewById(R.id.toolbar_title);
        // setTitle is the subclass hook and runs inside the subclass's super.onCreate call, so it
        // cannot rely on anything the subclass sets after that call.
        tvTitle.setText(setTitle());
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.nav_icon_pop_back_20x40);
        DataCleanManager.cleanApplicationData(getApplicationContext());

        mWebView = (HenMeiWebView)findViewById(R.id.webView);
        mProgress = (ProgressBar)findViewById(R.id.progress);

        // The bridge is registered before the first loadUrl, so page scripts can reach it as
        // window.android from the first page on.
        mWebView.addJavascriptInterface(new BaseAndroidJavaScript(this, mWebView), "android");
        initIntentData(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_black, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every return path calls the matching exit hook, so the instrumentation enter and exit
        // calls stay paired.
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
            showShareDialog();
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        } else {
            boolean returnToken = super.onOptionsItemSelected(item);
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return returnToken;
        }

    }

    private void initIntentData(Intent intent) {
        mRequestCode = intent.getStringExtra("WEB_REQUEST_GROUP_CODE");
        // An empty or missing group code means the URL comes straight from the WEB_URL extra.
        // Otherwise the URL is fetched, and the page loads only once the request succeeds. On
        // failure a toast shows the message and no page is loaded.
        if (TextUtils.isEmpty(mRequestCode)) {
            mUrl = buildUrl(intent.getStringExtra("WEB_URL"));
            loadWeb();
        } else {
            getDataRepository().getWebUrl(mRequestCode, new
                    DisposableSingleObserver<WodeAgreement>() {
                        @Override
                        public void onSuccess(@NonNull WodeAgreement value) {
                            mUrl = buildUrl(value.getCl_Url());
                            loadWeb();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ToastUtil.getInstance().showToast(e.getMessage());
                        }
                    });
        }
    }

    private void loadWeb() {
        // The WebView is shown and the progress bar hidden as soon as loading starts, not when the
        // page finishes.
        mWebView.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        mWebView.loadUrl(mUrl);
    }

    protected abstract String buildUrl(String url);

    protected abstract void showShareDialog();

    protected abstract String setTitle();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Errors from the WebView's pause and resume are printed rather than allowed to break the
        // activity lifecycle.
        try {
            if (mWebView != null) mWebView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mWebView != null) mWebView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
