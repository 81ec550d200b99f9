/*
 * Connects the points-account activity's fields to the views in its layout, routes taps on seven
 * of them to the activity's onClicked method, and undoes all of it in unbind. The constructor
 * looks up each view by id, casts it to the field's type, and keeps every clickable view in its
 * own field so unbind can later detach its listener. Once unbind has run, the activity's view
 * fields are null, so code must not touch them after that point.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.MyGridView;
import cn.velderix.meiliba.view.MyListView;

public class IntegralAccountActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private IntegralAccountActivity target;

    /**
     * Each of these holds one clickable view so its click listener can be removed in unbind; the
     * constructor sets all seven and unbind nulls them together.
     */
    private View view2131298537;
    private View view2131297255;
    private View view2131297436;
    private View view2131297437;
    private View view2131298534;
    private View view2131297162;
    private View view2131298324;

    /**
     * Binds against the window's decor view, so the content view must already be set or the
     * required lookups fail.
     */
    @UiThread
    public IntegralAccountActivity_ViewBinding(IntegralAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view that contains every required id; a missing id or a view of the
     * wrong type makes the lookup throw, so the layout and this code must change together.
     */
    @UiThread
    public IntegralAccountActivity_ViewBinding(final IntegralAccountActivity target, View source) {
        this.target = target;

        View view;
        target.tlIntegral = Utils.findRequiredViewAsType(source, R.id.tl_integral, "field 'tlIntegral'", TabLayout.class);
        target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
        target.tvMyIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_my_integral_count, "field 'tvMyIntegralCount'", TextView.class);
        // A view that is both a field and a click target is found once, then cast for the field
        // and kept for unbind; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_recharge_note, "field 'tvRechargeNote' and method 'onClicked'");
        target.tvRechargeNote = Utils.castView(view, R.id.tv_recharge_note, "field 'tvRechargeNote'", TextView.class);
        view2131298537 = view;
        // The debouncing listener ignores extra clicks that arrive in quick succession. Every
        // clickable view here hands the tap to the same onClicked, which must tell them apart by
        // the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.tvRechargeMark = Utils.findRequiredViewAsType(source, R.id.tv_recharge_mark, "field 'tvRechargeMark'", TextView.class);
        target.lvSelectRecharge = Utils.findRequiredViewAsType(source, R.id.lv_select_recharge, "field 'lvSelectRecharge'", MyListView.class);
        target.etInputIntegralRecharge = Utils.findRequiredViewAsType(source, R.id.et_input_integral_recharge, "field 'etInputIntegralRecharge'", EditText.class);
        // Each of the three pay option rows gets a listener, so choosing a pay method goes through
        // onClicked just like the action buttons.
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onClicked'");
        target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yue_pay, "field 'llYuePay' and method 'onClicked'");
        target.llYuePay = Utils.castView(view, R.id.ll_yue_pay, "field 'llYuePay'", LinearLayout.class);
        view2131297437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.tvDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_draw_money, "field 'tvDrawMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        view2131298534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // The give section's container is bound only as a field; taps in that section reach
        // onClicked through the member picker icon and the give button below.
        target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_select_member, "field 'ivSelectMember' and method 'onClicked'");
        target.ivSelectMember = Utils.castView(view, R.id.iv_select_member, "field 'ivSelectMember'", ImageView.class);
        view2131297162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.etInputMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_input_member_phone, "field 'etInputMemberPhone'", EditText.class);
        target.etInputGiveIntegralCount = Utils.findRequiredViewAsType(source, R.id.et_input_give_integral_count, "field 'etInputGiveIntegralCount'", EditText.class);
        target.gvSelectGiveIntegralCount = Utils.findRequiredViewAsType(source, R.id.gv_select_give_integral_count, "field 'gvSelectGiveIntegralCount'", MyGridView.class);
        target.tvGiveHint = Utils.findRequiredViewAsType(source, R.id.tv_give_hint, "field 'tvGiveHint'", TextView.class);
        target.tvOutintegralHint = Utils.findRequiredViewAsType(source, R.id.tv_outintegral_hint, "field 'tvOutintegralHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_give, "field 'tvGive' and method 'onClicked'");
        target.tvGive = Utils.castView(view, R.id.tv_give, "field 'tvGive'", TextView.class);
        view2131298324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    /**
     * Marked CallSuper so that a subclass overriding unbind must still call this one to release
     * the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntegralAccountActivity target = this.target;
        // A second call throws rather than silently doing nothing, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above rejects any later call.
        this.target = null;

        // Dropping these references means the activity no longer holds the views after unbind.
        target.tlIntegral = null;
        target.llRecharge = null;
        target.tvMyIntegralCount = null;
        target.tvRechargeNote = null;
        target.tvRechargeMark = null;
        target.lvSelectRecharge = null;
        target.etInputIntegralRecharge = null;
        target.llAliPay = null;
        target.llWxpay = null;
        target.llYuePay = null;
        target.tvDrawMoney = null;
        target.tvRecharge = null;
        target.llGive = null;
        target.ivSelectMember = null;
        target.etInputMemberPhone = null;
        target.etInputGiveIntegralCount = null;
        target.gvSelectGiveIntegralCount = null;
        target.tvGiveHint = null;
        target.tvOutintegralHint = null;
        target.tvGive = null;

        // Each stored view's listener is removed before its reference is dropped, because the
        // listener holds the activity through its captured target.
        view2131298537.setOnClickListener(null);
        view2131298537 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131297437.setOnClickListener(null);
        view2131297437 = null;
        view2131298534.setOnClickListener(null);
        view2131298534 = null;
        view2131297162.setOnClickListener(null);
        view2131297162 = null;
        view2131298324.setOnClickListener(null);
        view2131298324 = null;
    }
}
