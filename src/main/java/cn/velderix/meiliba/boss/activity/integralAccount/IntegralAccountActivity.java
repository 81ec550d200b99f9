/*
 * Runs the shop's points account with two tabs: one buys points and one gives points to a member.
 * initView builds the tabs, the selectable preset lists and text watchers, where a preset and a
 * typed number exclude each other, then loads the account. The account reply fills the balance,
 * texts and presets and clears the inputs. A recharge goes through the presenter and its reply
 * hands the order to Alipay or WeChat, or queries at once; only a successful query opens the
 * success screen. A gift needs a valid phone, a positive count and a confirm dialog. Both
 * successes reload the account and open the success screen.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Locale;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.activity.integralAccount.dialog.GiveIntegralConfirmDialog;
import cn.velderix.meiliba.boss.activity.integralAccount.dialog.RechargeNoteDialog;
import cn.velderix.meiliba.boss.activity.selectMember.ISelectMemberView;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountSelectItemBean;
import cn.velderix.meiliba.boss.bean.intergral.IntegralRechargeBean;
import cn.velderix.meiliba.data.model.AliPayResult;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.AppUtils;
import cn.velderix.meiliba.view.MyGridView;
import cn.velderix.meiliba.view.MyListView;
import cn.velderix.meiliba.view.comm_title.CommTitle;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * 积分账户 of a shop: tab 充值 buys points (a preset or typed amount, paid by Alipay, WeChat or the
 * shop's balance), tab 赠送 gives points to a member (typed or picked from the members); the title's
 * 明细 opens the points history of the tab shown.
 */
@Route(path = ARouterJumpPath.bossIntergralAccountPath, group = "phone")
public class IntegralAccountActivity extends BaseActivity<IntegralAccountPresenter> implements IIntegralAccountView {

    /**
     * Request code for the member picker, matched in onActivityResult.
     */
    private static final int REQUEST_MEMBER = 1;

    TabLayout tlIntegral;
    LinearLayout llRecharge;
    TextView tvMyIntegralCount;
    TextView tvRechargeNote;
    TextView tvRechargeMark;
    MyListView lvSelectRecharge;
    EditText etInputIntegralRecharge;
    LinearLayout llAliPay;
    LinearLayout llWxpay;
    LinearLayout llYuePay;
    TextView tvDrawMoney;
    TextView tvRecharge;
    LinearLayout llGive;
    ImageView ivSelectMember;
    EditText etInputMemberPhone;
    EditText etInputGiveIntegralCount;
    MyGridView gvSelectGiveIntegralCount;
    TextView tvGiveHint;
    TextView tvOutintegralHint;
    TextView tvGive;

