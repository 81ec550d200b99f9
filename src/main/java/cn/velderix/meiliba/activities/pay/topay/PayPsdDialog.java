/*
 * Collects a payment password in a dialog and submits a balance payment with it. onCreateView
 * works out and shows the amount, and the password input view calls onEqualResult once a password
 * is entered. When mNeedChangePayPwd is 1, the user must first enter a new password twice; it is
 * saved through DataRepository and then used to pay. Otherwise the password goes straight to
 * doPay. doPay closes the dialog and calls yuePayRequest, which sends results to the pay-success
 * listener or to showPayError, whose retry button shows this fragment again. The host context must
 * be a PayActivity, because onAttach casts it.
 */
package cn.velderix.meiliba.activities.pay.topay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.velderix.libraryutils.MD5Util;
import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.mall.entity.PayInfo;
import cn.velderix.meiliba.mall.entity.PayOrderInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.view.EnquireDialog;
import cn.velderix.meiliba.view.PayPsdInputView;

import io.reactivex.observers.DisposableSingleObserver;

@SuppressLint("ValidFragment")
public class PayPsdDialog extends AppCompatDialogFragment implements PayPsdInputView.onPasswordListener {
    private PayActivity mActivity;
    //第一次输入密码缓存
    private String mFirstPassword = "";
    private PayPsdInputView psdInputView;
    /**
     * A value of 1 turns on the two-entry password setup flow, both at view creation and in
     * onEqualResult.
     */
    private int mNeedChangePayPwd;
    private String mAccountId;
    private final PayInfo payInfo;
    /**
     * Holds the amount shown in the dialog; it is assigned here but not sent by the pay requests.
     */
    private double realPayMoney;
    private IOnPaySuccessListener mIOnPaySuccessListener;
    private ProgressDialog mProgressDialog;
    private TextView mTitle;
    private PayPsdDialogCallback mPayPsdDialogCallback;
    private FragmentManager mFragmentManager;
    private DataRepository mDataRepository;
    /**
     * A value of 1 sends the payment through meiLiPayMall, and any other value sends it through
     * meiLiPay.
     */
    private int isMallPay;



    /**
     * Host hooks for the setup flow, each given the widget it should change. The host must set
     * them with setOnTextChangeListener before the view is created whenever mNeedChangePayPwd is
     * 1, or the calls below throw a NullPointerException.
     */
    public interface PayPsdDialogCallback {
        void onTitleChange(TextView dialogTitle);

        void onTitleChangeTwo(TextView dialogTitle);

        void onTitlePasswordError(TextView dialogTitle);

        void onPasswordClear(PayPsdInputView dialogPwdInput);
    }

    public PayPsdDialog(PayInfo payInfo, String accountId, int needChangePayPwd, int isMallPay) {
        this.mNeedChangePayPwd = needChangePayPwd;
        this.mAccountId = accountId;
        this.payInfo = payInfo;
        this.isMallPay = isMallPay;
    }


    public void setIOnPaySuccessListener(IOnPaySuccessListener listener) {
        mIOnPaySuccessListener = listener;
    }

