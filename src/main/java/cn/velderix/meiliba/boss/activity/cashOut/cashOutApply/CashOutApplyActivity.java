/*
 * Runs the cash-out request form: initView asks the presenter for the application info, and
 * onGetCashOutApplyInfoSuccessed keeps it in mInfo and redraws the payout ways, account, phone,
 * hints and starting amount. The presenter reads the form back through the getters (way, user
 * type, amount, phone, code, remark). Tapping a way records it and reloads the info, while a new
 * amount asks the presenter for the fee and its reply replaces the fee hints. Sending the SMS code
 * starts a 60-second countdown, and a successful request posts a refresh event and closes the
 * screen.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutApply;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.cashout.CashOutApplyInfoBean;
import cn.velderix.meiliba.boss.bean.cashout.CashOutFeeBean;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 申请提现 of a shop owner ("boss") or a user: the way to be paid (with its account), the amount
 * (all that can be cashed out, or less), the fee it costs, an SMS code and a remark.
 */
@Route(path = ARouterJumpPath.bossCashOutApplyPath, group = "phone")
public class CashOutApplyActivity extends BaseActivity<CashOutApplyPresenter> implements ICashOutApplyView {

    String cashOutUserType;

    LinearLayout llCashoutType;
    TextView tvAccout;
    TextView tvPhone;
    EditText etVcode;
    TextView tvVcode;
    TextView tvMoney;
    LinearLayout llMoney;
    LinearLayout llFeeHint;
    EditText etRemark;
    LinearLayout llCashoutHintDetail;
    LinearLayout llCashoutHint;
    TextView tvApply;

    /**
     * Type code of the chosen payout way; it stays empty until a reply marks one checked or the
     * user taps one.
     */
    private String mWay = "";
    /**
     * Amount in whole units; each info reply resets it to the server's initial amount, truncated
     * to int.
     */
    private int mMoney;
    /**
     * Null until the first info reply arrives; the apply check and the amount dialog do nothing
     * useful without it.
     */
    private CashOutApplyInfoBean mInfo;
    /**
     * Non-null only while the resend countdown runs.
     */
    private CountDownTimer mTimer;

    @Override
    protected int layoutRes() {
        return R.layout.activity_cashout_apply;
    }

    @Override
    protected CashOutApplyPresenter createPresenter() {
        return new CashOutApplyPresenter(this);
    }

