/*
 * Shows the pickup code and QR image that newInstance stores in the fragment arguments. Close
 * dismisses the dialog. Picked up only notifies the listener the host set, and the dialog stays
 * open, so the host decides what happens next.
 */
package cn.velderix.meiliba.mall.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.utils.GlideUtils;

/**
 * The pickup ticket of a self-pickup order: its pickup code and QR code, shown at the store. The
 * close icon closes it; "picked up" asks the listener to check with the server whether the store
 * has charged the order off.
 */
public class StoreSelfTicketDialog extends DialogFragment {

    private static final String PICK_CODE = "pick_code";
    private static final String QR_CODE = "qr_code";

    private StoreSelfTicketListener storeSelfTicketListener;

    /**
     * The codes go into the arguments bundle rather than into fields, so they survive when the
     * fragment is re-created. The dialog expects to be built here, because InitView reads the
     * bundle without a null check.
     */
    public static StoreSelfTicketDialog newInstance(String pickCode, String qrCode) {
        StoreSelfTicketDialog dialog = new StoreSelfTicketDialog();
        Bundle arguments = new Bundle();
        arguments.putString(PICK_CODE, pickCode);
        arguments.putString(QR_CODE, qrCode);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * This is a plain field and not part of the arguments. A re-created dialog therefore holds no
     * listener until this is called again.
     */
    public void setStoreSelfTicketListener(StoreSelfTicketListener storeSelfTicketListener) {
        this.storeSelfTicketListener = storeSelfTicketListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.style_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_store_self_ticket, container, false);
        InitView(view);
        return view;
    }

    private void InitView(View view) {
        TextView tv_pick_code = view.findViewById(R.id.tv_pick_code);
        ImageView iv_pick_qr_code = view.findViewById(R.id.iv_pick_qr_code);
        // This depends on newInstance having set the arguments. With the bare constructor,
        // getArguments() returns null.
        tv_pick_code.setText(getArguments().getString(PICK_CODE));
        // The QR string is handed to GlideUtils, which fills iv_pick_qr_code. The image arrives
        // separately from the code text above.
        GlideUtils.loadImageView(getContext(), getArguments().getString(QR_CODE), iv_pick_qr_code);
        view.findViewById(R.id.tv_close).setOnClickListener(new StoreSelfTicketDialogCloseClickListener(this));
        view.findViewById(R.id.tv_picked_up).setOnClickListener(new StoreSelfTicketDialogPickedUpClickListener(this));
    }

    void onCloseClick(View view) {
        dismiss();
    }

    void onPickedUpClick(View view) {
        // No null check is made here, so the listener must be set before this button can be
        // tapped. The dialog is not dismissed here.
        storeSelfTicketListener.onPickedUp();
    }

    public interface StoreSelfTicketListener {
        void onPickedUp();
    }
}
