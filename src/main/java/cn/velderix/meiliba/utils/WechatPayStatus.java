/*
 * Polls the server to confirm that a WeChat order has been paid. wechatServecePay asks the
 * repository whether out_trade_no is paid. While the answer is no, it calls itself again as soon
 * as each reply arrives, until 60 seconds have passed since the first query; it then shows a toast
 * and reports an error. startTime holds the time of the first query and is reset only when payment
 * is confirmed.
 */
package cn.velderix.meiliba.utils;

import android.content.Context;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.activities.pay.topay.IOnPaySuccessListener;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.PayResultInfo;
import cn.velderix.meiliba.data.model.WechatInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

public class WechatPayStatus {
    private DataRepository dataRepository;
    private IOnPaySuccessListener mIAlipayListener;
    //开始查询支付回调时间
    long startTime = 0;

    public WechatPayStatus(DataRepository dataRepository, IOnPaySuccessListener mIAlipayListener) {
        this.dataRepository = dataRepository;
        this.mIAlipayListener = mIAlipayListener;
    }

    public void wechatServecePay(final Context context, final WechatInfo wechatInfo, final int type) {
        // Only the first call of a round sets startTime. Recursive retries keep it, so the limit
        // counts from the first query.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        // Queries by order number together with the logged-in user's id, and the reply arrives in
        // this observer.
        dataRepository.wechat_existspayed(wechatInfo.getOut_trade_no(), "", type, dataRepository.getLoginUserData().getId() + "",
                new DisposableSingleObserver<PayResultInfo>() {

                    @Override
                    public void onSuccess(@NonNull PayResultInfo payResultInfo) {
                        if (payResultInfo.isRetResult()) {
                            // Resetting startTime lets a later call start a fresh 60-second
                            // window.
                            startTime = 0;
                            if (mIAlipayListener != null) {
                                mIAlipayListener.onPaySuccess("", 2, payResultInfo);
                            }
                        } else {
                            // 1000*60 is 60000 ms. Retries go out back to back with no delay
                            // between them.
                            if(System.currentTimeMillis()- startTime<1000*60){
                                wechatServecePay(context,wechatInfo,type);
                            }else {
                                ToastUtil.getInstance().showToast("微信订单支付失败");
                                if (mIAlipayListener != null) {
                                    mIAlipayListener.onPayError("服务端验证支付失败", 2);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A request error stops polling at once with no retry, and it does not
                        // reset startTime.
                        ToastUtil.getInstance().showToast(e.getMessage());
                        if (mIAlipayListener != null) {
                            mIAlipayListener.onPayError(e.getMessage(), 2);
                        }
                    }
                });

    }
}
