/*
 * Lazily loaded fragment that shows the membership page in a web view with pull-to-refresh. During
 * setup it reads the stored login and asks the presenter for user info, which may show or hide a
 * no-network overlay. It then has the presenter build the page URL, which comes back through
 * showWeb. Links clicked inside the page go to the web view, to in-app ARouter routes or to the
 * dialer. Event-bus messages of type 1 or 3 rebuild the URL, so registering in beforeView must be
 * matched by unregistering in onDestroy.
 */
package cn.velderix.meiliba.activities.evip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.web.java_script.CommJavaScript;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.comm_title.CommTitle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EVipFragment extends BaseLazyFragment<EVipPresenter> implements IEVipView {

    @BindView(R.id.webView)
    HenMeiWebView webView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rl_not_net)
    RelativeLayout rlNotNet;
    private UserInfo mUserInfo;
    /**
     * Login snapshot the presenter reads through getLoginInfo when it builds the page URL; it is
     * refreshed in loadData and on every valid event.
     */
    private LoginInfo loginInfo;

    @Override
    protected EVipPresenter createPresenter() {
        return new EVipPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_main_evip;
    }

    @Override
    protected void beforeView() {
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View mainView) {
        //1、标题栏初始化
        new CommTitle(mActivity, mainView, "会员").setIvLeftVisibility(View.GONE);

        //2、界面UI处理
        webView.setVerticalScrollBarEnabled(false);
        webView.setSmartRefreshLayout(smartLayout);

        // Pulling down reloads the current page; onPageFinished then ends the refresh animation.
        smartLayout.setOnRefreshListener(refreshLayout -> webView.reload());

        //2、界面UI处理
        webView.setWebViewClient(new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load null and http/https URLs itself.
                if (url == null || url.startsWith("http")) {
                    return false;
                }
                // Links with the app's custom scheme prefix have that prefix stripped. For
                // example, a link ending in /login/x becomes the ARouter path /login/x in group
                // "phone". Login paths get an empty Bundle attached.
                if (url.startsWith("hengmeiapp://velderix")) {
                    String path = url.replace("hengmeiapp://velderix", "");
                    if (path.startsWith("/login")) {
                        Bundle mBundle = new Bundle();
                        ARouter.getInstance()
                                .build(path, "phone")
                                .with(mBundle)
                                .navigation();
                    } else {
                        ARouter.getInstance().build(path, "phone").navigation();
                    }
                } else {
                    // Any other scheme is handed to the dialer through ACTION_DIAL. If starting
                    // the activity throws, false lets the web view try the URL itself.
                    try {
                        // 以下固定写法
                        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                // Custom-scheme links are consumed here, so the web view never loads them.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // unbind sets smartLayout to null, so the check covers a page that finishes
                // loading after the bindings are cleared.
                if (smartLayout != null)
                    smartLayout.finishRefresh();
            }
        });

        CommJavaScript javaScript = new CommJavaScript(mActivity, webView);
        // Exposes CommJavaScript to page scripts under the name it reports.
        webView.addJavascriptInterface(javaScript, javaScript.getName());

        // loadData must run before reloadUrl, because refreshWeb reads loginInfo. Without it the
        // URL would carry an empty token, name and userId.
        this.loadData();

        reloadUrl();
    }

    public void loadData() {
        loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();
        if (mPresenter != null)
            mPresenter.getUserInfo();
    }

    private void reloadUrl() {
        mPresenter.refreshWeb();
    }

    @Override
    public void showWeb(String url) {
        webView.loadUrl(url);
        // After the first load, the page is reloaded once more 500 ms later, on a Handler tied to
        // the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        }, 500);
    }

    @Override
    public void getUserInfoSuccessed(UserInfo info) {
        this.mUserInfo = info;
    }


    @Override
    public void hideNonet() {
        rlNotNet.setVisibility(View.GONE);
    }

    @Override
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }


    @Override
    public void showNonet() {
        rlNotNet.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase msg) {
        // A null event or an untyped event (-1) is treated as a programming error and crashes with
        // a RuntimeException instead of being ignored.
        if (null == msg) {
            throw new RuntimeException("接收到空事件！");
        }
        if (-1 == msg.getEventType()) {
            throw new RuntimeException("接收到无类型事件！");
        }

        msg.getEventType();
        msg.isEventFlag();
        msg.getEventMsg();

        // The login is re-read for every valid event, even for types that do not reload the page,
        // so getLoginInfo stays current.
        loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();

        switch (msg.getEventType()) {
            // Types 1 and 3 rebuild the URL from the fresh login and load it again; other types
            // only refresh loginInfo.
            case 1:
            case 3:
                reloadUrl();
                break;
            default:
                break;
        }
    }


}
