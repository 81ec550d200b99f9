/*
 * Connects MallFragment's annotated fields to views found under the given root and routes clicks
 * on search, service and cart to onViewClicked. The constructor fills every field and keeps the
 * three clickable views so unbind can detach their listeners. unbind clears all of these and may
 * run only once per binding.
 */
package cn.velderix.meiliba.activities.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.HenMeiWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private MallFragment target;

    /**
     * The three clickable views are kept only so unbind can remove their click listeners.
     */
    private View view2131298568;
    private View view2131297163;
    private View view2131297075;

    @UiThread
    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type, naming the
        // field in the message, so the layout must contain every bound id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", HenMeiWebView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        // The description string names both the field and the click method, for the error raised
        // when this view is missing.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131298568 = view;
        // DebouncingOnClickListener drops a second click that comes immediately after the first,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
        target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
        view2131297163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
        target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
        target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
        target.llMall = Utils.findRequiredViewAsType(source, R.id.ll_mall, "field 'llMall'", LinearLayout.class);
        target.rlNotNet = Utils.findRequiredViewAsType(source, R.id.rl_not_net, "field 'rlNotNet'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallFragment target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, so callbacks that run later must check
        // them, as onPageFinished does for smartLayout.
        target.webView = null;
        target.smartLayout = null;
        target.tvSearch = null;
        target.ivService = null;
        target.ivCart = null;
        target.llTopBar = null;
        target.flBg = null;
        target.llMall = null;
        target.rlNotNet = null;

        // Removing the listeners stops later clicks on these views from reaching the fragment.
        view2131298568.setOnClickListener(null);
        view2131298568 = null;
        view2131297163.setOnClickListener(null);
        view2131297163 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
    }
}
