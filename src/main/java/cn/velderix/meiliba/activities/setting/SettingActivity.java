/*
 * Fills the settings screen once from local data. It shows the cache size and app version, the
 * bound shop row only when the logged-in user has a shop id, and the exit button only when someone
 * is logged in. The presenter then supplies the service phone and, on request, version info for an
 * update dialog. A single click handler dispatches on view id to other screens, cache clearing,
 * the dialer, or a confirm dialog that logs out.
 */
package cn.velderix.meiliba.activities.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.setting.reset_pay_pswd.ReSetPayPswdActivity;
import cn.velderix.meiliba.activities.web.WebRequestCode;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.DataCleanManager;
import cn.velderix.meiliba.view.UpdateDialog;

/**
 * 设置: passwords, addresses, about and protocol pages, cache (its size shown, cleared on a tap),
 * update check, version, the bound shop, the service phone and log out.
 */
@Route(path = ARouterJumpPath.settingPath, group = "phone")
public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {

    TextView tvSetPwd;
    TextView tvSetPaypwd;
    TextView tvAddress;
    TextView tvAboutUs;
    TextView tvProtocol;
    TextView tvCache;
    RelativeLayout rlCache;
    TextView tvUpdate;
    RelativeLayout rlUpdate;
    RelativeLayout rlSystem;
    TextView tvSystemVersioncode;
    TextView tvBindShop;
    RelativeLayout rlBingShop;
    TextView tvHelpcenter;
    RelativeLayout rlHelpcenter;
    Button btnExit;

    /**
     * Service number from the presenter; null until it arrives, and the help row does nothing
     * before then.
     */
    private String mServicePhone;

    @Override
    protected int layoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initView() {
        // Cache size text is read at start and again right after clearing, so the row shows the
        // new size.
        tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        tvSystemVersioncode.setText("V" + versionName());
        LoginInfo login = LocalDataSource.getmInstance().getLoginUserInfo();
        if (login != null && !TextUtils.isEmpty(login.getBindShopId())) {
            rlBingShop.setVisibility(View.VISIBLE);
            tvBindShop.setText(login.getShopName());
        } else {
            rlBingShop.setVisibility(View.GONE);
        }
        // Exit shows whenever a login exists, even without a bound shop.
        btnExit.setVisibility(login != null ? View.VISIBLE : View.GONE);
        mPresenter.getServicePhone();
    }

    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty name, so the screen shows just "V".
            return "";
        }
    }

    /**
     * Ids not listed fall through to default and are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_pwd:
                // Open type 1 is set before the jump; every routed case here uses the same
                // add-then-jump order.
                addParam(ARouterJumpKey.FIND_PSWD_OPENTYPE, 1);
                jump2Path(ARouterJumpPath.findPswdPath);
                break;
            case R.id.tv_set_paypwd:
                startActivity(new Intent(this, ReSetPayPswdActivity.class));
                break;
            case R.id.tv_address:
                jump2Path(ARouterJumpPath.addressPath);
                break;
            case R.id.tv_about_us:
                // About and protocol share one web route and differ only in the request code.
                addParam(ARouterJumpKey.COMMWEBVIEW_REQUESTCODE, WebRequestCode.AboutUsUrl);
                jump2Path(ARouterJumpPath.commWebViewPath);
                break;
            case R.id.tv_protocol:
                addParam(ARouterJumpKey.COMMWEBVIEW_REQUESTCODE, WebRequestCode.AgreementUrl);
                jump2Path(ARouterJumpPath.commWebViewPath);
                break;
            case R.id.rl_cache:
                DataCleanManager.cleanApplicationData(getApplicationContext());
                tvCache.setText(DataCleanManager.getTotalCacheSize(this));
                showToast("清除成功");
                break;
            case R.id.rl_update:
                mPresenter.checkVersionUpdate();
                break;
            case R.id.rl_system:
                // The version toast reads the name again rather than the label text.
                showToast("当前版本 V" + versionName());
                break;
            case R.id.rl_helpcenter:
                // ACTION_DIAL only opens the dialer with the number filled in; nothing happens
                // while the number is empty.
                if (!TextUtils.isEmpty(mServicePhone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhone)));
                }
                break;
            case R.id.btn_exit:
                // Logging out asks first; cancel just closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确定退出登录吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> logout())
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Order: the presenter's logout, clearing the cached user, two logout events on the default
     * EventBus, then closing this screen.
     */
    private void logout() {
        mPresenter.loginOut();
        CacheData.getInstance().setUserInfo(null);
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_GIFT_LOGOUT_MSG));
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_LOGOUT_MSG));
        finish();
    }

    @Override
    public void onGetServicePhoneSuccessed(String phone) {
        // Kept for the dial action and shown on the help row.
        mServicePhone = phone;
        tvHelpcenter.setText(phone);
    }

    @Override
    public void onCheckVersionUpdateSuccessed(VersionInfo info) {
        new UpdateDialog(this, info).show(getSupportFragmentManager(), "UpdateDialog");
    }
}
