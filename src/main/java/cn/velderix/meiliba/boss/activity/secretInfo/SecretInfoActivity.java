/*
 * Loads the saved withdrawal details from the presenter into the form, lets the user edit them,
 * and offers every field back to the presenter through the ISecretInfoView getters for saving.
 * Binding WeChat takes two steps: the tap sends an authorisation request to WeChat, the resulting
 * code comes back on the EventBus, and the presenter exchanges it for the openid and nickname kept
 * here. The bank choice holds two values in step, the name shown in tvBank and the code in
 * mBankTypeCode, both taken from the same list entry. EventBus registration in initView is paired
 * with unregistration in onDestroy, which also stops any running countdown for the code.
 */
package cn.velderix.meiliba.boss.activity.secretInfo;

import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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

import java.util.List;

import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.web.WebRequestCode;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.BossSecretBean;
import cn.velderix.meiliba.boss.bean.WxAuthorizationBean;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 提现信息 of a shop owner ("boss") or a user: real name, ID number, phone with an SMS code, and
 * the accounts to be paid to (WeChat by authorisation, Alipay, a bank card), saved once the
 * protocol is agreed to.
 */
@Route(path = ARouterJumpPath.bossSecretInfoPath, group = "phone")
public class SecretInfoActivity extends BaseActivity<SecretInfoPresenter> implements ISecretInfoView {

    String userType;

    EditText etName;
    EditText etIdNum;
    EditText etPhone;
    TextView tvVcode;
    LinearLayout llVcode;
    EditText etVcode;
    TextView tvWxAccount;
    TextView tvWxAuthorization;
    EditText etAliAccount;
    TextView tvBank;
    EditText etBankAccount;
    EditText etBankDetail;
    LinearLayout llCheck;
    ImageView ivCheck;
    TextView tvProtocol;
    TextView tvSave;

    /**
     * Empty until the saved openid loads or a new WeChat authorisation sets it; never null,
     * because the loaded value is null-checked.
     */
    private String mWxOpenId = "";
    /**
     * Code of the chosen bank, kept beside the name shown in tvBank; empty until it is loaded or
     * picked.
     */
    private String mBankTypeCode = "";
    /**
     * Bank choices from the loaded details; while null or empty, the bank picker does nothing.
     */
    private List<BossSecretBean.Bank> mBanks;
    /**
     * Countdown that locks the send-code button; non-null only while it runs.
     */
    private CountDownTimer mTimer;

    @Override
    protected int layoutRes() {
        return R.layout.activity_secret_info;
    }

    @Override
    protected SecretInfoPresenter createPresenter() {
        return new SecretInfoPresenter(this);
    }

