/*
 * Shows the home screen: a web page in a pull-to-refresh WebView under a native bar with city,
 * search, scan and message-badge controls, plus an offline panel that can take the page's place.
 * loadData reads the stored login and city, then asks HomePresenter to load; the presenter answers
 * through the IHomeView callbacks here, loading the page URL via showWeb and supplying the badge
 * counts and user data. The page reaches native screens through the ShouYeJavaScript bridge, which
 * is registered under the name "shouye". EventBus messages for login, logout, city choice and read
 * messages update the shared loginInfo, cityInfo and mShouYeInfo state. The fragment registers
 * with EventBus in beforeView and unregisters in onDestroy.
 */
package cn.velderix.meiliba.activities.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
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

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.home.scan.TestScanActivity;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.ShouYeInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventSelectShouyeCity;
import cn.velderix.meiliba.helper.JumpDealHelper;
import cn.velderix.meiliba.utils.NetUtils;
import cn.velderix.meiliba.utils.PermissionChecker;
import cn.velderix.meiliba.utils.ViewUtils;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.utils.web.UrlUtil;
import cn.velderix.meiliba.view.CameraMessageDialog;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.RoundMessageView;
import cn.velderix.meiliba.view.SettingNetWork;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseLazyFragment<HomePresenter> implements IHomeView {

    /**
     * Request code for the camera permission prompt started by the scan button;
     * onRequestPermissionsResult matches on it.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Permissions the scanner needs; checkPermisson requires every entry to be granted, and the
     * same array is passed to requestPermissions.
     */
    private static final String[] mPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Request code for the scan screen; onActivityResult only reads results tagged with it.
     */
    public static final int REQUEST_CODE = 111;
    @BindView(R.id.webView)
    HenMeiWebView webView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.btn_location)
    TextView btnLocation;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_bell)
    ImageView ivBell;
    @BindView(R.id.roundMessage)
    RoundMessageView roundMessage;
    @BindView(R.id.btn_message)
    FrameLayout btnMessage;
    @BindView(R.id.ll_locationbar)
    LinearLayout llLocationbar;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.shouye_layout)
    LinearLayout shouyeLayout;
    @BindView(R.id.iv_nonet)
    ImageView ivNonet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    /**
     * Last home info from the presenter, null until the first onGetHomeInfoSuccessed; event 15
     * lowers its counters in place so the badge stays in step.
     */
    private ShouYeInfo mShouYeInfo;
    /**
     * User profile from the presenter; the recharge and member-center bridge actions need it and
     * show an error toast while it is still null.
     */
    private UserInfo mUserInfo;
    /**
     * Reread from LocalDataSource in loadData and on every EventBus message; null means no user is
     * logged in.
     */
    private LoginInfo loginInfo;
    /**
     * City matched to the stored "location_city_code"; it supplies the location label and the city
     * code for search and for most detail screens opened from the page.
     */
    private ShouYeCityInfo cityInfo;


    /**
     * Only scan results are handled. A result_type of 1 whose text contains "http" opens in the
     * code web screen, and a result_type of 2 shows a parse-failure toast. Any other type, text
     * without "http", or a missing intent or extras is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CODE:
                if (null != intent) {
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        if (result.contains("http")) {
                            IntentHandler.goCodeWebActivity(mActivity, result);
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        showToast("解析失败");
                    }
                }
                break;
        }
    }

    @Override
    protected void beforeView() {
        // Paired with the unregister in onDestroy; every message arrives in onEventBusReceive on
        // the main thread.
        EventBus.getDefault().register(this);
        cityInfo = LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code"));
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A single denied result is enough to show CameraMessageDialog and stop. An empty
     * grantResults, as when the prompt is interrupted, shows nothing. The dialog is skipped once
     * state is saved, because showing a DialogFragment then throws IllegalStateException. A grant
     * does not open the scanner, so the user must tap scan again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERM:
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        CameraMessageDialog dialog = new CameraMessageDialog();
                        if (!mActivity.getSupportFragmentManager().isStateSaved()) {
                            dialog.show(mActivity.getSupportFragmentManager(), "camera");
                        }
                        return;
                    }
                }
                break;
        }
    }

    public void loadData() {
        // Login and city are reread on each call so changes reach the presenter. The label and
        // CacheData are only updated when a presenter exists.
        loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();
        cityInfo = LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code"));
        if (mPresenter != null) {
            mPresenter.loadData();
            btnLocation.setText(cityInfo.getCl_Name());
            CacheData.getInstance().setCityInfo(cityInfo);
        }
    }


    @Override
    public void initView(View view) {


        // Top padding equal to the status bar height pushes the bar's content below the status bar
        // area.
        llLocationbar.setPadding(0, APP.getContext().getStatusBarHeight(), 0, 0);

        // The offline retry and pull-to-refresh both reread local data and then reload the page.
        ivNonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
                reLoadUrl();
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the camera granted, the scanner opens for a result under REQUEST_CODE;
                // otherwise only the permission prompt runs.
                if (checkPermisson()) {
                    Intent intent = new Intent(mActivity, TestScanActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    requestPermissions(mPermissions, REQUEST_CAMERA_PERM);
                }
            }
        });

        webView.setVerticalScrollBarEnabled(false);
        webView.setSmartRefreshLayout(smartLayout);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
                reLoadUrl();
            }
        });

        roundMessage.tintMessageBackground(ContextCompat.getColor(mActivity, R.color.colorAccent));

        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.jump2Path("/interact");
            }
        });

        // A finished page ends the pull-to-refresh spinner. The page's isLoadFinish call and an
        // offline checkNet also end it, so whichever comes first stops it.
        webView.setWebViewClient(new NBSWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                }
            }

            // Returning true cancels every link navigation the page starts, so the home URL stays
            // loaded and moves to other screens go through the bridge instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // The bridge is kept in a field for getShouYeJavaScript. It is added before the first URL
        // load because an interface added later only becomes visible after the next page load.
        shouYeJavaScript = new ShouYeJavaScript();
        webView.addJavascriptInterface(shouYeJavaScript, "shouye");
        // loadData sets loginInfo and cityInfo before refreshWeb, so getLoginInfo and getCityInfo
        // already return current values when the page is requested.
        loadData();
        mPresenter.refreshWeb();
    }

    private void reLoadUrlIsLogin() {
        mPresenter.refreshWeb();
    }

    private void reLoadUrlUnLogin() {
        mPresenter.refreshWeb();
    }

    /**
     * Both helpers call mPresenter.refreshWeb(), so the branch on loginInfo leads to the same
     * reload either way.
     */
    public void reLoadUrl() {
        if (loginInfo != null) {
            reLoadUrlIsLogin();
        } else {
            reLoadUrlUnLogin();
        }
    }

    /**
     * Returns false when there is no activity. Otherwise it returns true only if every permission
     * in mPermissions, here just the camera, is granted.
     */
    private boolean checkPermisson() {
        if (mActivity != null && mPermissions != null) {
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * When offline it stops any refresh spinner, shows the SettingNetWork dialog and returns
     * false. When online it returns true and does nothing else.
     */
    @Override
    public boolean checkNet() {
        if (!NetUtils.isConnected(mActivity)) {
            if (smartLayout != null) {
                smartLayout.finishRefresh();
            }
            new SettingNetWork().show(mActivity.getSupportFragmentManager(), "settingNetWork");
            return false;
        } else {
            return true;
        }
    }

    /**
     * showNonet and hideNonet swap the offline panel and the page layout, so exactly one of them
     * is visible.
     */
    @Override
    public void showNonet() {
        rlNonet.setVisibility(View.VISIBLE);
        shouyeLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideNonet() {
        shouyeLayout.setVisibility(View.VISIBLE);
        rlNonet.setVisibility(View.GONE);
    }

    @Override
    public void onGetHomeInfoSuccessed(ShouYeInfo shouYeInfo) {
        // Kept for event 15, which adjusts these counts later without another request.
        mShouYeInfo = shouYeInfo;
        roundMessage.setMessageNumber(shouYeInfo.getTotal());
        // The location and search click handlers are attached here, when home info arrives, rather
        // than in initView.
        ViewUtils.clicks(btnLocation, new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                mActivity.jump2Path("/selectCity");
            }
        });

        ViewUtils.clicks(btnSearch, o -> {
            IntentHandler.goSearchActivity(mActivity, cityInfo.getCl_Code(), "");
        });
    }

    private ShouYeJavaScript shouYeJavaScript;

    @Override
    public ShouYeJavaScript getShouYeJavaScript() {
        return shouYeJavaScript;
    }

    @Override
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    @Override
    public ShouYeCityInfo getCityInfo() {
        return cityInfo;
    }

    @Override
    public void onGetUserInfoSuccessed(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public void showWeb(String url) {
        webView.loadUrl(url);
    }

    /**
     * The page calls these methods as window.shouye.*. WebView runs them on a background thread,
     * which is why most post their work with runOnUiThread before touching views or starting
     * screens.
     */
    public class ShouYeJavaScript {

        /**
         * Opens login only when no user is stored; for a logged-in user the call does nothing.
         */
        @JavascriptInterface
        public void newgift() {
            if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                IntentHandler.goLogin(mActivity);
            }
        }

        @JavascriptInterface
        public void prosale(String proid) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IntentHandler.goServiceDetail(mActivity, cityInfo.getCl_Code(), proid);
                }
            });
        }

        @JavascriptInterface
        public void isLoadFinish() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goServiceDetail(String id) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IntentHandler.goServiceDetail(mActivity, cityInfo.getCl_Code(), id);
                }
            });
        }

        /**
         * @param offset 滚动的偏移量
         */
        @JavascriptInterface
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onScroll(int offset) {
            // Any offset above 0, e.g. 12, turns the bar and status bar black, swaps in gold icons
            // and passes false to setAndroidNativeLightStatusBar. An offset of 0 or below restores
            // the transparent bar, the plain icons and true. setStatusBarColor is guarded because
            // it only exists from API 21.
            mActivity.runOnUiThread(() -> {
                if (offset > 0) {
                    llLocationbar.setBackgroundColor(getResources().getColor(R.color.aliwx_black));
                    if (Build.VERSION.SDK_INT >= 21) {
                        mActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.aliwx_black));
                    }
                    ivBell.setImageResource(R.drawable.gold_message_bell_icon_32x40);
                    ivScan.setImageResource(R.drawable.scan_gold);
                    mActivity.setAndroidNativeLightStatusBar(false);
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }
                    llLocationbar.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    ivBell.setImageResource(R.drawable.message_bell_icon_32x40);
                    ivScan.setImageResource(R.drawable.scan);
                    mActivity.setAndroidNativeLightStatusBar(true);
                }
            });
        }

        @JavascriptInterface
        public void onMessage(String text) {
            showToast(text);
        }

        /**
         * 调用注册
         */
        @JavascriptInterface
        public void register() {
            mActivity.runOnUiThread(() -> {
                IntentHandler.goRegiestActivity(mActivity);
            });
        }

        /**
         * @param productId 项目或商品 id
         * @param type      预约类型："0" 找店预约，其他为服务详情
         */
        @JavascriptInterface
        public void yuyue(String productId, String type) {
            mActivity.runOnUiThread(() -> {
                // Only the exact string "0" opens find-shop booking. Null or any other type falls
                // through to service detail, e.g. type "1" with productId "88" opens detail "88"
                // in the current city.
                if ("0".equals(type)) {
                    IntentHandler.goBespeakFindShop(mActivity, productId);
                } else {
                    //服务
                    IntentHandler.goServiceDetail(mActivity, cityInfo.getCl_Code(), productId);
                }
            });
        }

        /**
         * recharge 充值
         * medicalbeauty 医学美容
         * cosmetology 美容
         * livebroadcast 直播
         * membercenter 会员中心
         * yueba 约吧
         *
         * @param type 功能条 的 code
         */
        @JavascriptInterface
        public void functionbar(String type) {
            // Codes are lowercased and trimmed first, so " Recharge " matches "recharge". Unknown
            // codes fall to default and do nothing.
            switch (type.toLowerCase().trim()) {
                case "recharge":
                    // Recharge and member center both check login against LocalDataSource
                    // directly, not the cached loginInfo. After that they still need mUserInfo,
                    // which only onGetUserInfoSuccessed sets.
                    if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                        //没有登录
                        IntentHandler.goLogin(mActivity);
                    } else {
                        if (mUserInfo == null) {
                            showToast(getResources().getString(R.string.toast_error_data));
                            return;
                        }
                        IntentHandler.goChongZhiActivity(mActivity, mUserInfo.getAccounts());
                    }
                    break;
                case "medicalbeauty":
                    showToast(getResources().getString(R.string.toast_project_not_open));
                    break;
                case "cosmetology":
                    IntentHandler.goMeirongActivity(mActivity, cityInfo.getCl_Code());
                    break;
                case "livebroadcast":
                    IntentHandler.goLiveActivity(mActivity);
                    break;
                case "membercenter":
                    if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                        //没有登录
                        IntentHandler.goLogin(mActivity);
                    } else {
                        LogUtil.i("会员：" + mUserInfo);
                        if (mUserInfo == null) {
                            showToast(getResources().getString(R.string.toast_error_data));
                            return;
                        }
                        IntentHandler.goVipCenterActivity(mActivity, mUserInfo.getCurrentVipLevel());
                    }
                    break;
                case "yueba":
                    mActivity.jump2Path("/yueba");
                    break;
                default:
                    break;
            }
        }

        //用系统浏览器打开链接
        @JavascriptInterface
        public void openSystemBrowser(final String url) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UrlUtil.openSystemBrowser(mActivity, url);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void playvideo(final String src, String s1) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null src does nothing.
                    if (src != null) {
                        IntentHandler.goShouyeVideoActivity(mActivity, src);
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void openCommWeb(String url, String requestCode, String params) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only non-empty arguments are added as params, under "web_url", "web_rc" and
                    // "web_p"; "/htmlpage" opens either way.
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

        @JavascriptInterface
        public void loadhtmlpage(final String path, final String type, String img) {
            LogUtil.d("调用了loadhtmlpage，path=" + path + ",type=" + type + ",img=" + img);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // webDeal receives type first and path second, the reverse of this method's
                    // parameter order.
                    new JumpDealHelper(mActivity).webDeal(type, path);
                }
            });
        }

    }

    /**
     * Below API 23 permissions are granted at install time, so this returns true. From API 23 on,
     * it shows a toast and returns false when PermissionChecker reports a missing permission.
     */
    private boolean isPermissionOK() {
        PermissionChecker mPermissionChecker = new PermissionChecker(mActivity);
        boolean isLackPermission = false;
        if (Build.VERSION.SDK_INT >= 23) {
            isLackPermission = !mPermissionChecker.checkPermission();
        }
        if (isLackPermission) {
            showToast("您有一些权限未打开");
            return false;
        }
        return true;
    }

    private void jumpToCaptureActivity() {
        IntentHandler.goVideoRecordActivity(mActivity);
    }


    /**
     * A null event or one of type -1 throws a RuntimeException. loginInfo is reread before the
     * switch, so each case sees the current login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase eventBusMsg) {
        if (eventBusMsg == null) {
            throw new RuntimeException("接收到空事件！");
        }
        if (-1 == eventBusMsg.getEventType()) {
            throw new RuntimeException("接收到无类型事件！");
        }
        int eventType = eventBusMsg.getEventType();
        boolean eventFlag = eventBusMsg.isEventFlag();
        String eventMsg = eventBusMsg.getEventMsg();
        loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();
        // Event 1 reloads only if a login is now stored, and event 2 always reloads. Event 3 only
        // rereads data, 13 handles a chosen city and 15 marks one item read.
        switch (eventBusMsg.getEventType()) {
            case 1:
                //登录成功
                //加载webView
                if (loginInfo != null) {
                    reLoadUrlIsLogin();
                }
                break;
            case 2:
                reLoadUrlUnLogin();
                break;
            case 3:
                loadData();
                break;
            case 13:
                //选择城市
                EventSelectShouyeCity event = (EventSelectShouyeCity) eventBusMsg.getData();
                String city_code = SPUtils.getInstance().getStringValue("location_city_code");
                // Acts only when the chosen city has coordinates and a code different from the
                // stored one; choosing the stored code again does nothing. It saves through
                // MainActivity's presenter when hosted there, reloads data and page, then posts
                // event 12.
                if (event.getCl_Coordinate() != null && !event.getCode().equals(city_code)) {
                    if (mActivity instanceof MainActivity)
                        ((MainActivity) mActivity).getPresenter().saveSelectCity(event.getName(), event.getCode());
                    loadData();
                    reLoadUrl();
                    EventBus.getDefault().post(new EventBusMsgBase(12));
                }
                break;
            case 15:
                // Without home info there is nothing to adjust. A "msg" message lowers msgCout and
                // anything else lowers actCount. The total drops by one in both cases, e.g. a
                // badge showing 5 then shows 4.
                if (mShouYeInfo == null) {
                    break;
                }
                if ("msg".equals(eventMsg)) {
                    mShouYeInfo.setMsgCout(mShouYeInfo.getMsgCout() - 1);
                } else {
                    mShouYeInfo.setActCount(mShouYeInfo.getActCount() - 1);
                }
                mShouYeInfo.setTotal(mShouYeInfo.getTotal() - 1);
                roundMessage.setMessageNumber(mShouYeInfo.getTotal());
                break;
            default:
                break;
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_main_home;
    }
}
