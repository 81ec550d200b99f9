/*
 * Lets the user set a pay password with a phone number, an SMS code and the new password, leaving
 * the sending and checking to the presenter, which reads the three trimmed fields back through the
 * getters. The phone is filled in from the stored login when there is one. Every edit in any field
 * shows or hides the two clear buttons and has the presenter decide the commit button through
 * commitOn or commitOff. A sent code starts a sixty-second countdown that disables the send
 * button, and a failed send or the countdown's end restores it.
 */
package cn.velderix.meiliba.activities.setting.reset_pay_pswd;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;

/**
 * 设置支付密码: the account's phone, an SMS code sent to it and the new pay password. A code
 * can be asked for again after sixty seconds.
 */
public class ReSetPayPswdActivity extends BaseActivity<ResetPayPswdPresenter> implements IResetPayPswdView {

    EditText etPhone;
    TextView tvSendCode;
    EditText etCode;
    FrameLayout flCodeClearButton;
    EditText etPayPwd;
    FrameLayout flPwdClearButton;
    TextView tvCommit;

    /**
     * The running countdown, or null when none runs; cancleTimer cancels it and sets it back to
     * null.
     */
    private CountDownTimer mTimer;
    /**
     * True from startTimer until cancleTimer, and read through isSend.
     */
    private boolean mSend;

    @Override
    protected int layoutRes() {
        return R.layout.activity_reset_pay_pswd;
    }

    @Override
    protected ResetPayPswdPresenter createPresenter() {
        return new ResetPayPswdPresenter(this);
    }

    @Override
    protected void initView() {
        // One watcher serves all three fields, so a change in any of them refreshes both clear
        // buttons and the commit state together.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each clear button is shown only while its own field holds text.
                flCodeClearButton.setVisibility(etCode.length() > 0 ? View.VISIBLE : View.GONE);
                flPwdClearButton.setVisibility(etPayPwd.length() > 0 ? View.VISIBLE : View.GONE);
                mPresenter.checkBtnStatus();
            }
        };
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        etPayPwd.addTextChangedListener(watcher);
        // Filling the phone here also fires the watcher, since it was attached just above.
        LoginInfo login = LocalDataSource.getmInstance().getLoginUserInfo();
        if (login != null) {
            etPhone.setText(login.getCellPhone());
        }
        // Also run when no login is stored and no text was set, so the commit button starts in the
        // right state.
        mPresenter.checkBtnStatus();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                mPresenter.sendCode();
                break;
            case R.id.fl_code_clear_button:
                etCode.setText("");
                break;
            case R.id.fl_pwd_clear_button:
                etPayPwd.setText("");
                break;
            case R.id.tv_commit:
                mPresenter.commitPayPwd();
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
    public String getVCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public String getPayPswd() {
        return etPayPwd.getText().toString().trim();
    }

    @Override
    public void onGetVCodeSuccessed() {
        showToast("验证码已发送");
        startTimer();
    }

    @Override
    public void onGetVCodeFailed() {
        cancleTimer();
    }

    @Override
    public void onResetSuccessed() {
        finish();
    }

    @Override
    public void onResetFailed() {
    }

    @Override
    public void startTimer() {
        mSend = true;
        tvSendCode.setEnabled(false);
        // Sixty seconds with a tick each second; the label shows whole seconds left, so 45300 ms
        // remaining shows "45s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The end of the countdown reuses cancleTimer to clear the state and restore the
                // send button and its label.
                cancleTimer();
            }
        }.start();
    }

    @Override
    public void cancleTimer() {
        // The null check lets a failed send call this when no countdown was ever started.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mSend = false;
        tvSendCode.setEnabled(true);
        tvSendCode.setText("获取验证码");
    }

    @Override
    public boolean isSend() {
        return mSend;
    }

    @Override
    public void commitOn() {
        tvCommit.setEnabled(true);
    }

    @Override
    public void commitOff() {
        tvCommit.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to the send button after the screen is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
