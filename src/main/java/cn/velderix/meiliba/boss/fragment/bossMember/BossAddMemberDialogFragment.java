/*
 * Shows a dialog, closed only from inside, where the user enters a phone number, name and remark
 * and picks a sex, then hands those four values to a registered OnAddMemberListener. onAttach
 * keeps the hosting activity, which is used for toasts and for the sex picker. initView binds the
 * views through ButterKnife and keeps the Unbinder so onDestroyView can release them. Taps on the
 * cancel, add and sex views all go through onClick, which dispatches by view id.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.utils.AppUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class BossAddMemberDialogFragment extends BaseDialogFragment {

    /**
     * Set in onAttach; the cast throws ClassCastException if the host context is not a
     * BaseActivity.
     */
    private BaseActivity mActivity;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_addmember)
    TextView tvAddmember;
    /**
     * Held from initView until onDestroyView releases the bound views.
     */
    private Unbinder unbinder;
    /**
     * Optional; when null, a valid submission still dismisses the dialog but the entered values go
     * nowhere.
     */
    private OnAddMemberListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(BaseDialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Back presses and outside taps don't close the dialog, so only the cancel icon or a valid
        // submit dismisses it.
        setCancelable(false);
    }

    @Override
    public int layoutRes() {
        return R.layout.boss_dialogfragment_add_member;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnAddMemberListener {
        void addMember(String phone, String name, String remark, String sex);
    }

    public void setOnAddMemberListener(OnAddMemberListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_addmember, R.id.tv_sex})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_addmember:
                addMember();
                break;
            case R.id.tv_sex:
                selectSex();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Offers three fixed labels; the chosen label text itself becomes the sex value that addMember
     * later reads from tvSex.
     */
    private void selectSex() {
        final String[] list = {"男", "女", "保密"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("选择性别")
                .setItems(list, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row, so it always falls within list.
                        tvSex.setText(list[which]);
                    }
                });
        builder.show();
    }

    /**
     * Validates only the phone, then reports all four fields. Name and remark may be empty, and
     * sex is whatever text tvSex holds, untrimmed, even if nothing was picked.
     */
    private void addMember() {
        final String phone = etPhone.getText().toString().trim();
        final String name = etName.getText().toString().trim();
        final String remark = etRemark.getText().toString().trim();
        final String sex = tvSex.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mActivity.showToast("请输入手机号");
            return;
        }
        // The format check is left to AppUtils.isMobile; on failure the dialog stays open with the
        // input kept for correction.
        if (!AppUtils.isMobile(phone)) {
            mActivity.showToast("手机号码格式错误！");
            return;
        }
        // Disabled before the listener runs so further taps on the add view have no effect while
        // the dialog is closing.
        tvAddmember.setClickable(false);
        if (listener != null) {
            listener.addMember(phone, name, remark, sex);
        }
        dismiss();
    }

}
