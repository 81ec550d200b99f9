/*
 * Builds the bottom tab pages from the saved tab config, or from five default tabs when the config
 * yields none. It then starts the version check, hint, unread count, device info upload and
 * location. The presenter answers through the IMainView callbacks, which show dialogs, set the
 * badge on the home tab, switch city or refresh every page. mFragments and mTabConfigs are filled
 * together, only by addTab, so index i in each matches tab i of the bar. EventBus registration in
 * initView is paired with unregistering in onDestroy, which also drops the download observer and
 * stops location.
 */
package cn.velderix.meiliba.activities.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.community.CommunityFragment;
import cn.velderix.meiliba.activities.evip.EVipFragment;
import cn.velderix.meiliba.activities.home.HomeFragment;
import cn.velderix.meiliba.activities.mall.MallFragment;
import cn.velderix.meiliba.activities.mine.MineFragment;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.activity.bossMain.BossMainTab;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ClipKeyContentBean;
import cn.velderix.meiliba.data.model.DrawHongbaoBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.YueBaMsg;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.helper.ClipHelper;
import cn.velderix.meiliba.interfaces.CallBack;
import cn.velderix.meiliba.location.LocationHelper;
import cn.velderix.meiliba.mall.entity.AppTab;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.DownloadObserver;
import cn.velderix.meiliba.view.MyViewPager;
import cn.velderix.meiliba.view.UpdateDialog;
import cn.velderix.meiliba.view.adapter.MyAdapter;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * 主页面: the tab pages the server's tab config (AppTab, kept by the splash) lists, in its order,
 * over the bottom tab bar; the unread badge on the home tab; the update, hint and clipboard
 * dialogs; and the location that picks the city.
 */
@Route(path = ARouterJumpPath.mainPath, group = "phone")
public class MainActivity extends BaseActivity<MainPresenter> implements IMainView, UpdateDialog.DownloadObserverListener {

    /**
     * The tab types the config names, and the tabs shown while there is no config yet.
     */
    public static final String TAB_HOME = "home", TAB_MALL = "mall", TAB_COMMUNITY = "community", TAB_EVIP = "evip", TAB_MINE = "mine";
    /**
     * Pairs of tab type and title, used only when the saved config produced no known tab.
     */
    private static final String[][] DEFAULT_TABS = {{TAB_HOME, "首页"}, {TAB_MALL, "商城"}, {TAB_COMMUNITY, "社区"}, {TAB_EVIP, "会员"}, {TAB_MINE, "我的"}};
    /**
     * Matched in onRequestPermissionsResult to tell the location request apart.
     */
    private static final int REQUEST_LOCATION_PERM = 102;
    private LocationHelper mLocationHelper;

    MyViewPager mViewPager;
    PageNavigationView mTab;
    ImageView ivNewGuide;

    private NavigationController mNavigationController;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<AppTab.ClAndroidConfigBean> mTabConfigs = new ArrayList<>();
    /**
     * Position of the home tab, or -1 when no tab is home. If the config lists home twice, the
     * last one wins. The badge is skipped at -1.
     */
    private int mHomeIndex = -1;
    /**
     * Empty until a hint dialog is shown; the presenter reads it through getOpenId.
     */
    private String mOpenId = "";
    /**
     * At most one download observer is registered at a time; it is kept so it can be unregistered.
     */
    private DownloadObserver mDownloadObserver;

