/*
 * Fetches a QR code through the presenter, draws its content as a bitmap, and runs a one-second
 * tick on the main thread. The tick counts down the code's remaining seconds and, when an id is
 * set, asks the presenter whether the code was scanned. initView starts the first fetch. Each
 * successful fetch cancels the pending tick and restarts the chain from the new expiry, so only
 * one chain runs at a time. Reaching zero fetches again, and a confirmed scan stops the tick and
 * closes the screen.
 */
package cn.velderix.meiliba.activities.qrcode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.observers.DisposableSingleObserver;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.wode.qrcode.CodeGenerateHelper;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.QRCodeBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 二维码 (/qrCode): the server's QR code of the code, drawn here, with the seconds it still holds;
 * when they run out a new one is fetched. With an id the screen checks every second whether a
 * scanner took the code, and closes when one did.
 */
@Route(path = ARouterJumpPath.qrcodePath, group = "phone")
public class ShowQRCodeActivity extends BaseActivity<ShowQRCodePresenter> implements IShowQRCodeView {

    String title;
    String code;
    String id;
    String text;

    ImageView ivQrcode;
    TextView tvHint;
    TextView tvTimer;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds until the current code expires; 0 means no countdown, whether the code has no expiry
     * or has run out.
     */
    private int mSecondsLeft;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Polling comes first, so a screen with an id keeps checking each second even when no
            // countdown runs. At zero the tick requests a new code and returns without reposting.
            // For example, 2 shows 1 and reposts, then shows 0 and fetches, and the fetch's
            // success posts the next tick.
            if (isCheck()) {
                mPresenter.checkScan();
            }
            if (mSecondsLeft > 0) {
                mSecondsLeft--;
                tvTimer.setText(getString(R.string.qrcode_timer, mSecondsLeft));
                if (mSecondsLeft == 0) {
                    mPresenter.getQRCode();
                    return;
                }
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int layoutRes() {
        return R.layout.activity_show_qrcode;
    }

    @Override
    protected ShowQRCodePresenter createPresenter() {
        return new ShowQRCodePresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, title);
        tvHint.setText(text);
        mPresenter.getQRCode();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(id);
    }

    @Override
    public void onGetQRCodeSuccessed(QRCodeBean qrCodeBean) {
        new CodeGenerateHelper(qrCodeBean.getCl_Content()).generateQrCode(new DisposableSingleObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ivQrcode.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
        mHandler.removeCallbacks(mTick);
        // Example: flag 1, pass time 100 and time now 40 give 60 seconds; any other flag, or a
        // difference at or below 0, leaves no countdown.
        mSecondsLeft = qrCodeBean.getCl_HasPassTime() == 1 ? (int) (qrCodeBean.getCl_PassTime() - qrCodeBean.getCl_TimeNow()) : 0;
        tvTimer.setText(mSecondsLeft > 0 ? getString(R.string.qrcode_timer, mSecondsLeft) : "");
        if (mSecondsLeft > 0 || isCheck()) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Override
    public void onScanSuccessed() {
        mHandler.removeCallbacks(mTick);
        showToast(getString(R.string.qrcode_scanned));
        finish();
    }

    @Override
    public void onScanFailed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mTick);
    }
}