    @Override
    protected void initView() {
        // Registration has to come before any WeChat authorisation can start, or the returned code
        // would be missed.
        EventBus.getDefault().register(this);
        mPresenter.getSecretInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vcode:
                // Only checks that a phone is typed; the presenter sends the code request without
                // the phone being passed here.
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请输入手机号");
                } else {
                    mPresenter.sendVCode();
                }
                break;
            case R.id.tv_wx_authorization:
                // The app id is registered with WeChat before the authorisation request, and the
                // fixed state string travels with it; a false result from sendReq is shown as
                // WeChat not being installed.
                IWXAPI api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true);
                api.registerApp(Config.WX_APP_ID);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "meiliba_secret";
                if (!api.sendReq(req)) {
                    showToast("请先安装微信");
                }
                break;
            case R.id.tv_bank:
                selectBank();
                break;
            case R.id.ll_check:
            // The row and the tick image both toggle the same agreement flag, which is held as
            // ivCheck's selected state.
            case R.id.iv_check:
                ivCheck.setSelected(!ivCheck.isSelected());
                break;
            case R.id.tv_protocol:
                addParam(ARouterJumpKey.COMMWEBVIEW_REQUESTCODE, WebRequestCode.AgreementUrl);
                jump2Path(ARouterJumpPath.commWebViewPath);
                break;
            case R.id.tv_save:
                // Saving needs the agreement ticked and a non-empty code; no other field is
                // checked here.
                if (!ivCheck.isSelected()) {
                    showToast("请阅读并同意提现协议");
                } else if (TextUtils.isEmpty(getVCode())) {
                    showToast("请输入验证码");
                } else {
                    mPresenter.setSecretInfo();
                }
                break;
            default:
                break;
        }
    }

    private void selectBank() {
        if (mBanks == null || mBanks.isEmpty()) {
            return;
        }
        String[] names = new String[mBanks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mBanks.get(i).getCl_BankName();
        }
        // Names are built in list order, so which indexes straight into mBanks for both the shown
        // name and the code.
        new AlertDialog.Builder(this).setTitle("选择银行").setItems(names, (dialog, which) -> {
            tvBank.setText(mBanks.get(which).getCl_BankName());
            mBankTypeCode = mBanks.get(which).getCl_BankCode();
        }).show();
    }

    /** WeChat's answer to the authorisation (WXEntryActivity hands its code on as event 23). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase msg) {
        // Only the WeChat login event is handled; its message is the authorisation code handed to
        // the presenter.
        if (msg.getEventType() == EventBusMsgType.EVENT_WX_LOGIN) {
            mPresenter.getWxOpenId(msg.getEventMsg());
        }
    }

    @Override
    public void onGetBossSecretSuccessed(BossSecretBean bean) {
        etName.setText(bean.getCl_RealName());
        etIdNum.setText(bean.getCl_IdentityNo());
        etPhone.setText(bean.getCl_TelPhone());
        tvWxAccount.setText(bean.getCl_WeChatAccount());
        // A null openid or bank code becomes an empty string, so those two getters never return
        // null; the text fields take the values as given.
        mWxOpenId = bean.getCl_WeChatOpenId() == null ? "" : bean.getCl_WeChatOpenId();
        etAliAccount.setText(bean.getCl_AlipayAccount());
        tvBank.setText(bean.getCl_BankType());
        mBankTypeCode = bean.getCl_BankTypeCode() == null ? "" : bean.getCl_BankTypeCode();
        etBankAccount.setText(bean.getCl_BankCode());
        etBankDetail.setText(bean.getCl_BankBelong());
        // Keeps the bank list for the picker; it may be null if the reply carries none.
        mBanks = bean.getCl_BankList();
    }

    @Override
    public void onGetBossSecretFailed() {
    }

    @Override
    public void onSendVCodeSuccessed() {
        showToast("验证码已发送");
        tvVcode.setEnabled(false);
        // A 60-second countdown ticks once a second and shows the whole seconds left, so 59999 ms
        // reads "59s"; when it ends, onSendVCodeFailed is reused to reset the button.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVcode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                onSendVCodeFailed();
            }
        }.start();
    }

    @Override
    public void onSendVCodeFailed() {
        // Works whether or not a countdown is running: a running one is cancelled and dropped,
        // then the button is enabled again with its first text.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        tvVcode.setEnabled(true);
        tvVcode.setText("获取验证码");
    }

    @Override
    public void onGetWxOpenIdSuccessed(WxAuthorizationBean wxAuthorizationBean) {
        // Replaces both the openid and the nickname shown, which getWxAccount then returns for
        // saving.
        mWxOpenId = wxAuthorizationBean.getCl_OpenId();
        tvWxAccount.setText(wxAuthorizationBean.getCl_NickName());
    }

    @Override
    public void onSetBossSecretSuccessed() {
        showToast("保存成功");
        finish();
    }

    @Override
    public void onSetBossSecretFailed() {
    }

    /**
     * Trimmed text, shared by every text getter below.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    public String getName() {
        return text(etName);
    }

    @Override
    public String getIdNum() {
        return text(etIdNum);
    }

    @Override
    public String getPhone() {
        return text(etPhone);
    }

    @Override
    public String getVCode() {
        return text(etVcode);
    }

    @Override
    public String getWxAccount() {
        return text(tvWxAccount);
    }

    @Override
    public String getWxOpenId() {
        return mWxOpenId;
    }

    @Override
    public String getAliAccount() {
        return text(etAliAccount);
    }

    @Override
    public String getBankType() {
        return text(tvBank);
    }

    @Override
    public String getBankAccount() {
        return text(etBankAccount);
    }

    @Override
    public String getBankDetail() {
        return text(etBankDetail);
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public String getBankTypeCode() {
        return mBankTypeCode;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, and cancels a pending countdown so its ticks
        // stop touching this finished screen.
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