    @Override
    protected int layoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public MainPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView() {
        // Registered before anything else, so events posted while the tabs load reach
        // onEventBusReceive.
        EventBus.getDefault().register(this);
        initTabs();
        // The guide overlay appears until it is tapped once; the tap stores the flag, so it never
        // shows again.
        if (!SPUtils.getInstance().getBooleanValue(SPUtilKey.IS_SHOW_GUIDE, false)) {
            ivNewGuide.setVisibility(View.VISIBLE);
            ivNewGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivNewGuide.setVisibility(View.GONE);
                    SPUtils.getInstance().putBooleanValue(SPUtilKey.IS_SHOW_GUIDE, true);
                }
            });
        }
        mPresenter.checkVersion();
        mPresenter.getHintMsg();
        mPresenter.getNoReaderNum();
        mPresenter.uploadDeviceInfo();
        startLocation();
    }

    private void initTabs() {
        // With nothing saved, or text that does not parse, appTab is null and only the defaults
        // are used.
        AppTab appTab = JsonUtils.fromJson(SPUtils.getInstance().getStringValue(SPUtilKey.APP_TAB_DATA_KEY), AppTab.class);
        if (appTab != null) {
            for (AppTab.ClAndroidConfigBean config : appTab.getCl_AndroidConfig()) {
                addTab(config);
            }
        }
        // The defaults also apply when the config listed only types this version cannot show.
        if (mFragments.isEmpty()) {
            for (String[] tab : DEFAULT_TABS) {
                AppTab.ClAndroidConfigBean config = new AppTab.ClAndroidConfigBean();
                config.setCl_Type(tab[0]);
                config.setCl_Text(tab[1]);
                addTab(config);
            }
        }
        List<String> titles = new ArrayList<>();
        PageNavigationView.CustomBuilder builder = mTab.custom();
        for (AppTab.ClAndroidConfigBean config : mTabConfigs) {
            titles.add(config.getCl_Text());
            builder.addItem(newTab(config));
        }
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), titles, mFragments));
        // Every page stays built once shown, so events and refreshAll always find their views.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // Swiping is off, so pages change only through the tab bar.
        mViewPager.setScrollable(false);
        mNavigationController = builder.build();
        mNavigationController.setupWithViewPager(mViewPager);
        mNavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Gives the tab being left its plain title back; an old index below 0 means no tab
                // was selected before.
                if (old >= 0) {
                    mNavigationController.setTitle(old, mTabConfigs.get(old).getCl_Text());
                }
                setCheckedTitle(index);
            }
        });
        // Applies the checked title to the tab selected at start as well.
        setCheckedTitle(mNavigationController.getSelected());
    }

    /**
     * A tab whose type this version does not know is left out.
     */
    private void addTab(AppTab.ClAndroidConfigBean config) {
        Fragment fragment;
        switch (config.getCl_Type()) {
            case TAB_HOME:
                // Taken before the add, so it equals the index the home fragment is about to get.
                mHomeIndex = mFragments.size();
                fragment = new HomeFragment();
                break;
            case TAB_MALL:
                fragment = new MallFragment();
                break;
            case TAB_COMMUNITY:
                fragment = new CommunityFragment();
                break;
            case TAB_EVIP:
                fragment = new EVipFragment();
                break;
            case TAB_MINE:
                fragment = new MineFragment();
                break;
            default:
                return;
        }
        mFragments.add(fragment);
        mTabConfigs.add(config);
    }

    private BossMainTab newTab(AppTab.ClAndroidConfigBean config) {
        final BossMainTab tab = new BossMainTab(this);
        tab.initialize(ContextCompat.getDrawable(this, R.drawable.main_tab_normal),
                ContextCompat.getDrawable(this, R.drawable.main_tab_checked), config.getCl_Text());
        // Empty colours fall back to grey and the accent colour; set ones are parsed as colour
        // strings such as "#FF3366".
        tab.setTextDefaultColor(TextUtils.isEmpty(config.getCl_Color()) ? Color.parseColor("#999999") : Color.parseColor(config.getCl_Color()));
        tab.setTextCheckedColor(TextUtils.isEmpty(config.getCl_CheckedColor()) ? ContextCompat.getColor(this, R.color.colorAccent) : Color.parseColor(config.getCl_CheckedColor()));
        if (!TextUtils.isEmpty(config.getCl_LogoUrl())) {
            // Until the remote logo loads, the built-in drawable passed to initialize is shown.
            Glide.with(this).load(config.getCl_LogoUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    tab.setDefaultDrawable(resource);
                }
            });
        }
        if (!TextUtils.isEmpty(config.getCl_CheckedLogoUrl())) {
            Glide.with(this).load(config.getCl_CheckedLogoUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    tab.setSelectedDrawable(resource);
                }
            });
        }
        return tab;
    }

    private void setCheckedTitle(int index) {
        // Without a checked text, the tab keeps its normal title while selected.
        if (index >= 0 && !TextUtils.isEmpty(mTabConfigs.get(index).getCl_CheckedText())) {
            mNavigationController.setTitle(index, mTabConfigs.get(index).getCl_CheckedText());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A key copied in another app ("M￥…￥M") is looked up once; ClipHelper clears it.
        String key = ClipHelper.getContentFromClipboard();
        if (!TextUtils.isEmpty(key)) {
            mPresenter.getClipKeyContent(key);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unRegisterContentObserver();
        if (mLocationHelper != null) {
            mLocationHelper.stopLocation();
        }
    }

    //////////////////////////////// location ////////////////////////////////

    private void startLocation() {
        // Without fine location, both permissions are requested, and locating waits for the result
        // callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERM);
            return;
        }
        locate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERM) {
            // Denied, LocationHelper reports the failure and the saved or default city is kept.
            locate();
        }
    }

    private void locate() {
        // Stops any earlier helper, so only one location request runs at a time.
        if (mLocationHelper != null) {
            mLocationHelper.stopLocation();
        }
        mLocationHelper = new LocationHelper(this);
        mLocationHelper.setOnLocationListener(new CallBack<Address>() {
            @Override
            public void onBack(final boolean status, String errMsg, final Address data) {
                // Reverse geocoding reports from its own thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.checkLocation(status, data);
                    }
                });
            }
        });
        mLocationHelper.getLocation();
    }

    //////////////////////////////// IMainView ////////////////////////////////

    @Override
    public void onGetNoReaderNumSuccessed(int num) {
        // Without a home tab, the unread count is not shown anywhere.
        if (mHomeIndex >= 0) {
            mNavigationController.setMessageNumber(mHomeIndex, num);
        }
    }

    @Override
    public void onCheckVersionSuccessed(VersionInfo data) {
        // The dialog reports its download observer through registerContentObserver, since this
        // activity is its listener.
        UpdateDialog dialog = new UpdateDialog(this, data);
        dialog.setDownloadObserverListener(this);
        dialog.show(getSupportFragmentManager(), "UpdateDialog");
    }

    @Override
    public void showHintDialog(final YueBaMsg.OpenDetails details) {
        // Stored before setOpenWin, so the presenter can read it through getOpenId.
        mOpenId = String.valueOf(details.getId());
        new AlertDialog.Builder(this)
                .setTitle(details.getCl_Title())
                .setMessage(details.getCl_Content())
                .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doJump(details.getCl_JumpType(), details.getCl_AndroidUrl(), details.getCl_Param());
                    }
                })
                .setNegativeButton("关闭", null)
                .show();
        // The window counts as opened once shown, so it is not offered again.
        mPresenter.setOpenWin();
    }

    @Override
    public String getOpenId() {
        return mOpenId;
    }

    @Override
    public void onGetJumpHintDataSuccessed(final ClipKeyContentBean data) {
        // A "RedPacket" item gets a claim button; any other type gets a view button that jumps to
        // its target.
        final boolean isHongbao = "RedPacket".equals(data.getCl_Type());
        new AlertDialog.Builder(this)
                .setTitle(data.getCl_Title())
                .setMessage(data.getCl_Content())
                .setPositiveButton(isHongbao ? "领取" : "查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Claiming a red packet needs a logged-in user; a guest is sent to login
                        // instead of drawing.
                        if (!isHongbao) {
                            doJump(data.getCl_JumpType(), data.getCl_AndroidUrl(), data.getCl_Param());
                        } else if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                            IntentHandler.goLogin(MainActivity.this);
                        } else {
                            mPresenter.drawHongbao();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public String getHongbaoKey() {
        return SPUtils.getInstance().getStringValue(SPUtilKey.JUMPHINT_KEY);
    }

    @Override
    public void onDrawHongbaoSuccessed(DrawHongbaoBean data) {
        showToast("领取成功，" + data.getCl_Money() + "元红包已放入账户");
        // Mine shows the red packet money.
        EventBus.getDefault().post(new EventBusMsgBase<>(19));
    }

    /**
     * isFromLocation is ignored; the city picker always opens.
     */
    @Override
    public void toSelectCity(boolean isFromLocation) {
        jump2Path(ARouterJumpPath.selectCityPath);
    }

    @Override
    public void is2newCityDialog(final ShouYeCityInfo cityInfo, String lastCity) {
        new AlertDialog.Builder(this)
                .setTitle("切换城市")
                .setMessage("定位到您在" + cityInfo.getCl_Name() + "，是否从" + lastCity + "切换到" + cityInfo.getCl_Name() + "？")
                .setPositiveButton("切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The switch passes both the name and the code of the located city.
                        mPresenter.change2NewCity(cityInfo.getCl_Name(), cityInfo.getCl_Code());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Reloads every page already built; the others load when first shown.
     */
    @Override
    public void refreshAll() {
        // Each fragment is matched by its type. Home reloads both its data and its web page; the
        // others only reload data.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).loadData();
                ((HomeFragment) fragment).reLoadUrl();
            } else if (fragment instanceof MallFragment) {
                ((MallFragment) fragment).loadData();
            } else if (fragment instanceof CommunityFragment) {
                ((CommunityFragment) fragment).loadData();
            } else if (fragment instanceof EVipFragment) {
                ((EVipFragment) fragment).loadData();
            } else if (fragment instanceof MineFragment) {
                ((MineFragment) fragment).loadData();
            }
        }
    }

    //////////////////////////////// update download ////////////////////////////////

    @Override
    public void registerContentObserver(DownloadObserver observer) {
        // Any earlier observer is dropped first, so repeated calls leave exactly one. true also
        // covers every download under my_downloads.
        unRegisterContentObserver();
        mDownloadObserver = observer;
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer);
    }

    @Override
    public void unRegisterContentObserver() {
        // Clearing the field makes a second call, such as the one in onDestroy, do nothing.
        if (mDownloadObserver != null) {
            getContentResolver().unregisterContentObserver(mDownloadObserver);
            mDownloadObserver = null;
        }
    }

    //////////////////////////////// events ////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase msg) {
        // Type 1 or 3 refreshes every page and the unread count, 7 or 8 only the count, and 22
        // logs out an expired session.
        switch (msg.getEventType()) {
            case 1:
            case 3:
                // Logged in or out: the pages show the other user's data.
                CacheData.getInstance().setUserInfo(null);
                refreshAll();
                mPresenter.getNoReaderNum();
                break;
            case 7:
            case 8:
                mPresenter.getNoReaderNum();
                break;
            case 22:
                // Several requests may fail at once; only the first logs out.
                if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                    return;
                }
                // In MAIN mode, posting 3 from the main thread calls this handler again directly,
                // so the pages refresh before login opens.
                mPresenter.loginOut();
                CacheData.getInstance().setUserInfo(null);
                EventBus.getDefault().post(new EventBusMsgBase<>(2));
                EventBus.getDefault().post(new EventBusMsgBase<>(3));
                // The event's own message is shown when present, otherwise a default
                // session-expired text.
                showToast(TextUtils.isEmpty(msg.getEventMsg()) ? "登录已失效，请重新登录" : msg.getEventMsg());
                IntentHandler.goLogin(this);
                break;
            default:
                break;
        }
    }
}
