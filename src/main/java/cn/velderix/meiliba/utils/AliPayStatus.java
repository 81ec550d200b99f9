/*
 * Drives an Alipay app payment from the signed order string through to server confirmation, and
 * reports the outcome to an IOnPaySuccessListener. alipayRequestPay hands the order string to
 * DataRepository.doAliPay. A result status of "9000" leads to alipayRequestPayConfirm, which asks
 * the server whether the trade is recorded as paid and asks again until it is or 60 seconds pass.
 * Any other status goes to resultStatus for a toast and onPayError. startTime is the state shared
 * across the repeated queries.
 */
package cn.velderix.meiliba.utils;

import android.app.Activity;
import android.content.Context;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.activities.pay.topay.IOnPaySuccessListener;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.AliPayInfo;
import cn.velderix.meiliba.data.model.AliPayResult;
import cn.velderix.meiliba.data.model.PayResultInfo;

import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

public class AliPayStatus {
    private AliPayResult aliPayResult;
    private IOnPaySuccessListener mIAlipayListener;
    private DataRepository dataRepository;
    /**
     * Start of the current confirmation window in milliseconds, where 0 means no window is open.
     * Each terminal outcome resets it, so the next payment gets a fresh 60 seconds.
     */
    long startTime = 0L;

    public AliPayStatus(DataRepository dataRepository, IOnPaySuccessListener iAlipayListener){
        this.dataRepository = dataRepository;
        this.mIAlipayListener=iAlipayListener;
    }

    /**
     * 发起支付,后台解析签名信息
     * *
     */
    public void alipayRequestPay(final Activity context, AliPayInfo aliPayResultInfo, final int nPayMode) {
        // Only the retMsg string is used from AliPayInfo.
        alipayRequestPay(context,aliPayResultInfo.getRetMsg(),nPayMode);
    }

    public void alipayRequestPay(final Activity context, String aliPayResultInfo, final int nPayMode) {
        dataRepository.doAliPay(context, aliPayResultInfo,new DisposableSingleObserver<AliPayResult>() {
            @Override
            public void onSuccess(@NonNull AliPayResult aliPayResult) {
                String resultStatus = aliPayResult.getResultStatus();
                //支付成功
                if (resultStatus.equals("9000")) {
                    // The out_trade_no and trade_no in this response are the values the server
                    // check below looks up.
                    AliPayResult.AlipayTradeAppPayResponse aliPayResponse = aliPayResult.getResultPay().getAlipay_trade_app_pay_response();
                    alipayRequestPayConfirm(context, aliPayResponse,nPayMode);
                } else {
                    //支付失败处理
                    resultStatus(context, resultStatus);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.getInstance().showToast("订单支付失败");
            }
        });
    }

    /**
     * 支付结果通知服务端
     *
     * @param context
     * @param aliPayResponse
     */
    private void alipayRequestPayConfirm(final Context context, final AliPayResult.AlipayTradeAppPayResponse aliPayResponse, final int nPayMode) {
        // Only the first call of a confirmation sequence sets the clock. The recursive retries
        // keep it, so elapsed time is measured from the first query.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        // The logged-in user's id is sent as a string, and the mode is passed through unchanged
        // from alipayRequestPay.
        dataRepository.alipay_existspayed(aliPayResponse.getOut_trade_no(), aliPayResponse.getTrade_no(), nPayMode, "" + dataRepository.getLoginUserData().getId(), new DisposableSingleObserver<PayResultInfo>() {
            @Override
            public void onSuccess(@NonNull PayResultInfo payResultInfo) {
                Gson gson = new Gson();
                System.out.println("----->:" + gson.toJson(payResultInfo));
                if (payResultInfo.isRetResult()) {
                    startTime = 0;
                    if (mIAlipayListener != null) {
                        // The response is serialized back to JSON for the listener. The second
                        // argument is 1 in every listener call in this class.
                        mIAlipayListener.onPaySuccess(JsonUtils.toJson(aliPayResponse), 1, payResultInfo);
                    }
                } else {
                    // Example: a not-yet-paid answer arriving 20 s after the first query sleeps 3
                    // s on the callback's thread and then queries again. An answer arriving at 61
                    // s ends with the failure toast. If responses were instant, this allows about
                    // twenty queries.
                    if (System.currentTimeMillis() - startTime < 60 * 1000) {
                        //小于60秒
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        alipayRequestPayConfirm(context, aliPayResponse, nPayMode);
                    } else {
                        // Timing out shows a toast but does not call onPayError, unlike the
                        // request-error path below.
                        startTime = 0;
                        ToastUtil.getInstance().showToast("订单支付失败");
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A request error ends the sequence at once, with no retry.
                startTime = 0;
                ToastUtil.getInstance().showToast("订单支付失败");
                if (mIAlipayListener != null) {
                    mIAlipayListener.onPayError(e.getMessage(), 1);
                }
            }
        });
    }

    private void resultStatus(Context context, String resultStatus) {
        // Code 4000 and any unrecognized status share the generic failure message. Every case both
        // shows a toast and reports the same text through onPayError.
        String msg = "";
        switch (resultStatus) {
            case "6001":
                msg = "用户中途取消";
                break;
            case "6002":
                msg = "网络连接出错";
                break;
            case "4000":
                msg = "订单支付失败";
                break;
            case "5000":
                msg = "重复请求";
                break;
            default:
                msg = "订单支付失败";
                break;
        }
        ToastUtil.getInstance().showToast(msg);
        if (mIAlipayListener != null) {
            mIAlipayListener.onPayError(msg, 1);
        }
    }
}
