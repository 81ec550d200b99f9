/*
 * Wires the secret info form's views into a SecretInfoActivity and sends clicks on seven of them
 * to its onViewClicked method. For each view the constructor looks it up by id in the given root
 * and assigns the field. For a clickable view it also stores the view in a private field and
 * installs a DebouncingOnClickListener, which ignores repeat clicks that come in quick succession.
 * unbind nulls the activity's fields, then removes each stored listener, so those views no longer
 * hold the activity.
 */
package cn.velderix.meiliba.boss.activity.secretInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class SecretInfoActivity_ViewBinding implements Unbinder {
    private SecretInfoActivity target;
    /**
     * These seven views are kept only so unbind can remove the click listeners set on them.
     */
    private View vcodeView;
    private View wxAuthorizationView;
    private View bankView;
    private View checkLayoutView;
    private View checkIconView;
    private View protocolView;
    private View saveView;
    @UiThread
    public SecretInfoActivity_ViewBinding(SecretInfoActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecretInfoActivity_ViewBinding(final SecretInfoActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // view is reused for each clickable lookup. findRequiredView finds it, castView checks its
        // type for the field, and the same reference is stored and given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
        target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
        vcodeView = view;
        // Every clickable view calls the one onViewClicked method, which gets the clicked view and
        // can tell them apart by, for example, v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llVcode = Utils.findRequiredViewAsType(source, R.id.ll_vcode, "field 'llVcode'", LinearLayout.class);
        target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
        target.tvWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_wx_account, "field 'tvWxAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wx_authorization, "field 'tvWxAuthorization' and method 'onViewClicked'");
        target.tvWxAuthorization = Utils.castView(view, R.id.tv_wx_authorization, "field 'tvWxAuthorization'", TextView.class);
        wxAuthorizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'etAliAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        bankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
        target.etBankDetail = Utils.findRequiredViewAsType(source, R.id.et_bank_detail, "field 'etBankDetail'", EditText.class);
        // llCheck and ivCheck each get their own listener, so onViewClicked sees R.id.ll_check or
        // R.id.iv_check depending on which view handled the tap.
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
        target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        checkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        checkIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups run in order, so a missing id throws at that point: the fields assigned before
        // it stay set and the later ones, down to tvSave, stay untouched.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecretInfoActivity target = this.target;
        // target was nulled by the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the other steps, so a repeat call fails at the check above.
        this.target = null;

        target.etName = null;
        target.etIdNum = null;
        target.etPhone = null;
        target.tvVcode = null;
        target.llVcode = null;
        target.etVcode = null;
        target.tvWxAccount = null;
        target.tvWxAuthorization = null;
        target.etAliAccount = null;
        target.tvBank = null;
        target.etBankAccount = null;
        target.etBankDetail = null;
        target.llCheck = null;
        target.ivCheck = null;
        target.tvProtocol = null;
        target.tvSave = null;

        // Each DebouncingOnClickListener captured the final target, so removing the listeners
        // drops the views' last references to the activity held by this binding.
        vcodeView.setOnClickListener(null);
        vcodeView = null;
        wxAuthorizationView.setOnClickListener(null);
        wxAuthorizationView = null;
        bankView.setOnClickListener(null);
        bankView = null;
        checkLayoutView.setOnClickListener(null);
        checkLayoutView = null;
        checkIconView.setOnClickListener(null);
        checkIconView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