    private final ArrayList<IntegralAccountSelectItemBean> mRechargeList = new ArrayList<>();
    private final ArrayList<IntegralAccountSelectItemBean> mGiveList = new ArrayList<>();
    private RechargeIntegralAdapter mRechargeAdapter;
    private GiveIntegralAdapter mGiveAdapter;
    private IntegralAccountBean mAccount;
    /**
     * 0 means no payment way is chosen, and recharge refuses it.
     */
    private int mPayType;
    /**
     * Trade number of the latest recharge order; the presenter reads it through getTradeNo when it
     * queries the order.
     */
    private String mTradeNo = "";
    /** A WeChat payment handed to WeChat: its status is asked for once the screen is back. */
    private boolean mWaitWxPay;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_integral_account;
    }

    @Override
    protected IntegralAccountPresenter createPresenter() {
        return new IntegralAccountPresenter(this);
    }

    @Override
    protected void initView() {
        CommTitle title = new CommTitle(this, "积分账户");
        title.setTvRight("明细");
        title.setTvRightOnClickListener(v -> {
            // The history opens on the give type when the give tab is showing, otherwise on the
            // recharge type.
            addParam(ARouterJumpKey.Boss_Integral_Detailed_Type, tlIntegral.getSelectedTabPosition() == GIVE ? GIVE : RECHARGE);
            jump2Path(ARouterJumpPath.bossIntegralDetailedPath);
        });
        tlIntegral.addTab(tlIntegral.newTab().setText("积分充值"));
        tlIntegral.addTab(tlIntegral.newTab().setText("赠送积分"));
        // This listener is added after the tabs, so the automatic selection of the first tab never
        // reaches it; the panels keep their layout visibility until the tab changes. It compares
        // positions with RECHARGE and GIVE, so those values must equal the tab order added above.
        tlIntegral.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                llRecharge.setVisibility(tab.getPosition() == RECHARGE ? View.VISIBLE : View.GONE);
                llGive.setVisibility(tab.getPosition() == GIVE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mRechargeAdapter = new RechargeIntegralAdapter(this, mRechargeList);
        // A preset tap selects only that preset and clears the typed amount; the cleared text
        // reaches the watcher empty, so the selection survives.
        mRechargeAdapter.setOnItemClickListener(position -> {
            select(mRechargeList, position);
            etInputIntegralRecharge.setText("");
            mRechargeAdapter.notifyDataSetChanged();
        });
        lvSelectRecharge.setAdapter(mRechargeAdapter);
        mGiveAdapter = new GiveIntegralAdapter(this, mGiveList);
        // Same as for recharge, and the out-of-points hint is rechecked for the preset's value.
        mGiveAdapter.setOnItemClickListener(position -> {
            select(mGiveList, position);
            etInputGiveIntegralCount.setText("");
            mGiveAdapter.notifyDataSetChanged();
            showOutIntegral();
        });
        gvSelectGiveIntegralCount.setAdapter(mGiveAdapter);
        etInputIntegralRecharge.addTextChangedListener(new Typed() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing deselects every preset so the typed number is used; clearing the field
                // leaves the presets as they are.
                if (s.length() > 0) {
                    select(mRechargeList, -1);
                    mRechargeAdapter.notifyDataSetChanged();
                }
            }
        });
        etInputGiveIntegralCount.addTextChangedListener(new Typed() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    select(mGiveList, -1);
                    mGiveAdapter.notifyDataSetChanged();
                }
                // Rechecked on every change, including when the field is emptied.
                showOutIntegral();
            }
        });
        mPresenter.getIntegralAccountInfo();
    }

    /** Only the item at the position is selected (none for -1). */
    private static void select(ArrayList<IntegralAccountSelectItemBean> list, int position) {
        // Position -1 matches no index, so every item ends up unselected.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
    }

    /**
     * First selected item, or null when none is selected.
     */
    private static IntegralAccountSelectItemBean selected(ArrayList<IntegralAccountSelectItemBean> list) {
        for (IntegralAccountSelectItemBean bean : list) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    private static int number(EditText editText) {
        String text = editText.getText().toString().trim();
        // An empty field gives 0; text beyond the int range makes Integer.parseInt throw
        // NumberFormatException.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /** The hint that the shop has fewer points than it would give. */
    private void showOutIntegral() {
        // Before the account arrives the balance counts as 0, so any positive gift shows the hint.
        // With a balance of "300", giving 500 shows it and giving 200 hides it.
        int integral = mAccount == null ? 0 : Integer.parseInt(mAccount.getCl_Integral());
        tvOutintegralHint.setVisibility(getGiveIntegral() > integral ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one of the three pay layouts is marked selected.
     */
    private void choosePayType(int payType) {
        mPayType = payType;
        llAliPay.setSelected(payType == ALIPAY);
        llWxpay.setSelected(payType == WXPAY);
        llYuePay.setSelected(payType == YUEPAY);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_note:
                if (mAccount == null) {
                    return;
                }
                RechargeNoteDialog note = new RechargeNoteDialog();
                Bundle rules = new Bundle();
                // The rule lines are passed to the dialog under the key "data".
                rules.putStringArray("data", mAccount.getCl_Rule());
                note.setArguments(rules);
                note.show(getSupportFragmentManager(), "RechargeNoteDialog");
                break;
            case R.id.ll_ali_pay:
                choosePayType(ALIPAY);
                break;
            case R.id.ll_wxpay:
                choosePayType(WXPAY);
                break;
            case R.id.ll_yue_pay:
                choosePayType(YUEPAY);
                break;
            case R.id.tv_recharge:
                // The amount is checked before the payment way, so only one toast shows at a time.
                if (getRechargeMoney() <= 0) {
                    showToast("请选择充值金额");
                } else if (mPayType == 0) {
                    showToast("请选择支付方式");
                } else {
                    mPresenter.rechargeIntegral();
                }
                break;
            case R.id.iv_select_member:
                jump2PathForResult(ARouterJumpPath.bossSelectMemberPath, REQUEST_MEMBER);
                break;
            case R.id.tv_give:
                // The phone is checked before the points; the presenter is called only from the
                // confirm dialog.
                if (!AppUtils.isMobile(getGiveMemberPhone())) {
                    showToast("请输入正确的会员手机号");
                } else if (getGiveIntegral() <= 0) {
                    showToast("请选择赠送积分");
                } else {
                    GiveIntegralConfirmDialog confirm = new GiveIntegralConfirmDialog();
                    Bundle give = new Bundle();
                    give.putLong(GiveIntegralConfirmDialog.INTEGRAL, getGiveIntegral());
                    give.putString(GiveIntegralConfirmDialog.PHONE, getGiveMemberPhone());
                    confirm.setArguments(give);
                    confirm.setOnConfirmListener(() -> mPresenter.giveIntegral());
                    confirm.show(getSupportFragmentManager(), "GiveIntegralConfirmDialog");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the member picker that carries data fills in the phone.
        if (requestCode == REQUEST_MEMBER && resultCode == RESULT_OK && data != null) {
            etInputMemberPhone.setText(data.getStringExtra(ISelectMemberView.RESULT_PHONE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the query, so later resumes do not query again.
        if (mWaitWxPay) {
            mWaitWxPay = false;
            mPresenter.searchIntegralRecharge();
        }
    }

    private void showSuccess(String title, String hint, String content) {
        // The account is reloaded so the balance and presets are current on return; that reply
        // also clears both inputs.
        mPresenter.getIntegralAccountInfo();
        addParam(ARouterJumpKey.Boss_Integral_Success_Title, title);
        addParam(ARouterJumpKey.Boss_Integral_Success_Hint, hint);
        addParam(ARouterJumpKey.Boss_Integral_Success_Content, content);
        jump2Path(ARouterJumpPath.bossIntegralSuccessedPath);
    }

    @Override
    public void onGetIntegralAccountInfoSuccessed(IntegralAccountBean bean) {
        mAccount = bean;
        tvMyIntegralCount.setText(bean.getCl_Integral());
        tvRechargeMark.setText(bean.getCl_TitleMark());
        // Two decimals with Locale.ROOT, e.g. 12.5 shows "可用余额￥12.50" with a dot separator.
        tvDrawMoney.setText(String.format(Locale.ROOT, "可用余额￥%.2f", bean.getCl_DrawMoney()));
        tvGiveHint.setText(bean.getCl_IntegralText());
        mRechargeList.clear();
        mRechargeList.addAll(bean.getCl_RechargeMoneyConfig());
        mRechargeAdapter.notifyDataSetChanged();
        mGiveList.clear();
        mGiveList.addAll(bean.getCl_GiveMoneyConfig());
        mGiveAdapter.notifyDataSetChanged();
        etInputIntegralRecharge.setText("");
        etInputGiveIntegralCount.setText("");
        showOutIntegral();
    }

    /** By balance the server has paid already; Alipay and WeChat are handed the order, then asked. */
    @Override
    public void onRechargeIntegralSuccessed(IntegralRechargeBean bean) {
        // Kept for the status query that follows each path.
        mTradeNo = bean.getCl_TradeNo();
        if (mPayType == ALIPAY) {
            APP.getContext().getDataRepository().doAliPay(this, bean.getCl_AliPayInfo(), new DisposableSingleObserver<AliPayResult>() {
                @Override
                public void onSuccess(AliPayResult result) {
                    // A finished Alipay call still asks the server for the order's status before
                    // showing success.
                    mPresenter.searchIntegralRecharge();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed Alipay call only shows a toast; no query is made.
                    showToast("支付宝支付失败");
                }
            });
        } else if (mPayType == WXPAY) {
            // The result comes back by returning to this screen, where onResume runs the query.
            mWaitWxPay = true;
            APP.getContext().getDataRepository().sendWechatPay(bean.getCl_WxPayInfo());
        } else {
            // Any other way, the balance, is queried straight away.
            mPresenter.searchIntegralRecharge();
        }
    }

    @Override
    public void onRechargeIntegralFailed() {
    }

    @Override
    public void onSearchIntegralRechargeSuccessed(boolean success) {
        if (success) {
            // The amount is read before showSuccess starts the reload whose reply clears the
            // inputs.
            showSuccess("充值成功", "积分充值成功", "本次充值￥" + getRechargeMoney());
        } else {
            showToast("支付未完成");
        }
    }

    @Override
    public void onSearchIntegralRechargeFailed() {
    }

    @Override
    public void onGiveIntegralSuccessed(boolean success) {
        if (success) {
            showSuccess("赠送成功", "已成功赠送" + getGiveIntegral() + "积分", "会员：" + getGiveMemberPhone());
        }
    }

    @Override
    public void onGiveIntegralFailed() {
    }

    @Override
    public int getRechargeMoney() {
        // A selected preset wins over the field: with preset 100 selected the result is 100, and
        // with none selected and "250" typed it is 250.
        IntegralAccountSelectItemBean bean = selected(mRechargeList);
        return bean != null ? bean.getCl_ParamValue() : number(etInputIntegralRecharge);
    }

    @Override
    public int getPayType() {
        return mPayType;
    }

    @Override
    public String getTradeNo() {
        return mTradeNo;
    }

    @Override
    public int getGiveIntegral() {
        // Same rule as getRechargeMoney, applied to the give presets and field.
        IntegralAccountSelectItemBean bean = selected(mGiveList);
        return bean != null ? bean.getCl_ParamValue() : number(etInputGiveIntegralCount);
    }

    @Override
    public String getGiveMemberPhone() {
        return etInputMemberPhone.getText().toString().trim();
    }

    /** A text watcher that acts after the change only. */
    private abstract static class Typed implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