    @Override
    protected void initView() {
        mPresenter.getCashOutApplyInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vcode:
                mPresenter.sendVCode();
                break;
            case R.id.ll_money:
                inputMoney();
                break;
            case R.id.tv_apply:
                // Refused while no info has arrived or the server says no cash-out is allowed; the
                // toast shows the server's reason, or empty text when there is no info yet.
                if (mInfo == null || !mInfo.isCl_CanDrawMoney()) {
                    showToast(mInfo == null ? "" : mInfo.getCl_ErrorMsg());
                } else if (TextUtils.isEmpty(getVCode())) {
                    showToast("请输入验证码");
                } else {
                    mPresenter.cashOutApply();
                }
                break;
            default:
                break;
        }
    }

    /** Another amount, within what can be cashed out. */
    private void inputMoney() {
        // Without info there are no bounds to check against, so no dialog is shown.
        if (mInfo == null) {
            return;
        }
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(String.valueOf(mMoney));
        new AlertDialog.Builder(this).setTitle("提现金额").setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // An empty field counts as 0, which then fails the lower-bound check unless
                    // the minimum is 0 or less.
                    double money = TextUtils.isEmpty(input.getText()) ? 0 : Double.parseDouble(input.getText().toString());
                    // Both bounds are inclusive. With a minimum of 100 and a maximum of 5000, 50
                    // is refused and 5000 is accepted; the toast shows the bounds truncated to
                    // int.
                    if (money < mInfo.getCl_MinDrawMoney() || money > mInfo.getCl_MaxDrawMoney()) {
                        showToast("提现金额须在" + (int) mInfo.getCl_MinDrawMoney() + "至" + (int) mInfo.getCl_MaxDrawMoney() + "元之间");
                        return;
                    }
                    setMoney((int) money);
                }).show();
    }

    private void setMoney(int money) {
        mMoney = money;
        tvMoney.setText(String.valueOf(money));
        // The fee depends on the amount, so every accepted amount asks the presenter to
        // recalculate it.
        mPresenter.calculateFee();
    }

    /**
     * Rebuilds the container with one line per entry; a colour is applied only when the entry has
     * one, otherwise the default text colour stays.
     */
    private void showTexts(LinearLayout into, List<CashOutApplyInfoBean.TextInfo> texts) {
        into.removeAllViews();
        for (CashOutApplyInfoBean.TextInfo text : texts) {
            TextView tv = new TextView(this);
            tv.setText(text.getCl_Text());
            if (!TextUtils.isEmpty(text.getCl_Color())) {
                tv.setTextColor(Color.parseColor(text.getCl_Color()));
            }
            into.addView(tv);
        }
    }

    @Override
    public void onGetCashOutApplyInfoSuccessed(CashOutApplyInfoBean infoBean) {
        mInfo = infoBean;
        // The chips are rebuilt on every reply because tapping a chip reloads the info.
        llCashoutType.removeAllViews();
        for (final CashOutApplyInfoBean.DrawMoneyTypeInfo type : infoBean.getCl_DrawMoneyTypeInfo()) {
            TextView tv = new TextView(this);
            tv.setText(type.getCl_Name());
            tv.setPadding(24, 16, 24, 16);
            tv.setSelected(type.isCl_IsChecked());
            tv.setBackgroundResource(R.drawable.bg_income_filter_item);
            // If no entry is checked, mWay keeps its previous value.
            if (type.isCl_IsChecked()) {
                mWay = type.getCl_Type();
            }
            // A tap only records the type and reloads; the chips' selected state changes when the
            // reply rebuilds them.
            tv.setOnClickListener(v -> {
                mWay = type.getCl_Type();
                mPresenter.getCashOutApplyInfo();
            });
            llCashoutType.addView(tv);
        }
        tvAccout.setText(infoBean.getCl_ReceiveAccount());
        tvPhone.setText(infoBean.getCl_ReceivePhone());
        showTexts(llCashoutHintDetail, infoBean.getCl_RemindList());
        // The reminder block is hidden when the server sends no reminders.
        llCashoutHint.setVisibility(infoBean.getCl_RemindList().isEmpty() ? View.GONE : View.VISIBLE);
        showTexts(llFeeHint, infoBean.getCl_PoundageList());
        // Each reload, including one after switching way, discards the amount the user typed.
        mMoney = (int) infoBean.getCl_InitDrawMoney();
        tvMoney.setText(String.valueOf(mMoney));
        // When the server refuses, the button is disabled and its reason is shown at once.
        tvApply.setEnabled(infoBean.isCl_CanDrawMoney());
        if (!infoBean.isCl_CanDrawMoney()) {
            showToast(infoBean.getCl_ErrorMsg());
        }
    }

    @Override
    public void onGetCashOutApplyInfoFailed(String msg) {
        tvApply.setEnabled(false);
    }

    @Override
    public void sendVCodeSuccessed() {
        showToast("验证码已发送");
        tvVcode.setEnabled(false);
        // Counts down 60 s, ticking each second; onFinish reuses sendVCodeFailed to re-enable the
        // button and restore its label.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, e.g. 59 999 ms shows "59s".
                tvVcode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                sendVCodeFailed();
            }
        }.start();
    }

    @Override
    public void sendVCodeFailed() {
        // Shared by a failed send and the end of the countdown, so the timer may already be gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        tvVcode.setEnabled(true);
        tvVcode.setText("获取验证码");
    }

    @Override
    public void calculateCashOutFeeSuccessed(CashOutFeeBean result) {
        showTexts(llFeeHint, result.getCl_PoundageList());
    }

    @Override
    public void cashOutApplySuccessed() {
        showToast("提现申请已提交");
        // CashOutListActivity listens for this event and reloads its first page.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_REFRESH_BOSS_CASHOUT_LIST));
        finish();
    }

    @Override
    public void cashOutApplyFailed() {
    }

    @Override
    public String getCashOutWay() {
        return mWay;
    }

    @Override
    public String getCashOutUserType() {
        return cashOutUserType;
    }

    @Override
    public int getMoney() {
        return mMoney;
    }

    @Override
    public String getPhone() {
        // The phone sent is the receiving phone the server supplied, not a user entry.
        return tvPhone.getText().toString();
    }

    @Override
    public String getVCode() {
        return etVcode.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks from updating views after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
