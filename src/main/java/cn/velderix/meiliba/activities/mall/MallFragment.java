/*
 * Hosts the mall web page in a WebView under a top bar with search, service and cart buttons.
 * Calls from the page's JavaScript are bridged to native screens. The presenter fetches user info
 * and asks this view to load the page; the stored user info is later needed to open the VIP
 * centre. Bridge methods are called off the UI thread, so each one posts its UI work to the
 * activity's UI thread. Pull to refresh reloads the page and onPageFinished ends the refresh,
 * while scroll offsets reported by the page switch the top bar between a coloured and a
 * transparent look.
 */
package cn.velderix.meiliba.activities.mall;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.mall.MQGlideImageLoader4;
import cn.velderix.meiliba.view.HenMeiWebView;

import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

/**
 * 商城页面
 */

public class MallFragment extends BaseLazyFragment<MallPresenter> implements IMallView {

    /**
     * These fields are filled by MallFragment_ViewBinding and set back to null by its unbind, so
     * they hold views only between binding and unbinding.
     */
    @BindView(R.id.webView)
    HenMeiWebView webView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.ll_top_bar)
    LinearLayout llTopBar;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.ll_mall)
    LinearLayout llMall;
    @BindView(R.id.rl_not_net)
    RelativeLayout rlNotNet;


    /**
     * Last user info handed over by the presenter; while it is null, the "router" bridge call
     * shows an error toast instead of opening the VIP centre.
     */
    private UserInfo mUserInfo;

    @Override
    protected MallPresenter createPresenter() {
        // The presenter gets this fragment as its IMallView, so its callbacks land on the methods
        // below.
        return new MallPresenter(this);
    }

    /**
     * Does nothing if the presenter is not created yet. User info is requested first and the page
     * is loaded second. A cached user answers within the call, a network fetch answers later, and
     * in neither case does the page load wait for it.
     */
    public void loadData() {
        if (null != mPresenter) {
            mPresenter.getUserInfo();
            mPresenter.refreshWeb();
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView(View view) {
        //透明状态栏，给布局设置padding
        llTopBar.setPadding(0, APP.getContext().getStatusBarHeight(), 0, 0);


        webView.setVerticalScrollBarEnabled(false);

        // The refresh layout is handed to the WebView, and pulling it reloads whatever page the
        // WebView currently shows.
        webView.setSmartRefreshLayout(smartLayout);
        smartLayout.setOnRefreshListener(refreshLayout -> webView.reload());

        // The client ends the pull-to-refresh when a page finishes and consumes link navigation
        // started inside the page.
        webView.setWebViewClient(new NBSWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // smartLayout is set to null by unbind, so a page finishing after that must not
                // touch it.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                }
            }

            /**
             * 是否拦截请求，true表示拦截，false表示不拦截
             * @param view
             * @param url
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL means navigations started from the page are never
                // loaded in this WebView; moving to other screens goes through the bridge methods
                // instead.
                return true;
            }
        });

        // Exposes MallIndexJavaScript to page scripts as the global object "mall", so the page
        // calls, for example, mall.mall_goodDetail("12").
        webView.addJavascriptInterface(new MallIndexJavaScript(), "mall");

        // Runs after the client and bridge are installed, so the first page load already has both.
        loadData();

    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_main_mall;
    }

    /**
     * True only when url and the WebView's current page share host and scheme, compared ignoring
     * case. For example, a page on https host h and a url on HTTPS host H match, while an http url
     * on host h does not. A null url, a null current URL, or a url without a host or scheme gives
     * false.
     */
    private boolean isPageOrigin(String url) {
        String current = webView != null ? webView.getUrl() : null;
        if (url == null || current == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri page = Uri.parse(current);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(page.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(page.getScheme());
    }

    @Override
    public void showWeb(String url) {
        // Loads into the same WebView that the refresh listener reloads.
        webView.loadUrl(url);
    }

    @Override
    public void getUserInfoSuccessed(UserInfo userInfo) {
        // Only stores the value; nothing on screen changes.
        mUserInfo = userInfo;
    }

    @Override
    public void hideNonet() {
        // hideNonet and showNonet each set both panels, so one of the mall content and the
        // no-network panel is visible while the other is gone.
        llMall.setVisibility(View.VISIBLE);
        rlNotNet.setVisibility(View.GONE);
    }

    @Override
    public void showNonet() {
        rlNotNet.setVisibility(View.VISIBLE);
        llMall.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_search, R.id.iv_service, R.id.iv_cart})
    public void onViewClicked(View view) {
        // Service and cart need a logged-in user and otherwise open the login screen; search opens
        // without a login.
        switch (view.getId()) {
            case R.id.tv_search:
                IntentHandler.startSearchMallActivity(mActivity);
                break;
            case R.id.iv_service:

                if (LocalDataSource.getmInstance().isLogin()) {
                    MQImage.setImageLoader(new MQGlideImageLoader4());
                    // The image loader is set on every click, before starting the activity built
                    // with the user id as its customized id.
                    startActivity(
                            new MQIntentBuilder(getContext())
                                    .setCustomizedId(LocalDataSource.getmInstance().getUserId() + "")
                                    .build());
                } else {
                    IntentHandler.goLogin(mActivity);
                }

                break;
            case R.id.iv_cart:
                if (LocalDataSource.getmInstance().isLogin()) {
                    // requireNonNull throws NullPointerException at once if the fragment has no
                    // activity.
                    IntentHandler.startCartActivity(Objects.requireNonNull(mActivity));
                } else {
                    IntentHandler.goLogin(mActivity);
                }
                break;
        }
    }


    /**
     * 处理js调用原生方法
     */
    private class MallIndexJavaScript {

        /**
         * 调用原生web页
         *
         * @param url
         * @param requestCode
         * @param params
         */
        @JavascriptInterface
        public void openCommWeb(final String url, final String requestCode, final String params) {
            {
                // The bridge call arrives on a background thread, so storing the parameters and
                // the jump both happen on the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only non-empty values are added, so a null or empty argument leaves its
                        // key unset before the jump to "/htmlpage".
                        if (!TextUtils.isEmpty(url)) {
                            mActivity.addParam("web_url", url);
                        }
                        if (!TextUtils.isEmpty(requestCode)) {
                            mActivity.addParam("web_rc", requestCode);
                        }
                        if (!TextUtils.isEmpty(params)) {
                            mActivity.addParam("web_p", params);
                        }
                        mActivity.jump2Path("/htmlpage");
                    }
                });

            }
        }

        /**
         * 选择了页面上的某一个分页
         *
         * @param type
         */
        @JavascriptInterface
        public void mall_category(final String type) {
            // The type is matched on the bridge thread, and only the two known values post a
            // screen start to the UI thread; any other value does nothing.
            switch (type) {
                case "mall_best_buy":
                    mActivity.runOnUiThread(() -> IntentHandler.startSelfMallActivity(mActivity));
                    break;
                case "mall_quality":
                    mActivity.runOnUiThread(() -> IntentHandler.startBrandMallActivity(mActivity));
                    break;
                default:

                    break;
            }
        }

        /**
         * 按类型打开网页、会员中心或无标题栏网页
         *
         * @param url
         * @param type
         */
        @JavascriptInterface
        public void loadhtmlpage(String url, String type, String telnum) {
            // The type picks the route: "html" opens a page with a toolbar, "router" opens the VIP
            // centre, and "hideNavbar" opens a page without a toolbar. Any other type does
            // nothing.
            mActivity.runOnUiThread(() -> {
                if ("html".equals(type)) {
                    if (url != null) {
                        StringBuilder sb = new StringBuilder(url);

                        // Login values are appended only when the user is logged in and url shares
                        // host and scheme with the current page. Otherwise the same three keys are
                        // appended empty, giving "?token=&name=&userId=", with "&" in place of "?"
                        // when url already has a query.
                        if (LocalDataSource.getmInstance().getLoginUserInfo() != null && isPageOrigin(url)) {
                            String token_ = LocalDataSource.getmInstance().getLoginUserInfo().getToken();
                            String userName_ = LocalDataSource.getmInstance().getLoginUserInfo().getUserName();
                            String userId_ = "" + LocalDataSource.getmInstance().getLoginUserInfo().getId();
                            // userId_ comes from string concatenation and so is never null; when
                            // the token or user name is null, the url opens without any appended
                            // values.
                            if (token_ != null && userName_ != null && userId_ != null) {
                                // Values are URI-encoded, so a name "a b" is appended as "a%20b";
                                // the separator depends on whether url already has a "?".
                                sb.append(url.contains("?") ? "&token=" : "?token=").append(Uri.encode(token_))
                                        .append("&name=").append(Uri.encode(userName_))
                                        .append("&userId=").append(Uri.encode(userId_));
                            }

                            IntentHandler.goShouyeWebActivity(mActivity, sb.toString());
                        } else {
                            String token_ = "";
                            String userName_ = "";
                            String userId_ = "";
                            sb.append(url.contains("?") ? "&token=" : "?token=").append(token_)
                                    .append("&name=").append(userName_)
                                    .append("&userId=").append(userId_);
                            IntentHandler.goShouyeWebActivity(mActivity, sb.toString());
                        }
                    }
                } else if ("router".equals(type)) {
                    if (url != null) {
                        // "router" needs a login; without one the login screen opens, and url is
                        // only checked for null.
                        if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                            IntentHandler.goLogin(mActivity);
                        } else {
                            LogUtil.i("会员：" + mUserInfo);
                            // mUserInfo is filled by the presenter; if it has not arrived yet, a
                            // data-error toast shows instead.
                            if (mUserInfo != null) {
                                IntentHandler.goVipCenterActivity(mActivity, mUserInfo.getCurrentVipLevel());
                            } else {
                                showToast(R.string.toast_error_data);
                            }
                        }
                    }
                } else if ("hideNavbar".equals(type)) {
                    //没有toolbar的页面
                    if (LocalDataSource.getmInstance().getLoginUserInfo() != null && isPageOrigin(url)) {
                        String token = LocalDataSource.getmInstance().getLoginUserInfo().getToken();
                        String userName = LocalDataSource.getmInstance().getLoginUserInfo().getUserName();
                        String userId = "" + LocalDataSource.getmInstance().getLoginUserInfo().getId();
                        String pageUrl = url;
                        if (token != null && userName != null && userId != null) {
                            // For example, url "p?x=1" with token "t", name "n" and id 5 becomes
                            // "p?x=1&token=t&name=n&userId=5".
                            pageUrl += (url.contains("?") ? "&" : "?") + "token=" + Uri.encode(token)
                                    + "&name=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                        }
                        IntentHandler.goShouyeWebActivityNoToolBar(mActivity, pageUrl);
                    } else {
                        String token = "";
                        String userName = "";
                        String userId = "";
                        // When logged out or off the page's origin, the same keys go with empty
                        // values, so "p" becomes "p?token=&name=&userId=".
                        String pageUrl = url + (url.contains("?") ? "&" : "?") + "token=" + token + "&name=" + userName + "&userId=" + userId;
                        IntentHandler.goShouyeWebActivityNoToolBar(mActivity, pageUrl);
                    }
                }
            });
        }

        /**
         * 商品详情
         *
         * @param goodsId
         */
        @JavascriptInterface
        public void mall_goodDetail(final String goodsId) {
            mActivity.runOnUiThread(() -> {
                // goodsId must be a decimal integer string, otherwise parseInt throws
                // NumberFormatException inside the posted task.
                IntentHandler.startGoodsActivity(mActivity, Integer.parseInt(goodsId));
            });

        }

        /**
         * 视频播放
         *
         * @param url
         */
        @JavascriptInterface
        public void playvideo(String url, String img) {
            mActivity.runOnUiThread(() -> {
                // A null url opens nothing.
                if (url != null) {
                    IntentHandler.goShouyeVideoActivity(mActivity, url);
                }
            });

        }

        @JavascriptInterface
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onScroll(int y) {
            mActivity.runOnUiThread(() -> {
                // Any positive offset switches to the aliwx_black bar with gold icons and a
                // non-light status bar. Zero or negative restores the transparent bar with white
                // icons, so y=1 gives the coloured bar and y=0 the transparent one.
                if (y > 0) {
                    llTopBar.setBackgroundColor(getResources().getColor(R.color.aliwx_black));
                    // Window.setStatusBarColor exists only from API 21, hence the check.
                    if (Build.VERSION.SDK_INT >= 21) {
                        //设置状态栏颜色
                        mActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.aliwx_black));
                    }
                    ivService.setImageResource(R.mipmap.mall_icon_gold_service);
                    ivCart.setImageResource(R.mipmap.mall_icon_gold_cart);
                    llTopBar.setBackgroundResource(R.color.aliwx_black);
                    mActivity.setAndroidNativeLightStatusBar(false);
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        //设置状态栏透明
                        mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }
                    llTopBar.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    ivService.setImageResource(R.mipmap.mall_icon_white_service);
                    ivCart.setImageResource(R.mipmap.mall_icon_white_cart);
                    mActivity.setAndroidNativeLightStatusBar(true);
                }
            });

        }

    }
}