    public void setOnTextChangeListener(PayPsdDialogCallback payPsdDialogCallback) {
        this.mPayPsdDialogCallback = payPsdDialogCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (PayActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataRepository = APP.getContext().getDataRepository();
        mFragmentManager = getFragmentManager();
        mProgressDialog = new ProgressDialog(getContext());
        View view = inflater.inflate(R.layout.pay_pwd_dialog, container, false);
        View viewById = view.findViewById(R.id.iv_close);
        // Closing with this button only dismisses the dialog, so no pay or error callback fires.
        viewById.setOnClickListener(view1 -> PayPsdDialog.this.getDialog().dismiss());
        mTitle = view.findViewById(R.id.dialog_title);
        TextView priceView = view.findViewById(R.id.tv_pay_price);
        psdInputView = view.findViewById(R.id.password);
        if (mNeedChangePayPwd == 1) {
            mPayPsdDialogCallback.onTitleChange(mTitle);
        }
        double mlbPayMoney = payInfo.getCl_MlbPayMoney();
        double clientMerchPay = payInfo.getCl_PayMoney();
        // -1 in Cl_MlbPayMoney means the client payment is used instead. For example, -1 and 25.5
        // give 25.5. String concatenation prints a whole amount such as 20 as "20.0".
        realPayMoney = mlbPayMoney == -1? clientMerchPay : mlbPayMoney;
        String payPrice = realPayMoney + "";
        priceView.setText(mActivity.getResources().getString(R.string.common_money, payPrice));
        // Registers this fragment so the input view reports the finished password to
        // onEqualResult.
        psdInputView.setComparePassword(this);
        psdInputView.requestFocus();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return view;
    }

    /**
     * The argument is the password passed on by doPay. The mall call sends it as given, while the
     * other call sends it hashed with MD5Util.getMD5_up.
     */
    private void yuePayRequest(String realPayPrice) {
        if (isMallPay == 1) {
            BaseNetModel.get().getPayApi().meiLiPayMall(payInfo, mAccountId, realPayPrice, new RequestObserver<PayOrderInfo>(mActivity) {
                @Override
                public void onSuccess(PayOrderInfo bean) {
                    mProgressDialog.dismiss();
                    mIOnPaySuccessListener.onPaySuccess(bean, 3);
                }

                @Override
                public void onFailure(Throwable t, int statusCode) {
                    super.onFailure(t, statusCode);
                    mProgressDialog.dismiss();
                    // Status -2 is treated as a wrong password, so the error dialog offers
                    // forgot-password instead of a plain cancel.
                    if (statusCode == -2) {
                        showPayError(true, t.getMessage());
                    } else {
                        showPayError(false, t.getMessage());
                    }
                }
            });
        }else {
            BaseNetModel.get().getPayApi().meiLiPay(payInfo, mAccountId, MD5Util.getMD5_up(realPayPrice), new RequestObserver<PayOrderInfo>(getContext()) {
                @Override
                public void onSuccess(PayOrderInfo bean) {
                    mProgressDialog.dismiss();
                    mIOnPaySuccessListener.onPaySuccess(bean, 3);
                }

                @Override
                public void onFailure(Throwable t, int statusCode) {
                    super.onFailure(t, statusCode);
                    mProgressDialog.dismiss();
                    if (statusCode == -2) {
                        showPayError(true, t.getMessage());
                    } else {
                        showPayError(false, t.getMessage());
                    }
                }
            });
        }
    }


    /**
     * Shows an error dialog with retry and a second button. With isForgetPsd set, that button
     * opens the find-password screen; otherwise it only closes the error dialog.
     */
    private void showPayError(Boolean isForgetPsd, String msg) {
        EnquireDialog ed = new EnquireDialog(mActivity);
        if (isForgetPsd) {
            ed.setConcelMsg("忘记密码");
            ed.setMessage("支付密码错误，请重试");
        } else {
            ed.setConcelMsg("取消");
            ed.setMessage(msg);
        }
        ed.setConfirmMsg("重试");
        ed.setConfirmBtnColor(mActivity.getResources().getColor(R.color.colorAccent));
        ed.setOnNegativeListener(v -> {
            if (isForgetPsd) {
                ed.dismiss();
                IntentHandler.goFindPwdActivity(mActivity);
            } else {
                ed.dismiss();
            }
        });
        ed.setOnPositiveListener(v -> {
            ed.dismiss();
            // Retry reopens this same fragment with the manager saved in onCreateView, so the user
            // can enter the password again.
            PayPsdDialog.this.show(mFragmentManager, "pay_pas_dialog");
        });
        ed.show();
    }



    @Override
    public void onEqualResult(String password) {
        if (mNeedChangePayPwd == 1) {
            //设置支付密码流程
            if (!mFirstPassword.equals("")) {
                if (mFirstPassword.equals(password)) {
                    // 两次输入的密码一致
                    setPayPassword(password);
                } else {
                    mPayPsdDialogCallback.onPasswordClear(psdInputView);
                    mPayPsdDialogCallback.onTitlePasswordError(mTitle);
                    // Clearing the cache makes the next entry count as a first entry again,
                    // restarting the setup.
                    mFirstPassword = "";
                }
            } else {
                //第一次输入密码
                mFirstPassword = password;
                mPayPsdDialogCallback.onPasswordClear(psdInputView);
                // The input is cleared and the title changed so the user enters the same password
                // a second time.
                mPayPsdDialogCallback.onTitleChangeTwo(mTitle);
            }
        } else {
            //正常支付流程
            doPay(password);
        }
    }

    private void setPayPassword(String password) {
        // With no logged-in user, this returns without saving or paying, and the dialog stays
        // open.
        LoginInfo loginUserData = mDataRepository.getLoginUserData();
        if (loginUserData == null) {
            return;
        }
        // The request signature is the uppercase-MD5-style hash from MD5Util.getMD5_up of a query
        // string holding the user id and the new password. It is sent together with the phone
        // number and the plain password.
        String userSign = "mlbapp=app&useid=" + loginUserData.getId() + "&userpwd=" +
                password + "&funname=modufyuserpaypassword";
        userSign = MD5Util.getMD5_up(userSign);
        mDataRepository.findpassword(loginUserData.getCellPhone(), userSign, password, new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull Object o) {
                // Clearing the flag and saving the user data means later payments skip the setup
                // flow. The same new password is then used to pay at once.
                loginUserData.setNeedChangePayPwd(0);
                mDataRepository.saveUserData(loginUserData);
                doPay(password);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // On failure, the dialog closes and only a toast is shown, with no retry path.
                PayPsdDialog.this.getDialog().dismiss();
                ToastUtil.getInstance().showToast("设置支付密码失败");
            }
        });
    }

    private void doPay(String realPayPrice) {
        // The dialog is dismissed before the request, so results appear in the success listener or
        // in a separate error dialog.
        PayPsdDialog.this.getDialog().dismiss();
        mProgressDialog.setMessage("正在支付...");
        yuePayRequest(realPayPrice);
    }
}
