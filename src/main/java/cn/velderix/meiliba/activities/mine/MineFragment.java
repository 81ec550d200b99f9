/*
 * Shows the personal-center screen for a logged-in user or a guest: the profile, balances,
 * membership state, VIP level icons and a banner. The MinePresenter made in createPresenter loads
 * the data and reports back through the IMineView callbacks. Data loads when the view is first
 * built, on pull-to-refresh, on a tap of the no-network image and when an EventBus event of type
 * 19 arrives. A successful user-info result is cached in userInfo and userBanner, and bindData
 * redraws the screen from those fields; showNoLoginLayout clears them and puts dashes in the
 * figures. Clicks open other screens by path, many of them only when a stored login is found. The
 * EventBus registration made in beforeView is released in onDestroy.
 */
package cn.velderix.meiliba.activities.mine;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CouponList;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.NetUtils;
import cn.velderix.meiliba.view.QrcodeDialog;
import cn.velderix.meiliba.view.RoundImageView;
import cn.velderix.meiliba.view.SettingNetWork;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MineFragment extends BaseLazyFragment<MinePresenter> implements IMineView {

    /**
     * Set only by a successful user-info result while a login is stored; cleared on logout, after
     * which bindData skips the user section.
     */
    private UserInfo userInfo;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    /**
     * Replaced by every successful user-info result, logged in or not, so the banner still shows
     * for guests.
     */
    private UserInfo.UserBanner userBanner;
    @BindView(R.id.riv_headimg)
    RoundImageView rivHeadimg;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_passtime)
    TextView tvPasstime;
    @BindView(R.id.tv_vipcard)
    TextView tvVipcard;
    @BindView(R.id.tv_qrcode)
    TextView tvQrcode;
    @BindView(R.id.tv_footprint)
    TextView tvFootprint;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.tv_evip_hint)
    TextView tvEvipHint;
    @BindView(R.id.tv_tag_shiming)
    TextView tvTagShiming;
    @BindView(R.id.fl_meilibi)
    FrameLayout flMeilibi;
    @BindView(R.id.tv_meilibi)
    TextView tvMeilibi;
    @BindView(R.id.fl_jifen)
    FrameLayout flJifen;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.fl_youhuiquan)
    FrameLayout flYouhuiquan;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.fl_hongbao)
    FrameLayout flHongbao;
    @BindView(R.id.tv_hongbao)
    TextView tvHongbao;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_jiankang)
    TextView tvJiankang;
    @BindView(R.id.tv_vip_center)
    TextView tvVipCenter;
    @BindView(R.id.fl_income)
    FrameLayout flIncome;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.iv_nonet)
    ImageView ivNonet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_renew)
    LinearLayout llRenew;
    /**
     * VIP level from the last bound user info; 1 by default and after logout, and passed to the
     * VIP center screen.
     */
    private int level = 1;
    /**
     * Read from the host activity's intent in beforeView and emptied on logout.
     */
    private String mCode;
    /**
     * Last coupon list delivered by the presenter; reset to null on logout.
     */
    private CouponList couponList;
    @BindView(R.id.tv_change_role)
    TextView tvChangeRole;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_unlogin)
    LinearLayout llUnlogin;
    @BindView(R.id.cl_login)
    ConstraintLayout cl_login;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void beforeView() {
        // Registers for EventBus before the view is built; the matching unregister is in
        // onDestroy, without which the bus would keep a reference to the destroyed fragment and
        // keep calling it.
        EventBus.getDefault().register(this);
        mCode = mActivity.getIntent().getStringExtra("WODE_QRCODE");
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initView(View view) {
        // Both the logged-in and logged-out headers are padded down by the status bar height, so
        // their content starts below it.
        llUnlogin.setPadding(0,APP.getContext().getStatusBarHeight(),0,0);
        cl_login.setPadding(0,APP.getContext().getStatusBarHeight(),0,0);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through the same presenter path as the first load;
                // finishRefresh stops the spinner when a result arrives.
                loadData();
            }
        });
        // Shows the placeholder avatar and an empty name until the first result is bound.
        rivHeadimg.loadUrl("", R.drawable.user_img_80x80);
        tvUsername.setText("");
        loadData();
    }

    @Override
    public void loadData() {
        // Does nothing while mPresenter is null, so an early refresh or event call cannot fail
        // here.
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public boolean checkNet() {
        // When offline, this stops any running refresh spinner and opens the SettingNetWork
        // dialog, then returns false so the caller can stop. It does not switch the screen to the
        // no-network layout itself.
        if (NetUtils.isConnected(mActivity)) {
            return true;
        } else {
            if (smartLayout != null) {
                smartLayout.finishRefresh();
            }
            SettingNetWork settingNetWork = new SettingNetWork();
            settingNetWork.show(getFragmentManager(), "settingNetWork");
            return false;
        }
    }

    @Override
    public void showNonet() {
        // showNonet and hideNonet swap which of the content list and the no-network panel is
        // shown.
        rlNonet.setVisibility(View.VISIBLE);
        llMine.setVisibility(View.GONE);
    }

    @Override
    public void hideNonet() {
        llMine.setVisibility(View.VISIBLE);
        rlNonet.setVisibility(View.GONE);
    }

    @Override
    public void showGoQrCodeDialog() {
        // Builds the dialog from the first user entry's bar code and user name plus the current
        // VIP level, so userInfo must already be loaded.
        QrcodeDialog qrcodeDialog = new QrcodeDialog();
        qrcodeDialog.setMcode(((UserInfo.UserBean) userInfo.getUser().get(0)).getBarCode());
        qrcodeDialog.setMusername(((UserInfo.UserBean) userInfo.getUser().get(0)).getUserName());
        qrcodeDialog.setLevel(userInfo.getCurrentVipLevel());
        qrcodeDialog.show(mActivity.getSupportFragmentManager(), "QrcodeDialog");
    }

    @Override
    public void finishRefresh() {
        if (smartLayout != null) {
            smartLayout.finishRefresh();
        }
    }

    @Override
    public void getUserInfoSuccessed(UserInfo userInfo) {
        // With no stored login, only the banner is kept and userInfo keeps its previous value,
        // which is null after showNoLoginLayout, so bindData draws just the banner. With a login,
        // the whole result is cached and the coupon count is shown at once.
        if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
            this.userBanner = userInfo.getUserBanner();
        } else {
            this.userInfo = userInfo;
            this.userBanner = userInfo.getUserBanner();
            showTicketNum(this.userInfo.getCouponCount());
        }
        // The spinner is stopped before binding, so it has already ended even if binding throws.
        finishRefresh();
        bindData();
    }

    @Override
    public void getUserInfoFailed() {
        finishRefresh();
    }

    @Override
    public void getTicketDataSuccessed(CouponList couponList) {
        // Only stored; the coupon figure on screen comes from the user info's coupon count through
        // showTicketNum.
        this.couponList = couponList;
    }

    public void showTicketNum(int ticketNum) {
        // Appends the sheet unit, e.g. 3 gives "3张".
        tvYouhuiquan.setText(ticketNum + "张");
    }

    public void showHongBaoNum(float hongBaoNum) {
        // Concatenating a float always shows at least one decimal, so 10f shows "10.0元" and 2.5f
        // shows "2.5元".
        tvHongbao.setText(hongBaoNum + "元");
    }

    @Override
    public void showLoginLayout() {
        llLogin.setVisibility(View.VISIBLE);
        llUnlogin.setVisibility(View.GONE);
        // Expects a stored login, since getLoginType is read from it. The role switch appears only
        // for login type 1; otherwise INVISIBLE hides it but keeps its layout space.
        if (LocalDataSource.getmInstance().getLoginUserInfo().getLoginType() == 1) {
            tvChangeRole.setVisibility(View.VISIBLE);
        } else {
            tvChangeRole.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showNoLoginLayout() {
        llLogin.setVisibility(View.GONE);
        llUnlogin.setVisibility(View.VISIBLE);
        // Dashes replace the figures so no amount from a previous user stays visible after logout.
        tvMeilibi.setText("--");
        tvJifen.setText("--");
        tvYouhuiquan.setText("--");
        tvHongbao.setText("--");
        tvIncome.setText("--");
        tvChangeRole.setVisibility(View.INVISIBLE);
        // Clearing the cached user makes later bindData calls skip the user section. Resetting
        // userHeadImg forces the next login's photo to load, even if its URL matches the old one.
        couponList = null;
        userInfo = null;
        mCode = "";
        level = 1;
        userHeadImg = "";
    }

    public void bindData() {
        // The user section is bound only when the result holds at least one user entry, and only
        // the first entry is used.
        if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().size() > 0) {
            UserInfo.UserBean user = (UserInfo.UserBean) userInfo.getUser().get(0);
            // userHeadImg can be null after a user with no photo was bound, so it is reset before
            // the comparison.
            if (userHeadImg == null) {
                userHeadImg = "";
            }
            // The photo is reloaded only when its URL changed since the last bind, so repeated
            // refreshes do not reload the same image; a null or empty photo falls through to the
            // placeholder load below.
            if (!userHeadImg.equals(user.getPhoto())) {
                userHeadImg = user.getPhoto();
                rivHeadimg.loadUrl(userHeadImg, R.drawable.user_img_80x80);
            }
            if (TextUtils.isEmpty(userHeadImg))
                rivHeadimg.loadUrl("", R.drawable.user_img_80x80);
            // The nickname is shown first; the user name is used only when the nickname is null or
            // empty.
            tvUsername.setText(TextUtils.isEmpty(user.getNick()) ? user.getUserName() : user.getNick());
            // Real-name status 1 means pending and 2 means verified; any other value is shown as
            // not verified. The verified branch sets only the text and leaves the current color
            // and background.
            if ((Integer) user.getIsRealName() == 1) {//待审核
                tvTagShiming.setText("待审核");
                tvTagShiming.setTextColor(getResources().getColor(R.color.common_grey));
                tvTagShiming.setBackgroundResource(R.drawable.my_realname_otherbg);
            } else if ((Integer) user.getIsRealName() == 2) {//已认证
                tvTagShiming.setText("已认证");
            } else {//未实名
                tvTagShiming.setTextColor(getResources().getColor(R.color.common_grey));
                tvTagShiming.setBackgroundResource(R.drawable.my_realname_otherbg);
                tvTagShiming.setText("未实名");
            }
            // Only an isEmember value of 1 shows the expiry text and the renew row; any other
            // value offers to open membership.
            if (userInfo.getIsEmember() == 1) {
                tvEvipHint.setText("e会员用户");
                tvPasstime.setText(userInfo.getEmemberStrPassTime());
                llRenew.setVisibility(View.VISIBLE);
            } else {
                tvEvipHint.setText("开通e会员");
                llRenew.setVisibility(View.GONE);
            }
            // setYue fills tvMeilibi with one decimal, and setMeiLiBi fills tvJifen as a whole
            // number.
            setYue(userInfo.getAccounts());
            setMeiLiBi(userInfo.getRintegral());

            showHongBaoNum(userInfo.getRedpacketMoney());

            // The draw money is set as text exactly as received, with no formatting.
            tvIncome.setText(userInfo.getDrawMoney());

            // Levels 1 to 7 each set their own crown and badge; any other level leaves the icons
            // from the previous bind.
            level = userInfo.getCurrentVipLevel();
            if (level == 1) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v1_crown);
                ivVip.setImageResource(R.drawable.my_vip_v1_icon_28x28);
            }if (level == 2) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v2_crown);
                ivVip.setImageResource(R.drawable.my_vip_v2_icon_28x28);
            }if (level == 3) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v3_crown);
                ivVip.setImageResource(R.drawable.my_vip_v3_icon_28x28);
            }if (level == 4) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v4_crown);
                ivVip.setImageResource(R.drawable.my_vip_v4_icon_28x28);
            }if (level == 5) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v5_crown);
                ivVip.setImageResource(R.drawable.my_vip_v5_icon_28x28);
            }if (level == 6) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v6_crown);
                ivVip.setImageResource(R.drawable.my_vip_v6_icon_28x28);
            }if (level == 7) {
                ivCrown.setImageResource(R.drawable.my_head_portrait_v7_crown);
                ivVip.setImageResource(R.drawable.my_vip_v7_icon_28x28);
            }

        }
        // The banner loads whether or not a user is logged in, from the userBanner cached by the
        // last successful result.
        GlideUtils.loadImageView(getContext(), userBanner.getCl_ImageUrl(), ivBanner);
    }

    private void setMeiLiBi(float meili) {
        // DecimalFormat rounds half-even to a whole number, so 12.4 gives "12", 12.5 gives "12"
        // and 13.5 gives "14".
        DecimalFormat df = new DecimalFormat("0");
        String text = df.format(meili);
        tvJifen.setText(text);
    }

    private void setYue(float yue) {
        // One decimal is always shown, with half-even rounding, so 5 gives "5.0" and 12.34 gives
        // "12.3".
        DecimalFormat df = new DecimalFormat("0.0");
        String text = df.format(yue);
        tvMeilibi.setText(text);
    }

    @OnClick({R.id.ll_renew, R.id.riv_headimg, R.id.tv_login, R.id.tv_evip_hint, R.id.iv_banner
            , R.id.tv_qrcode, R.id.fl_meilibi, R.id.fl_jifen, R.id.fl_youhuiquan, R.id.fl_hongbao
            , R.id.tv_qiandao, R.id.tv_tuijian, R.id.tv_jiankang, R.id.tv_vip_center, R.id.tv_vipcard
            , R.id.tv_order, R.id.tv_feedback, R.id.tv_friend, R.id.tv_footprint, R.id.tv_setting
            , R.id.fl_income, R.id.iv_nonet, R.id.tv_change_role})
    public void onViewClicked(View view) {
        // The stored login is read once per click. Null means logged out, and checkUserInfo turns
        // that into a toast for the guarded targets.
        LoginInfo info = LocalDataSource.getmInstance().getLoginUserInfo();
        switch (view.getId()) {
            case R.id.tv_change_role:
                mActivity.jump2Path("/bossMain", R.anim.act_alpha_in_anim, R.anim.act_alpha_out_anim);
                break;
            case R.id.riv_headimg:
                // Opens the profile editor and expects a result under EDIT_VIPMSG_REQUESTCODE.
                mActivity.jump2PathForResult("/userinfo", EDIT_VIPMSG_REQUESTCODE);
                break;
            case R.id.ll_renew:
                mActivity.jump2Path("/renewEMember");
                break;
            case R.id.tv_qrcode:
                // The QR-code entry only shows a not-yet-available toast.
                showToast("暂未开通");
                break;
            case R.id.fl_meilibi:
                if (checkUserInfo(info))
                    mActivity.jump2Path("/MDetails");
                break;
            case R.id.fl_jifen:
                if (checkUserInfo(info))
                    IntentHandler.goMeiLiBiActivity(mActivity);
                break;
            case R.id.fl_youhuiquan:
                if (checkUserInfo(info))
                    IntentHandler.goTicketActivity(mActivity);
                break;
            case R.id.fl_hongbao:
                if (checkUserInfo(info))
                    mActivity.jump2Path("/hongbao");
                break;
            case R.id.tv_qiandao:
                if (checkUserInfo(info)) {
                    String url = "https://api.shop.example/mlbApp/page/checkIn/check.html";
                    // The page receives the user id, business id, platform and the encoded name
                    // and token as query parameters; a name "a b" is sent as "a%20b". The URL is
                    // stored under web_url before the jump to the generic HTML page.
                    url = String.format("%s?userId=%s&buId=%s&sType=%s&name=%s&token=%s&selected=2", url, info.getId(), info.getBuId(), "android", encodeParam(info.getUserName()), encodeParam(info.getToken()));
                    mActivity.addParam("web_url", url);
                    mActivity.jump2Path("/htmlpage");
                }
                break;
            case R.id.tv_tuijian:
                if (checkUserInfo(info)) {
                    String url = "https://api.shop.example/mlbApp/page/vue/index.html#/shareSign/index";
                    url = String.format("%s?userId=%s&buId=%s&sType=%s&name=%s&token=%s&selected=1", url, info.getId(), info.getBuId(), "android", encodeParam(info.getUserName()), encodeParam(info.getToken()));
                    mActivity.addParam("web_url", url);
                    mActivity.jump2Path("/htmlpage");
                }
                break;
            case R.id.tv_jiankang:
                mActivity.jump2Path("/healthy");
                break;
            case R.id.tv_vip_center:
                if (checkUserInfo(info)) {
                    // Passes the level from the last bind, or 1 when none has been bound.
                    mActivity.addParam("vc_level", level);
                    mActivity.jump2Path("/vipCenter");
                }
                break;
            case R.id.tv_vipcard:
                if (checkUserInfo(info))
                    mActivity.jump2Path("/vipCard");
                break;
            case R.id.iv_banner:
                // The banner jump uses the type, Android URL and parameter of the cached banner;
                // nothing happens before a banner has loaded.
                if (userBanner != null)
                    mActivity.doJump(userBanner.getCl_JumpType(), userBanner.getCl_AndroidUrl(), userBanner.getCl_Param());
                break;
            case R.id.iv_nonet:
                // Tapping the no-network image retries the load.
                loadData();
                break;
            case R.id.tv_order:
                if (checkUserInfo(info))
                    mActivity.jump2Path("/orderList");
                break;
            case R.id.tv_feedback:
                if (checkUserInfo(info))
                    mActivity.jump2Path("/feedback");
                break;
            // Friends, settings and income open without a login check, as do the health and
            // role-switch entries above.
            case R.id.tv_friend:
                mActivity.jump2Path("/friends");
                break;
            case R.id.tv_footprint:
                if (checkUserInfo(info))
                    mActivity.jump2Path("/historyRecord");
                break;
            case R.id.tv_setting:
                mActivity.jump2Path("/setup");
                break;
            case R.id.fl_income:
                mActivity.jump2Path("/profit");
                break;
            case R.id.tv_login:
                IntentHandler.goLogin(mActivity);
                break;
            case R.id.tv_evip_hint:
                // Only a loaded user who is not an e-member (isEmember 0) opens the membership
                // page; for members the tap does nothing.
                if (userInfo != null && userInfo.getIsEmember() == 0) {
                    String url = "https://api.shop.example/mlbApp/page/vue/index.html#/eVip/index";
                    url = String.format("%s?userId=%s&buId=%s&sType=%s&name=%s&token=%s"
                            , url, info.getId(), info.getBuId(), "android", encodeParam(info.getUserName()), encodeParam(info.getToken()));
                    mActivity.addParam("web_url", url);
                    mActivity.jump2Path("/htmlpage");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether a login is stored, and shows a login-required toast when it is not.
     */
    private boolean checkUserInfo(LoginInfo info) {
        if (info != null)
            return true;
        else {
            showToast("登录之后才能使用哦！");
            return false;
        }
    }

    /**
     * Percent-encodes a query value. URLEncoder uses form encoding, with spaces as '+', and a
     * literal '+' has already become %2B, so swapping '+' for %20 cannot change its meaning. For
     * example, "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc". A null value passes through, and
     * String.format prints it as "null".
     */
    private static String encodeParam(String value) {
        if (value == null) return null;
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Delivered on the main thread, so loadData and view updates can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase eventBusMsgBase) {
        // A null event or an event of type -1 throws; of the other types, only 19 triggers a
        // reload and the rest are ignored.
        if (eventBusMsgBase == null) throw new RuntimeException("接收到空事件！");
        if (-1 == eventBusMsgBase.getEventType()) {
            throw new RuntimeException("接收到无类型事件！");
        }
        int type = eventBusMsgBase.getEventType();
        eventBusMsgBase.isEventFlag();
        eventBusMsgBase.getEventMsg();
        if (type == 19) {
            loadData();
        }
    }

    /**
     * Request code used when opening the profile editor for a result.
     */
    private final int EDIT_VIPMSG_REQUESTCODE = 0;
    /**
     * URL of the avatar last loaded, compared in bindData to skip reloading an unchanged photo.
     */
    private String userHeadImg = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
