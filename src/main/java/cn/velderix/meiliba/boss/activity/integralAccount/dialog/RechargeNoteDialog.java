/*
 * Lists rule texts, taken from the String array stored under the "data" argument key, as bulleted
 * rows inside the ll_rule container, and closes when OK is tapped. onAttach must run before
 * initView, because the host is cast to BaseActivity there and then used to read resources and to
 * build views. A host that is not a BaseActivity makes the cast in onAttach throw
 * ClassCastException.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.BaseDialogFragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;

public class RechargeNoteDialog extends BaseDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private BaseActivity mActivity;
    private int textSize;
    private int textColor;
    private int lineSpacingExtra;

    @Override
    public int layoutRes() {
        return R.layout.boss_dialog_integral_note;
    }

    @Override
    public void initView(View layout) {
        // The style values are read once here and reused by every row that addRuls builds.
        textSize = mActivity.getResources().getDimensionPixelSize(R.dimen.x30);
        textColor = mActivity.getResources().getColor(R.color.cl_414242);
        lineSpacingExtra = mActivity.getResources().getDimensionPixelSize(R.dimen.y10);
        // Binding must happen before addRuls, which appends to the bound llRule field.
        unbinder = ButterKnife.bind(this, layout);
        Bundle bundle = getArguments();
        // Without arguments, no rows are added.
        if (bundle != null) {
            String[] data = bundle.getStringArray("data");
            for (String rule : data) {
                addRuls(rule);
            }
        }
    }

    /**
     * Builds one horizontal row with a bullet TextView and the rule TextView side by side. The
     * row's top margin of lineSpacingExtra separates it from the row above, and rows stack in
     * array order.
     */
    private void addRuls(String rule) {
        // This local variable shadows the bound llRule field, so the last line uses this. to reach
        // the container.
        LinearLayout llRule = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, lineSpacingExtra, 0, 0);
        llRule.setLayoutParams(layoutParams);
        llRule.setOrientation(LinearLayout.HORIZONTAL);

        TextView tvIgnore = new TextView(mActivity);
        tvIgnore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvIgnore.setTextColor(textColor);
        tvIgnore.setText("●");

        TextView tvRule = new TextView(mActivity);
        tvRule.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvRule.setTextColor(textColor);
        // An extra of 0 with a multiplier of 1.2 sets the wrapped lines of a single rule at 1.2
        // times the normal line height.
        tvRule.setLineSpacing(0, 1.2f);
        tvRule.setText(rule);

        llRule.addView(tvIgnore);
        llRule.addView(tvRule);

        this.llRule.addView(llRule);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        dismiss();
    }
}
