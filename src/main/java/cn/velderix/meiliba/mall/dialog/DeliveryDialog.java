/*
 * Bottom sheet with three buttons: express, pick-up at a store, and cancel. Each button goes
 * through its own instrumented click listener to a handler here. A delivery choice is passed to
 * the listener as DELIVER_EXPRESS or DELIVER_SELF_STORE, then the sheet closes. Cancel closes it
 * without telling the listener.
 */
package cn.velderix.meiliba.mall.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velderix.meiliba.R;

/**
 * How the goods comes: by express (1) or picked up at a store (2), told to the listener; or cancel.
 */
public class DeliveryDialog extends DialogFragment {

    /**
     * GoodsSkuDialog uses these same codes for its deliverType.
     */
    public static final int DELIVER_EXPRESS = 1;
    public static final int DELIVER_SELF_STORE = 2;

    /**
     * Must be set before either delivery button is pressed, because both handlers call it without
     * a check.
     */
    private DeliveryDialogListener deliveryDialogListener;

    public DeliveryDialog() {
    }

    public void setDeliveryDialogListener(DeliveryDialogListener deliveryDialogListener) {
        this.deliveryDialogListener = deliveryDialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so that it applies to the
        // sheet.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delivery, container, false);
        view.findViewById(R.id.tv_delivery_express).setOnClickListener(new DeliveryDialogExpressClickListener(this));
        view.findViewById(R.id.tv_delivery_self_store).setOnClickListener(new DeliveryDialogSelfStoreClickListener(this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DeliveryDialogCancelClickListener(this));
        return view;
    }

    void onExpressClick(View view) {
        deliveryDialogListener.onSelect(DELIVER_EXPRESS);
        dismiss();
    }

    void onSelfStoreClick(View view) {
        deliveryDialogListener.onSelect(DELIVER_SELF_STORE);
        dismiss();
    }

    void onCancelClick(View view) {
        dismiss();
    }

    public interface DeliveryDialogListener {
        void onSelect(int deliverType);
    }
}
