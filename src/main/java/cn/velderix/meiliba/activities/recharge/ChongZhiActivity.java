/*
 * Shows the balance passed in as a float extra, loads the recharge tiers for the logged-in user
 * into a three-column grid, and pays either a typed amount or the picked tier. Typing an amount
 * clears the tier, and picking a tier clears the typed amount, so at most one source shows as
 * chosen. The chosen amount goes to the Alipay or WeChat order request, and the payment is tracked
 * with the recharge mode. Either success callback opens the success screen with that amount.
 */
package cn.velderix.meiliba.activities.recharge;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.pay.topay.IOnPaySuccessListener;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.PayAccountInnerInfo;
import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.data.model.WechatInfo;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.AliPayStatus;
import cn.velderix.meiliba.utils.WechatPayStatus;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 充值: the balance now, the recharge tiers (MyClickAdapter) or an amount of one's own, and the
 * payment by Alipay or WeChat. A confirmed payment opens ChongZhiSucceedActivity.
 */
@Route(path = ARouterJumpPath.rechargePath, group = "phone")
public class ChongZhiActivity extends BaseActivity<BasePresenter> implements MyClickAdapter.IOnClickItemMoneyListener,
        IOnPaySuccessListener {

    /** The balance (美丽币) the user has now. */
    public static final String ACCOUNTS = "accounts";
    /** Recharges are told apart from order payments when the server is asked whether they were paid. */
    static final int PAY_MODE_RECHARGE = 4;

    TextView mTvBalance;
    RecyclerView mRvChongzhi;
    EditText mEtMoney;
    TextView mTvDesc;
    RadioButton mRbAlipay;
    TextView mTvRecharge;

    private MyClickAdapter mAdapter;
    private DataRepository mDataRepository;
    /**
     * Amount of the last recharge request, kept from the tap, so the success screen shows what was
     * requested even if the field changes later.
     */
    private String mMoney;

    @Override
    protected int layoutRes() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        mTvBalance = findViewById(R.id.tv_balance);
        mRvChongzhi = findViewById(R.id.rv_chongzhi);
        mEtMoney = findViewById(R.id.et_money);
        mTvDesc = findViewById(R.id.tv_desc);
        mRbAlipay = findViewById(R.id.rb_alipay);
        mTvRecharge = findViewById(R.id.tv_recharge);
        mDataRepository = APP.getContext().getDataRepository();
        // The float extra, 0 when absent, is turned into text by concatenation before formatting,
        // so 12.5f shows as 12.5.
        mTvBalance.setText("当前余额" + getString(R.string.common_money, getIntent().getFloatExtra(ACCOUNTS, 0) + ""));
        mAdapter = new MyClickAdapter(this);
        mAdapter.setIOnClickItemMoneyListener(this);
        mRvChongzhi.setLayoutManager(new GridLayoutManager(this, 3));
        mRvChongzhi.setAdapter(mAdapter);
        // An amount of one's own replaces the tier picked.
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the tier, so emptying the field, as clickMoney does,
                // leaves the picked tier checked.
                if (s.length() > 0) {
                    mAdapter.clearCheck();
                    mTvDesc.setText("");
                }
            }
        });
        mTvRecharge.setOnClickListener(v -> recharge());
        // The tiers arrive asynchronously; until then the grid is empty and a recharge needs a
        // typed amount.
        mDataRepository.get_chongzhi_info(userId(), new DisposableSingleObserver<PayAccountInnerInfo>() {
            @Override
            public void onSuccess(PayAccountInnerInfo info) {
                mAdapter.setLevelList(info);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    private String userId() {
        LoginInfo login = mDataRepository.getLoginUserData();
        // Without a login the id is the empty string, which is still sent with the requests.
        return login == null ? "" : login.getId() + "";
    }

    @Override
    public void clickMoney(String desc, PayAccountInnerInfo.ConfigBean info) {
        mEtMoney.setText("");
        mTvDesc.setText(desc);
    }

    private void recharge() {
        String own = mEtMoney.getText().toString().trim();
        // A typed amount wins over a checked tier: " 50 " is trimmed to "50" and used even while a
        // tier is checked.
        mMoney = TextUtils.isEmpty(own) ? mAdapter.getCheckMoney() : own;
        if (TextUtils.isEmpty(mMoney)) {
            showToast("请选择充值金额");
            return;
        }
        // Any state other than the Alipay button checked, including none checked, pays by WeChat.
        if (mRbAlipay.isChecked()) {
            mDataRepository.alipay_toaccounts(mMoney, userId(), new DisposableSingleObserver<AliPayInfo>() {
                @Override
                public void onSuccess(AliPayInfo info) {
                    // The activity is handed in twice; it implements IOnPaySuccessListener, whose
                    // callbacks below finish the flow.
                    new AliPayStatus(mDataRepository, ChongZhiActivity.this).alipayRequestPay(ChongZhiActivity.this, info, PAY_MODE_RECHARGE);
                }

                @Override
                public void onError(Throwable e) {
                    showToast(e.getMessage());
                }
            });
        } else {
            mDataRepository.wechat_toaccounts(mMoney, userId(), new DisposableSingleObserver<WechatInfo>() {
                @Override
                public void onSuccess(WechatInfo info) {
                    // The payment request is sent before the status tracker starts for the same
                    // order info.
                    mDataRepository.sendWechatPay(info);
                    new WechatPayStatus(mDataRepository, ChongZhiActivity.this).wechatServecePay(ChongZhiActivity.this, info, PAY_MODE_RECHARGE);
                }

                @Override
                public void onError(Throwable e) {
                    showToast(e.getMessage());
                }
            });
        }
    }

    @Override
    public void onPaySuccess(PayOrderInfo paid, int payType) {
        succeed();
    }

    /**
     * Both success overloads ignore their payload and open the same screen.
     */
    @Override
    public void onPaySuccess(String message, int payType, PayResultInfo requestSuccessPayList) {
        succeed();
    }

    /**
     * A failed payment keeps the screen open and shows nothing from here.
     */
    @Override
    public void onPayError(String message, int payType) {
    }

    private void succeed() {
        // Finishing removes this screen, so going back from the success page does not return to
        // the payment form.
        startActivity(new Intent(this, ChongZhiSucceedActivity.class).putExtra(ChongZhiSucceedActivity.MONEY, mMoney));
        finish();
    }
}
