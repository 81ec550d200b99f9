/*
 * `openType` sets the heading and decides whether confirm binds or finds the password. Every phone
 * edit clears `mExist` and, for a valid number, asks the presenter whether an account exists. The
 * answer returns through `onCheckExist`, which in bind mode shows or hides the password row. After
 * each field edit and each exist answer, the presenter is asked to recompute the confirm button,
 * which it switches through `findBtnOn` and `findBtnOff`. A sent code starts a 60-second countdown
 * on the send button.
 */
package cn.velderix.meiliba.activities.login.findpwd;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.AppUtils;

/**
 * Phone, SMS code and new password: find a forgotten password (openType 0), reset it (1), or bind
 * a WeChat account to a phone (2; an existing account is bound without a password).
 */
@Route(path = ARouterJumpPath.findPswdPath, group = "phone")
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements IFindPwdView {

    /**
     * Compared with `OPENTYPE_FIND`, `OPENTYPE_RESET` and `OPENTYPE_BIND`.
     */
    int openType;
    /**
     * These WeChat profile fields are returned unchanged by their getters for the bind request.
     */
    String wx_openid;
    String wx_unionid;
    String wx_nickname;
    String wx_headimgurl;

    TextView tvMessage;
    EditText etPhone;
    TextView tvSendCode;
    EditText etVcode;
    FrameLayout flCodeClearButton;
    EditText etPwd;
    RelativeLayout rlPswd;
    FrameLayout flPwdClearButton;
    Button btnConfirm;

    /**
     * Whether an account exists for the phone now typed; every phone edit clears it.
     */
    private boolean mExist;
    private CountDownTimer mTimer;

    @Override
    protected int layoutRes() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected FindPwdPresenter createPresenter() {
        return new FindPwdPresenter(this);
    }

    @Override
    protected void initView() {
        // Any type other than find or reset gets the bind heading.
        tvMessage.setText(openType == OPENTYPE_FIND ? "通过手机验证码找回密码"
                : (openType == OPENTYPE_RESET ? "通过手机验证码修改密码" : "绑定手机号，下次可用手机号登录"));
        etPhone.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cleared before the check, so an answer about an earlier number does not linger
                // while the new one is checked.
                mExist = false;
                // Only numbers in a valid format are checked against the server.
                if (AppUtils.isMobile(getPhone())) {
                    mPresenter.checkUserExist();
                }
                // Recomputed on every phone edit, whether or not a check was started.
                mPresenter.checkFindPwdBtnStatus();
            }
        });
        // The watcher holds no state, so one instance serves both the code field and the password
        // field.
        Watcher watcher = new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.checkFindPwdBtnStatus();
            }
        };
        etVcode.addTextChangedListener(watcher);
        etPwd.addTextChangedListener(watcher);
        // Confirm starts disabled until the presenter turns it on.
        findBtnOff();
    }

    /**
     * Leaves only `afterTextChanged` to be written by each watcher.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                mPresenter.sendCode();
                break;
            case R.id.fl_code_clear_button:
                etVcode.setText("");
                break;
            case R.id.fl_pwd_clear_button:
                etPwd.setText("");
                break;
            case R.id.btn_confirm:
                // Bind mode binds the WeChat account; find and reset both confirm a new password.
                if (openType == OPENTYPE_BIND) {
                    mPresenter.bindAccount();
                } else {
                    mPresenter.findPwdConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        // Not trimmed, so spaces are part of the password.
        return etPwd.getText().toString();
    }

    @Override
    public String getCode() {
        return etVcode.getText().toString().trim();
    }

    @Override
    public void findBtnOn() {
        btnConfirm.setEnabled(true);
    }

    @Override
    public void findBtnOff() {
        btnConfirm.setEnabled(false);
    }

    @Override
    public void goMainActivity() {
        // Announces the login on EventBus, then opens main and closes this page.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_GIFT_LOGIN_MSG));
        jump2Path(ARouterJumpPath.mainPath);
        finish();
    }

    @Override
    public void goSettingPassword(String phone, String id) {
        // Passes only phone and id; unlike the login page, no `toType` or `jumpType`.
        addParam(ARouterJumpKey.SETTING_PSWD_TEL, phone);
        addParam(ARouterJumpKey.SETTING_PSWD_ID, id);
        jump2Path(ARouterJumpPath.setPswdPath);
        finish();
    }

    @Override
    public void onFindPwdSuccessed() {
        // Closes the page and returns to whichever screen opened it.
        finish();
    }

    @Override
    public void onFindPwdfailed() {
    }

    @Override
    public void onCheckExist(boolean b) {
        mExist = b;
        // Only bind mode changes the password row; find and reset always keep it.
        if (openType == OPENTYPE_BIND) {
            rlPswd.setVisibility(b ? View.GONE : View.VISIBLE);
        }
        // Recomputed because the button may depend on whether the account exists.
        mPresenter.checkFindPwdBtnStatus();
    }

    @Override
    public void onGetVCodeSuccessed() {
        startTimer();
    }

    @Override
    public void onGetVCodefailed(String msg) {
        // An empty message shows no toast; `msg` must not be null.
        if (!msg.isEmpty()) {
            showToast(msg);
        }
    }

    @Override
    public boolean isExist() {
        return mExist;
    }

    @Override
    public int getOpenType() {
        return openType;
    }

    @Override
    public void startTimer() {
        tvSendCode.setEnabled(false);
        // Same 60-second countdown as the login page, e.g. 42500 ms left shows "42s后重发".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText((millisUntilFinished / 1000) + "s后重发");
            }

            @Override
            public void onFinish() {
                cancleTimer();
            }
        }.start();
    }

    @Override
    public void cancleTimer() {
        // May run with no timer, so null is checked.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Always re-enables the send button and restores its label.
        tvSendCode.setEnabled(true);
        tvSendCode.setText("获取验证码");
    }

    @Override
    public void onBindWxAccountSuccessed() {
        showToast("绑定成功");
    }

    @Override
    public String getWxOpenId() {
        return wx_openid;
    }

    @Override
    public String getWxUnionId() {
        return wx_unionid;
    }

    @Override
    public String getWxNickName() {
        return wx_nickname;
    }

    @Override
    public String getWxHeadImgUrl() {
        return wx_headimgurl;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch this screen's views.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
