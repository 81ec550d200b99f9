/*
 * The tab listener shows one form at a time, and the login button picks password or code login by
 * which form is visible. A code request disables its button; the countdown and `cancleTimer` then
 * decide when it can be pressed again. WeChat login sends an auth request and waits on EventBus
 * for `EVENT_WX_LOGIN`. The subscription lasts from `initView` to `onDestroy`. After a login,
 * `goMainActivity`, `goSettingPassword` or `onBindAccount` decides where the user goes next.
 */
package cn.velderix.meiliba.activities.login;

import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.login.findpwd.IFindPwdView;
import cn.velderix.meiliba.activities.web.WebRequestCode;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.LoginWxInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.AppUtils;

/**
 * Login by phone and password (left tab) or by phone and SMS code (right tab), or by WeChat.
 * Opened by JumpLoginInterceptor for a route that needs a login, it goes on to that route
 * (l_next_path with l_next_values) afterwards; opened from a web page (jumpType "webBar") it
 * returns to that page; otherwise it goes to main.
 */
@Route(path = ARouterJumpPath.loginPath, group = "phone")
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    Mp4PlayView vMp4play;
    ImageView ivClose;
    TextView tvRegister;
    TabLayout tabLayout;
    EditText etPhoneLeft;
    ImageView ivClearPhoneLeft;
    EditText etPswd;
    ImageView ivClearPswd;
    TextView tvForgetPswd;
    LinearLayout llPswd;
    EditText etPhoneRight;
    ImageView ivClearPhoneRight;
    TextView tvGetVcode;
    EditText etCode;
    ImageView ivClearVcode;
    LinearLayout llVcode;
    TextView tvLogin;
    TextView tvWxLogin;
    TextView tvProtocol;

    /**
     * Null when no countdown is running; `cancleTimer` sets it back to null.
     */
    private CountDownTimer mTimer;

    @Override
    protected int layoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // Needed so `onEventBusReceive` gets the WeChat code. It is paired with `unregister` in
        // `onDestroy`.
        EventBus.getDefault().register(this);
        tabLayout.addTab(tabLayout.newTab().setText("密码登录"));
        tabLayout.addTab(tabLayout.newTab().setText("验证码登录"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows only the password form and tab 1 only the code form. `tv_login`
                // relies on this to choose the login.
                llPswd.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                llVcode.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showClearWhenFilled(etPhoneLeft, ivClearPhoneLeft);
        showClearWhenFilled(etPswd, ivClearPswd);
        showClearWhenFilled(etPhoneRight, ivClearPhoneRight);
        showClearWhenFilled(etCode, ivClearVcode);
    }

    private void showClearWhenFilled(EditText editText, final View clear) {
        // Hidden with `INVISIBLE` rather than `GONE`, so the row keeps its width while the field
        // is empty.
        clear.setVisibility(View.INVISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown again as soon as the field holds at least one character, and hidden when
                // it is emptied.
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Handles clicks by view id; ids without a case do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                jump2Path(ARouterJumpPath.registerPath);
                break;
            case R.id.iv_clear_phone_left:
                etPhoneLeft.setText("");
                break;
            case R.id.iv_clear_pswd:
                etPswd.setText("");
                break;
            case R.id.tv_forget_pswd:
                addParam(ARouterJumpKey.FIND_PSWD_OPENTYPE, IFindPwdView.OPENTYPE_FIND);
                jump2Path(ARouterJumpPath.findPswdPath);
                break;
            case R.id.iv_clear_phone_right:
                etPhoneRight.setText("");
                break;
            case R.id.tv_get_vcode:
                // The format is checked here, before any request. Disabling the button at once
                // blocks a second send, and `onGetCodeFailed` re-enables it through `cancleTimer`.
                if (!AppUtils.isMobile(getPhoneRight())) {
                    showToast("手机号码格式错误！");
                } else {
                    tvGetVcode.setEnabled(false);
                    mPresenter.sendCode();
                }
                break;
            case R.id.iv_clear_vcode:
                etCode.setText("");
                break;
            case R.id.tv_login:
                // The visible form decides the login, so the right-hand fields are ignored on the
                // password tab and vice versa.
                if (llPswd.getVisibility() == View.VISIBLE) {
                    mPresenter.loginByPassword();
                } else {
                    mPresenter.loginByCode();
                }
                break;
            case R.id.tv_wx_login:
                // WeChat answers WXEntryActivity, which hands the code back as event 23.
                IWXAPI api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true);
                api.registerApp(Config.WX_APP_ID);
                SendAuth.Req req = new SendAuth.Req();
                // `snsapi_userinfo` asks WeChat for access to the user's profile, not just the
                // openid.
                req.scope = "snsapi_userinfo";
                req.state = "meiliba_login";
                // `sendReq` returns false when the request cannot reach WeChat; that case is shown
                // as WeChat not being installed.
                if (!api.sendReq(req)) {
                    showToast("请先安装微信");
                }
                break;
            case R.id.tv_protocol:
                addParam(ARouterJumpKey.COMMWEBVIEW_REQUESTCODE, WebRequestCode.AgreementUrl);
                jump2Path(ARouterJumpPath.commWebViewPath);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase msg) {
        // Other event types on the bus are ignored; `getEventMsg` carries the code.
        if (msg.getEventType() == EventBusMsgType.EVENT_WX_LOGIN) {
            mPresenter.loginByWx(msg.getEventMsg());
        }
    }

    @Override
    public String getPhoneLeft() {
        return etPhoneLeft.getText().toString().trim();
    }

    @Override
    public String getPhoneRight() {
        return etPhoneRight.getText().toString().trim();
    }

    @Override
    public String getPswd() {
        // Not trimmed, so leading or trailing spaces count as part of the password.
        return etPswd.getText().toString();
    }

    @Override
    public String getVCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public void onGetCodeSuccessed() {
        // Moves the cursor to the code field once the code has been sent.
        etCode.requestFocus();
    }

    @Override
    public void onGetCodeFailed() {
        // Stops any countdown and makes the code button usable again right away.
        cancleTimer();
    }

    @Override
    public void onLoginSuccessed() {
        // Stops the countdown so the button and label are reset.
        cancleTimer();
    }

    @Override
    public void onLoginFailed() {
    }

    @Override
    public void goMainActivity() {
        // Announces the login on EventBus before navigating away.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_GIFT_LOGIN_MSG));
        String nextPath = getIntent().getStringExtra(ARouterJumpKey.LOGIN_NEXT_PATH);
        if (!TextUtils.isEmpty(nextPath)) {
            // As elsewhere here, parameters are added before `jump2Path`. The saved values of the
            // route that needed a login are added back first, so that route opens with them.
            addParams((HashMap<String, Object>) getIntent().getSerializableExtra(ARouterJumpKey.LOGIN_NEXT_VALUES));
            jump2Path(nextPath);
        } else if (!"webBar".equals(getIntent().getStringExtra("jumpType"))) {
            jump2Path(ARouterJumpPath.mainPath);
        }
        finish();
    }

    @Override
    public void goSettingPassword(String phone, String userId) {
        addParam(ARouterJumpKey.SETTING_PSWD_TEL, phone);
        addParam(ARouterJumpKey.SETTING_PSWD_ID, userId);
        // Passes the caller's `toType` and `jumpType` on unchanged.
        addParam(ARouterJumpKey.SETTING_PSWD_TOTYPE, getIntent().getStringExtra("toType"));
        addParam(ARouterJumpKey.SETTING_PSWD_JUMPTYPE, getIntent().getStringExtra("jumpType"));
        jump2Path(ARouterJumpPath.setPswdPath);
        finish();
    }

    @Override
    public void onBindAccount(LoginWxInfo.WxLoginInfo wxLoginInfo) {
        // Opens the find-password page in bind mode with the WeChat profile fields. Unlike the
        // other exits, login stays open here.
        addParam(ARouterJumpKey.FIND_PSWD_OPENTYPE, IFindPwdView.OPENTYPE_BIND);
        addParam(ARouterJumpKey.FIND_PSWD_WX_OPENID, wxLoginInfo.getOpenid());
        addParam(ARouterJumpKey.FIND_PSWD_WX_UNIONID, wxLoginInfo.getUnionid());
        addParam(ARouterJumpKey.FIND_PSWD_WX_NICKNAME, wxLoginInfo.getNickname());
        addParam(ARouterJumpKey.FIND_PSWD_WX_HEADIMGURL, wxLoginInfo.getHeadimgurl());
        jump2Path(ARouterJumpPath.findPswdPath);
    }

    @Override
    public void startTimer() {
        tvGetVcode.setEnabled(false);
        // Counts 60 seconds in 1-second ticks. The label shows whole seconds left, e.g. 42500 ms
        // gives "42s后重发".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVcode.setText((millisUntilFinished / 1000) + "s后重发");
            }

            @Override
            public void onFinish() {
                // At the end of the countdown, the button and label are restored.
                cancleTimer();
            }
        }.start();
    }

    @Override
    public void cancleTimer() {
        // May be called with no countdown running, e.g. after a failed send, so null is checked.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Always re-enables the button and restores its label, whether or not a timer was running.
        tvGetVcode.setEnabled(true);
        tvGetVcode.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch this screen's views.
        if (mTimer != null) {
            mTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}
