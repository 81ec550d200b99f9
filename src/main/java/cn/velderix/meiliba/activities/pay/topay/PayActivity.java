/*
 * Pays one order. initView reads the order id and type, asks the presenter for the order's pay
 * info and fetches the user's balance alongside. getPayInfoSuccess fills in the prices and the fee
 * breakdown, shows only the allowed ways, preselects the first and enables the pay button. pay()
 * then runs Alipay or WeChat through the matching service or mall endpoint, or opens the password
 * dialog for balance. The pay callbacks route to paySuccess, and onPayError re-enables the button.
 */
package cn.velderix.meiliba.activities.pay.topay;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.pay.paysuccess.MallPaySuccessActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.MoneyDetail;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.AccountMoneyMsg;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.data.model.WechatInfo;
import cn.velderix.meiliba.mall.entity.PayInfo;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.AliPayStatus;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.WechatPayStatus;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 支付: shows what the order asks, lets the user pick Alipay (1), WeChat (2) or the balance (3)
 * among the ways the order allows, and pays. A paid service order opens its detail, a paid mall
 * order the mall's pay-success screen.
 */
@Route(path = ARouterJumpPath.payPath, group = "phone")
public class PayActivity extends BaseActivity<PayPresenterImpl> implements PayView, IOnPaySuccessListener,
        PayPsdDialog.PayPsdDialogCallback {

    /**
     * These codes are also the digits searched for in cl_CanPayWay. mPayType holds one of them, or
     * 0 before any way is picked.
     */
    static final int PAY_ALI = 1;
    static final int PAY_WECHAT = 2;
    static final int PAY_BALANCE = 3;

    Toolbar my_toolbar;
    TextView tv_order_price;
    LinearLayout ll_money_detail;
    TextView tv_money_detail_content;
    TextView tv_pay_price;
    TextView checkbox_zhifub;
    FrameLayout fl_zhifubao_wrap;
    TextView checkbox_wechat;
    FrameLayout fl_wechat_wrap;
    TextView tv_yue_icon;
    TextView tv_yue_des;
    TextView tv_yue_msg;
    TextView checkbox_yue;
    RelativeLayout fl_yue_wrap;
    TextView tv_pay;

    /**
     * The order id from the route extras; it goes to the presenter to load the pay info.
     */
    private String mOrderId;
    private int mOrderType;
    /**
     * Null until the pay info arrives; pay() ignores taps until then.
     */
    private PayInfo mPayInfo;
    /**
     * Null until the balance request succeeds; paying by balance needs it.
     */
    private AccountMoneyMsg mAccount;
    private int mPayType;
    private DataRepository mDataRepository;

    @Override
    protected int layoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    protected PayPresenterImpl createPresenter() {
        return new PayPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mDataRepository = APP.getContext().getDataRepository();
        mOrderId = getIntent().getStringExtra(ARouterJumpKey.PAY_ORDER_ID);
        String orderType = getIntent().getStringExtra(ARouterJumpKey.PAY_ORDER_TYPE);
        // The extra must be empty or a whole number: empty or missing gives 0, and parseInt throws
        // on anything else.
        mOrderType = TextUtils.isEmpty(orderType) ? 0 : Integer.parseInt(orderType);
        my_toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        my_toolbar.setNavigationOnClickListener(new PayBackClickListener(this));
        // One listener serves the three way rows and the pay button; onPayWayOrPayClick tells them
        // apart by view id.
        PayWayAndPayClickListener click = new PayWayAndPayClickListener(this);
        fl_zhifubao_wrap.setOnClickListener(click);
        fl_wechat_wrap.setOnClickListener(click);
        fl_yue_wrap.setOnClickListener(click);
        tv_pay.setOnClickListener(click);
        // Kept off until the pay info says which ways are allowed.
        tv_pay.setEnabled(false);
        // The pay info and the balance are requested independently and may come back in either
        // order.
        mPresenter.loadData(mOrderId, mOrderType);
        loadBalance();
    }

    private void loadBalance() {
        LoginInfo login = mDataRepository.getLoginUserData();
        // With nobody logged in an empty id is sent.
        mDataRepository.get_accountsmoney(login == null ? "" : login.getId() + "", new DisposableSingleObserver<AccountMoneyMsg>() {
            @Override
            public void onSuccess(AccountMoneyMsg account) {
                mAccount = account;
                tv_yue_msg.setText("可用余额" + getString(R.string.common_money, account.getCl_Money() + ""));
            }

            @Override
            public void onError(Throwable e) {
                // On failure the error message takes the place of the balance text.
                tv_yue_msg.setText(e.getMessage());
            }
        });
    }

    /**
     * 返回
     */
    void onBackClick(View view) {
        finish();
    }

    /**
     * A pay way row picks that way; the pay button pays with the picked way.
     */
    void onPayWayOrPayClick(View view) {
        switch (view.getId()) {
            case R.id.fl_zhifubao_wrap:
                selectPayType(PAY_ALI);
                break;
            case R.id.fl_wechat_wrap:
                selectPayType(PAY_WECHAT);
                break;
            case R.id.fl_yue_wrap:
                selectPayType(PAY_BALANCE);
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    private void selectPayType(int payType) {
        mPayType = payType;
        // Exactly the picked way's box is marked; the other two are cleared.
        checkbox_zhifub.setSelected(payType == PAY_ALI);
        checkbox_wechat.setSelected(payType == PAY_WECHAT);
        checkbox_yue.setSelected(payType == PAY_BALANCE);
    }

    @Override
    public void getPayInfoSuccess(PayInfo payInfo) {
        mPayInfo = payInfo;
        tv_order_price.setText(getString(R.string.common_money, payInfo.getCl_OrderMoney() + ""));
        tv_pay_price.setText(getString(R.string.common_money, payInfo.getCl_PayMoney() + ""));
        // cl_MoneyDetail is a JSON list of name and amount items. An empty value skips parsing and
        // hides the section.
        ArrayList<MoneyDetail> details = TextUtils.isEmpty(payInfo.getCl_MoneyDetail()) ? null
                : JsonUtils.fromJson(payInfo.getCl_MoneyDetail(), new TypeToken<ArrayList<MoneyDetail>>() {
        }.getType());
        if (details != null && !details.isEmpty()) {
            StringBuilder content = new StringBuilder();
            for (MoneyDetail detail : details) {
                // One line per item, for example "fee  10" then "discount  5".
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(detail.getName()).append("  ").append(detail.getMoney());
            }
            tv_money_detail_content.setText(content);
            ll_money_detail.setVisibility(View.VISIBLE);
        } else {
            ll_money_detail.setVisibility(View.GONE);
        }
        // cl_CanPayWay lists the ways the order may be paid: 1 Alipay, 2 WeChat, 3 balance.
        String ways = payInfo.getCl_CanPayWay();
        // Each row shows only if its digit occurs in the string: "1,3" shows Alipay and balance
        // and hides WeChat.
        fl_zhifubao_wrap.setVisibility(ways.contains(PAY_ALI + "") ? View.VISIBLE : View.GONE);
        fl_wechat_wrap.setVisibility(ways.contains(PAY_WECHAT + "") ? View.VISIBLE : View.GONE);
        fl_yue_wrap.setVisibility(ways.contains(PAY_BALANCE + "") ? View.VISIBLE : View.GONE);
        // The first allowed way in the order Alipay, WeChat, balance is preselected, so "2,3"
        // picks WeChat.
        for (int way : new int[]{PAY_ALI, PAY_WECHAT, PAY_BALANCE}) {
            if (ways.contains(way + "")) {
                selectPayType(way);
                break;
            }
        }
        // If none of the three digits occurs, no way was picked on first load, mPayType stays 0
        // and the button stays off.
        tv_pay.setEnabled(mPayType != 0);
    }

    @Override
    public void getPayInfoFail() {
        tv_pay.setEnabled(false);
    }

    private void pay() {
        if (mPayInfo == null) {
            return;
        }
        // cl_IsMallOrder 1 switches both online ways to the mall endpoints.
        boolean mall = mPayInfo.getCl_IsMallOrder() == 1;
        switch (mPayType) {
            case PAY_ALI:
                RequestObserver<AliPayInfo> ali = new RequestObserver<AliPayInfo>(this) {
                    @Override
                    public void onSuccess(AliPayInfo info) {
                        // The returned order info is handed to AliPayStatus, together with the
                        // order type, to start the payment.
                        new AliPayStatus(mDataRepository, PayActivity.this).alipayRequestPay(PayActivity.this, info, mOrderType);
                    }
                };
                if (mall) {
                    BaseNetModel.get().getPayApi().aLiPayMall(mPayInfo, ali);
                } else {
                    BaseNetModel.get().getPayApi().aLiPay(mPayInfo, ali);
                }
                break;
            case PAY_WECHAT:
                RequestObserver<WechatInfo> wechat = new RequestObserver<WechatInfo>(this) {
                    @Override
                    public void onSuccess(WechatInfo info) {
                        // The WeChat info goes to the repository before WechatPayStatus is started
                        // with it.
                        mDataRepository.sendWechatPay(info);
                        new WechatPayStatus(mDataRepository, PayActivity.this).wechatServecePay(PayActivity.this, info, mOrderType);
                    }
                };
                if (mall) {
                    BaseNetModel.get().getPayApi().weChatPayMall(mPayInfo, wechat);
                } else {
                    BaseNetModel.get().getPayApi().weChatPay(mPayInfo, wechat);
                }
                break;
            case PAY_BALANCE:
                LoginInfo login = mDataRepository.getLoginUserData();
                // Paying by balance needs both the logged-in user and the loaded account; without
                // either it stops with a toast.
                if (login == null || mAccount == null) {
                    showToast(R.string.toast_error_data);
                    return;
                }
                // The dialog gets the pay info, the account id, the user's need-to-change-password
                // flag and the mall flag. This activity serves as its success listener and its
                // title callback.
                PayPsdDialog dialog = new PayPsdDialog(mPayInfo, mAccount.getId(), login.getNeedChangePayPwd(),
                        mPayInfo.getCl_IsMallOrder());
                dialog.setIOnPaySuccessListener(this);
                dialog.setOnTextChangeListener(this);
                dialog.show(getSupportFragmentManager(), "pay_pas_dialog");
                break;
        }
    }

    @Override
    public void onPaySuccess(PayOrderInfo paid, int payType) {
        // A missing result or missing order info still counts as paid, with an empty order id.
        PayOrderInfo.OrderInfoBean info = paid == null ? null : paid.getOrderInfo();
        paySuccess(info == null ? "" : info.getId());
    }

    @Override
    public void onPaySuccess(String message, int payType, PayResultInfo requestSuccessPayList) {
        // This path expects the result and its order info to be present.
        paySuccess(requestSuccessPayList.getOrderInfo().getId());
    }

    @Override
    public void onPayError(String message, int payType) {
        // The button is enabled again so the user can try once more.
        tv_pay.setEnabled(true);
    }

    /**
     * A mall order goes on to the pay-success screen (with its prize draw), a service order to its
     * detail, now paid.
     */
    private void paySuccess(String paidOrderId) {
        showToast("支付成功");
        if (mPayInfo.getCl_IsMallOrder() == 1) {
            // The pay info's id goes as PAY_ORDER_ID for the prize draw, and the id reported by
            // the payment goes as ORDER_ID for viewing the order.
            startActivity(new Intent(this, MallPaySuccessActivity.class)
                    .putExtra(MallPaySuccessActivity.PAY_ORDER_ID, mPayInfo.getId())
                    .putExtra(MallPaySuccessActivity.ORDER_ID, paidOrderId));
        } else {
            HashMap<String, Object> values = new HashMap<>();
            // A service order's detail is opened with the pay info's id and ORDER_IS_USER "1".
            values.put(ARouterJumpKey.ORDER_ID, mPayInfo.getId());
            values.put(ARouterJumpKey.ORDER_IS_USER, "1");
            ARouterJump.jump2Path(this, ARouterJumpPath.serviceOrderDetailPath, values);
        }
        // Closed in both cases, so going back does not reach a paid order's pay screen.
        finish();
    }

    @Override
    public void onTitleChange(TextView dialogTitle) {
        // Title for the first entry when a new 6-digit password is set.
        dialogTitle.setText("请设置6位支付密码");
    }

    @Override
    public void onTitleChangeTwo(TextView dialogTitle) {
        // Title asking for the new password a second time.
        dialogTitle.setText("请再次输入支付密码");
    }

    @Override
    public void onTitlePasswordError(TextView dialogTitle) {
        // Title shown when the two entries differ, asking to set it again.
        dialogTitle.setText("两次密码不一致，请重新设置");
    }

    @Override
    public void onPasswordClear(cn.velderix.meiliba.view.PayPsdInputView dialogPwdInput) {
        // The input is emptied so the password can be typed afresh.
        dialogPwdInput.setText("");
    }
}
