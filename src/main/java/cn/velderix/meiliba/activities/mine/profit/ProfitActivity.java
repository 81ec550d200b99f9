/*
 * Shows the user's earnings from a ProfitHintBean fetched in every onResume, so coming back from
 * the cash-out pages reloads it. The success callback caches the bean in mBean, fills the amounts
 * and hint, toggles the account-error block and builds one text button per entry the server sends,
 * each passing its jump data to the presenter. Handlers that read mBean do nothing before it
 * arrives; the routes to the income detail and the cash-out list need no data. Cashing out passes
 * toCashOut's checks before it routes anywhere.
 */
package cn.velderix.meiliba.activities.mine.profit;

import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.activity.cashOut.cashOutList.ICashOutListView;
import cn.velderix.meiliba.data.model.ProfitHintBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 我的收益: money that can be cashed out, income still to come and what was cashed out, with the
 * ways to cash out, the cash-out list and the income detail. Read again each time it shows, so a
 * cash-out made meanwhile is reflected.
 */
@Route(path = ARouterJumpPath.profitPath, group = "phone")
public class ProfitActivity extends BaseActivity<ProfitPresenter> implements IProfitView {

    TextView tvHintCashoutMoney;
    ImageView ivRule;
    ImageView ivIconMoney;
    TextView tvMoeny;
    TextView tvShouldIncome;
    TextView tvCashouted;
    TextView tvCashoutConfirm;
    TextView tvCashoutConfirmed;
    TextView tvCashoutList;
    TextView tvIncomeDetail;
    TextView tvProfitHint;
    ConstraintLayout clError;
    LinearLayout llButton;
    TextView tvToCashout;

    /**
     * Latest profit data; null until the first success, and kept as it was when a reload fails.
     */
    private ProfitHintBean mBean;

    @Override
    protected int layoutRes() {
        return R.layout.activity_profit;
    }

    @Override
    protected ProfitPresenter createPresenter() {
        return new ProfitPresenter(this);
    }

    /**
     * Nothing to set up here, since the data is loaded in onResume.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first show, because onResume follows onCreate.
        mPresenter.getProfitHintDetail();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hint_cashout_money:
                // The draw-note dialog opens only once the data exists.
                if (mBean != null) {
                    new AlertDialog.Builder(this).setTitle("提现说明").setMessage(mBean.getCl_DrawNote())
                            .setPositiveButton("知道了", null).show();
                }
                break;
            case R.id.iv_rule:
                // A null or empty rule link is ignored.
                if (mBean != null && !TextUtils.isEmpty(mBean.getCl_RuleUrl())) {
                    IntentHandler.goShouyeWebActivity(this, mBean.getCl_RuleUrl());
                }
                break;
            // Both ids fall through to the income detail page.
            case R.id.tv_cashout_confirm:
            case R.id.tv_income_detail:
                jump2Path(ARouterJumpPath.incomeDetail);
                break;
            case R.id.tv_cashout_list:
                // The user-type parameter is added before the jump, so the cash-out list opens for
                // ICashOutListView.normal.
                addParam(ARouterJumpKey.Boss_cashOut_user_type, ICashOutListView.normal);
                jump2Path(ARouterJumpPath.bossCashOutListPath);
                break;
            case R.id.tv_to_cashout:
                toCashOut();
                break;
            default:
                break;
        }
    }

    /**
     * Cashing out needs the payout details (real name and accounts) first; then it needs the
     * server's consent, whose reason is shown when it refuses.
     */
    private void toCashOut() {
        if (mBean == null) {
            return;
        }
        // The order matters: missing payout details always send the user to fill them in first,
        // and the server's refusal reason shows only once those details exist.
        if (!mBean.isCl_IsAuthentication()) {
            showToast("请先完善提现信息");
            addParam(ARouterJumpKey.Boss_secret_user_type, ICashOutListView.normal);
            jump2Path(ARouterJumpPath.bossSecretInfoPath);
        } else if (!mBean.isCl_CanDrawMoney()) {
            showToast(mBean.getCl_UnableDrawMoneyNote());
        } else {
            addParam(ARouterJumpKey.Boss_cashOut_user_type, ICashOutListView.normal);
            jump2Path(ARouterJumpPath.bossCashOutApplyPath);
        }
    }

    @Override
    public void onGetProfitHintSuccessed(ProfitHintBean bean) {
        mBean = bean;
        tvMoeny.setText(bean.getCl_Money());
        tvShouldIncome.setText(bean.getCl_PredictMoney());
        tvCashouted.setText(bean.getCl_SumDrawMoney());
        // The minimum is turned into a string for the profit_min_cashout template.
        tvHintCashoutMoney.setText(getString(R.string.profit_min_cashout, String.valueOf(bean.getCl_MinDrawMoney())));
        // A single hint line: the draw note when cashing out is allowed, otherwise the reason it
        // is not.
        tvProfitHint.setText(bean.isCl_CanDrawMoney() ? bean.getCl_DrawNote() : bean.getCl_UnableDrawMoneyNote());
        clError.setVisibility(bean.isCl_AccountError() ? View.VISIBLE : View.GONE);
        // An account error disables the cash-out button, and a reload without one enables it
        // again.
        tvToCashout.setEnabled(!bean.isCl_AccountError());
        // Cleared first, so each reload replaces the buttons instead of adding a second set.
        llButton.removeAllViews();
        // button is final so each click listener can capture its own entry.
        for (final SODButtonBean button : bean.getCl_ButtonList()) {
            TextView tv = new TextView(this);
            tv.setText(button.getCl_Text());
            // Padding values are in pixels.
            tv.setPadding(24, 16, 24, 16);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.jump(button.getCl_JumpType(), button.getCl_AndroidUrl(), button.getCl_Param(), button);
                }
            });
            llButton.addView(tv);
        }
    }

    @Override
    public void onGetProfitHintFailed() {
    }
}
