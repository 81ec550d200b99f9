/*
 * Dialog fragment that shows a user's code as text, a barcode and a QR code, along with the user
 * name and level badges. Callers pass the code, name and level through the setters before the
 * dialog is created. onCreateDialog builds the window and binds its views the first time only,
 * then initData fills them on every call. The two images are generated asynchronously and set when
 * each one arrives.
 */
package cn.velderix.meiliba.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.wode.qrcode.CodeGenerateHelper;
import cn.velderix.meiliba.data.model.UserInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

@NBSInstrumented
public class QrcodeDialog extends DialogFragment{

    public NBSTraceUnit _nbs_trace;
    private Dialog dialog = null;
    private View rootView;
    private TextView code;
    private TextView userName;
    private ImageView barcodeImg;
    private ImageView qrcodeImg;
    private ImageView ivVip;
    private UserInfo mUserInfo;
    private int level;
    private String musername;
    private String mcode;
    private ImageView myCrown;


    /**
     * The setters only store values. initData reads them when the dialog is created, so later
     * changes show up only if initData runs again.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setMusername(String musername) {
        this.musername = musername;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new view is inflated on every call, but it becomes the dialog content only when the
        // dialog is built here for the first time.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.qrcode_dialog,null);
        // The dialog and its view lookups are kept across calls. On later calls the existing
        // dialog is returned after its data is refreshed.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.style_dialog);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.show();//这行一定要写在前面
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            // Brightness 1.0 drives the screen to full brightness while this window is shown.
            wl.screenBrightness = 1.0f;
            window.setAttributes(wl);
            this.code = rootView.findViewById(R.id.tv_code1);
            this.userName = rootView.findViewById(R.id.tv_username);
            this.barcodeImg = rootView.findViewById(R.id.img_barcode1);
            this.qrcodeImg = rootView.findViewById(R.id.img_qrcode1);
            this.ivVip = rootView.findViewById(R.id.iv_vip);
            this.myCrown = rootView.findViewById(R.id.my_crown);
            initListener();
        }
        // Runs on every call, even when the dialog already exists, so the current setter values
        // are shown.
        initData();
        return dialog;
    }

    /**
     * The close icon dismisses through the fragment, so the fragment manager removes the dialog as
     * well.
     */
    private void initListener(){
        ImageView image = rootView.findViewById(R.id.iv_cancle);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void initData() {
        // With no code set, the whole view stays as laid out: no images, no name, no badges.
        if (mcode != null) {
            CodeGenerateHelper codeGenerateHelper = new CodeGenerateHelper(mcode);
            // Barcode and QR code are generated independently. A failure in one shows its error
            // message as a toast and leaves the other unaffected.
            codeGenerateHelper.generateBarCode(new DisposableSingleObserver<Bitmap>() {
                @Override
                public void onSuccess(@NonNull Bitmap bitmap) {
                    barcodeImg.setImageBitmap(bitmap);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtil.getInstance().showToast(e.getMessage());
                }
            });
            codeGenerateHelper.generateQrCode(new DisposableSingleObserver<Bitmap>() {
                @Override
                public void onSuccess(@NonNull Bitmap bitmap) {
                    qrcodeImg.setImageBitmap(bitmap);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtil.getInstance().showToast(e.getMessage());
                }
            });
            // A null name leaves the layout's text in place, while the code text is always set.
            if (musername != null) {
                userName.setText(musername);
            }
            code.setText(mcode);
            // Levels 1 to 7 each choose a matching VIP icon and crown. Any other value keeps the
            // layout's default images.
            if (level == 1) {
                ivVip.setImageResource(R.drawable.my_vip_v1_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v1_crown);
            }
            if (level == 2) {
                ivVip.setImageResource(R.drawable.my_vip_v2_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v2_crown);
            }
            if (level == 3) {
                ivVip.setImageResource(R.drawable.my_vip_v3_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v3_crown);
            }
            if (level == 4) {
                ivVip.setImageResource(R.drawable.my_vip_v4_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v4_crown);
            }
            if (level == 5) {
                ivVip.setImageResource(R.drawable.my_vip_v5_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v5_crown);
            }

            if (level == 6) {
                ivVip.setImageResource(R.drawable.my_vip_v6_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v6_crown);
            }
            if (level == 7) {
                ivVip.setImageResource(R.drawable.my_vip_v7_icon_28x28);
                myCrown.setImageResource(R.drawable.head_portrait_v7_crown);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts the instrumentation trace before the normal fragment creation runs.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }
}
