/*
 * Shows a confirmation dialog with an amount of points and a member phone number, both read from
 * its argument Bundle under the INTEGRAL and PHONE keys, and reports an OK tap to an optional
 * listener. ButterKnife binds the views in initView and releases them in onDestroyView, so the
 * view fields are valid only between those two calls.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.dialog;

import android.os.Bundle;
import android.support.v4.app.BaseDialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.velderix.meiliba.R;

public class GiveIntegralConfirmDialog extends BaseDialogFragment {
    /**
     * Argument keys: the caller must store the amount with putLong, because initView reads it with
     * getLong, which returns 0 when the key is missing or holds another type.
     */
    public static String INTEGRAL = "integral";
    public static String PHONE = "phone";

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    Unbinder unbinder;
    private OnConfirmListener listener;

    @Override
    public int layoutRes() {
        return R.layout.boss_dialog_integral_give_confirm;
    }

    @Override
    public void initView(View layout) {
        unbinder = ButterKnife.bind(this, layout);
        Bundle bundle = getArguments();
        if (bundle != null){
           long integral = bundle.getLong(INTEGRAL);
           String phone = bundle.getString(PHONE);
           // Concatenating with an empty string turns the long into its decimal text, so 500 shows
           // as "500". TextView has no setText overload that takes a long.
           tvIntegral.setText(""+integral);
           tvMemberPhone.setText(phone);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // The listener is optional; with none set, OK simply closes the dialog, as Cancel
                // does.
                if (listener != null){
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener){
        this.listener = listener;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
