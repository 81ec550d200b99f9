/*
 * Shows the account's number, checks that a password was typed, and lets SetPswdPresenter submit
 * it. The presenter reads the phone, the code (the user id) and the password back through the
 * getters. Success and the right-hand action both continue through goNext.
 */
package cn.velderix.meiliba.activities.login.setpwd;

import android.text.TextUtils;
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
 * Sets the login password of an account that must change it (needChangePwd 1) right after it
 * logged in; the user id stands in for the SMS code. Then on to main, or back to the web page
 * the login came from (jumpType "webBar").
 */
@Route(path = ARouterJumpPath.setPswdPath, group = "phone")
public class SetPswdActivity extends BaseActivity<SetPswdPresenter> implements ISetPswdView {

    String tel;
    String id;
    String toType;
    String jumpType;

    TextView tvMessage;
    EditText etPassword;
    Button btnConfirm;

    @Override
    protected int layoutRes() {
        return R.layout.activity_set_pswd;
    }

    @Override
    protected SetPswdPresenter createPresenter() {
        return new SetPswdPresenter(this);
    }

    @Override
    protected void initView() {
        // String concatenation prints "null" if tel was never set.
        tvMessage.setText("请为账号 " + tel + " 设置登录密码");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only emptiness is checked here; any non-empty password is passed to the
                // presenter.
                if (TextUtils.isEmpty(getPswd())) {
                    showToast("请输入密码");
                } else {
                    mPresenter.setPswd();
                }
                break;
            // Skips setting a password and continues the same way a successful save does.
            case R.id.tv_right:
                goNext();
                break;
            default:
                break;
        }
    }

    private void goNext() {
        // The login event is posted in every case. For "webBar" the page only finishes, uncovering
        // the screen below it.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_GIFT_LOGIN_MSG));
        if (!"webBar".equals(jumpType)) {
            jump2Path(ARouterJumpPath.mainPath);
        }
        finish();
    }

    @Override
    public String getCode() {
        return id;
    }

    @Override
    public String getPswd() {
        return etPassword.getText().toString();
    }

    @Override
    public String getPhone() {
        return tel;
    }

    @Override
    public void onSetPswdSuccess() {
        goNext();
    }

    @Override
    public void onSetPswdFailed() {
    }
}
