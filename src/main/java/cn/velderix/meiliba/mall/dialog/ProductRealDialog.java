/*
 * A stateless DialogFragment that inflates one fixed guarantee layout. Both the close view and the
 * confirm view reach dismiss through their instrumented listener classes, so either tap ends the
 * dialog the same way.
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
 * 正品保障: what the mall promises of its goods, from the goods page; the close icon and the
 * confirm button both close it.
 */
public class ProductRealDialog extends DialogFragment {

    /**
     * The framework needs a public no-argument constructor to re-create the fragment when it is
     * restored.
     */
    public ProductRealDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to be set in onCreate, before the dialog is created, or the title-less
        // style_dialog look would not apply.
        setStyle(STYLE_NO_TITLE, R.style.style_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_real, container, false);
        view.findViewById(R.id.tv_close).setOnClickListener(new ProductRealDialogCloseClickListener(this));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ProductRealDialogConfirmClickListener(this));
        return view;
    }

    void onCloseClick(View view) {
        dismiss();
    }

    void onConfirmClick(View view) {
        dismiss();
    }
}
