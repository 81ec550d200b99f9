/*
 * Reads the code from the `conCode` extra and shows it as text. One `CodeGenerateHelper` turns the
 * code into a bar code bitmap and a QR code bitmap. Each bitmap arrives through its own
 * `DisposableSingleObserver`, which sets it on its own `ImageView`. A failure shows the error's
 * message as a toast instead.
 */
package cn.velderix.meiliba.activities.interact.ticketcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.activities.wode.qrcode.CodeGenerateHelper;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * The code of a card the user may use now (a card message's "立即使用"): shown as text, bar code
 * and QR code for the shop to scan.
 */
public class TicketCodeActivity extends BaseActivity {

    public static final String CON_CODE = "conCode";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_code);
        showToolbar();
        showBackBtn();
        String code = getIntent().getStringExtra(CON_CODE);
        ((TextView) findViewById(R.id.tv_code)).setText(code);
        // One helper makes both images from the same code, so the bar code and QR code always
        // match the text.
        CodeGenerateHelper helper = new CodeGenerateHelper(code);
        helper.generateBarCode(showIn((ImageView) findViewById(R.id.iv_barcode)));
        helper.generateQrCode(showIn((ImageView) findViewById(R.id.iv_qrcode)));
    }

    /**
     * Builds a separate observer bound to one view, so each bitmap lands in its own image.
     */
    private DisposableSingleObserver<Bitmap> showIn(final ImageView view) {
        return new DisposableSingleObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                // The image itself is left unset by this code.
                ToastUtil.getInstance().showToast(e.getMessage());
            }
        };
    }
}
