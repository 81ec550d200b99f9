/*
 * Collects a phone number, SMS code and password, and lets RegisterPresenter send the code and
 * register. The presenter pulls the inputs through the view getters and drives the screen through
 * the callbacks: the register button state, the resend countdown, and where to go afterwards.
 * mTimer is the only shared state, and it marks whether a countdown is running.
 */
package cn.velderix.meiliba.activities.login.register;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * Register with phone, SMS code and password; the new account is logged in and main opens.
 */
@Route(path = ARouterJumpPath.registerPath, group = "phone")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements IRegisterView {

    EditText etPhone;
    EditText etPwd;
    EditText etVcode;
    TextView tvGetVcode;
    Button btnRegister;

    /**
     * Set by stratTimer and reset to null by cancleTimer, so it is non-null exactly while a resend
     * countdown runs.
     */
    private CountDownTimer mTimer;

    @Override
    protected int layoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        // One watcher serves all three fields, so after any edit the presenter re-checks whether
        // the button may be enabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.checkRegiestBtnStatus();
            }
        };
        etPhone.addTextChangedListener(watcher);
        etVcode.addTextChangedListener(watcher);
        etPwd.addTextChangedListener(watcher);
        // The button starts disabled; only the presenter's check turns it on, through
        // onRegiestBtnNight.
        onRegiestBtnGrey();
    }

    /**
     * Routes taps by view id: the code text asks the presenter to send a code, and the button asks
     * it to register.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_vcode:
                mPresenter.sendCode();
                break;
            case R.id.btn_register:
                mPresenter.register();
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
        return etVcode.getText().toString().trim();
    }

    /**
     * Unlike the phone and the code, the password is not trimmed, so leading and trailing spaces
     * stay part of it.
     */
    @Override
    public String getPswd() {
        return etPwd.getText().toString();
    }

    @Override
    public void onRegiestBtnNight() {
        btnRegister.setEnabled(true);
    }

    @Override
    public void onRegiestBtnGrey() {
        btnRegister.setEnabled(false);
    }

    /**
     * A failed send ends the countdown at once, so the user can ask for a code again.
     */
    @Override
    public void onSendVCodeFailed() {
        cancleTimer();
    }

    @Override
    public void onSendVCodeSuccessed() {
        etVcode.requestFocus();
    }

    @Override
    public void onRegisterSuccessed() {
        cancleTimer();
    }

    @Override
    public void onRegisterFailed() {
    }

    /**
     * The presenter can ask this to avoid sending again while a countdown runs.
     */
    @Override
    public boolean isSend() {
        return mTimer != null;
    }

    /**
     * Safe to call with no timer; it always re-enables the text and restores its label.
     */
    @Override
    public void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        tvGetVcode.setEnabled(true);
        tvGetVcode.setText("获取验证码");
    }

    @Override
    public void stratTimer() {
        tvGetVcode.setEnabled(false);
        // Runs for 60000 ms with a tick each 1000 ms; integer division floors, so 42700 ms left
        // shows 42.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVcode.setText((millisUntilFinished / 1000) + "s后重发");
            }

            @Override
            public void onFinish() {
                // When the 60 s are up, the text is enabled again for another send.
                cancleTimer();
            }
        }.start();
    }

    /**
     * tel is not used; finishing simply returns to the screen below.
     */
    @Override
    public void goLoginActivity(String tel) {
        finish();
    }

    @Override
    public void goMainActivity() {
        // The login event is posted before main opens.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_GIFT_LOGIN_MSG));
        jump2Path(ARouterJumpPath.mainPath);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks, so they no longer write to the views of a destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
