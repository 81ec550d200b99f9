/*
 * Wires the order detail activity's layout views into its fields and attaches click handling, then
 * undoes both on unbind. The constructor looks up every view by id under a root view and fails if
 * any is missing or of the wrong type. Two of them, the goods show/hide toggle and the title row,
 * get debounced click listeners that both call the activity's onViewClicked. Those two views are
 * also kept here so that unbind can detach their listeners after clearing the activity's fields.
 */
package cn.velderix.meiliba.activities.order.service_orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
     */
    private ServiceOrderDetailActivity target;

    /**
     * Clickable views are held here only so unbind can remove their listeners, because the
     * activity's own references to them are cleared first.
     */
    private View tvOrdergoodsShowHideView;
    private View llTitleConfigView;

    /**
     * Binds against the window's decor view, so the activity's content layout must already be set
     * or the required lookups fail.
     */
    @UiThread
    public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceOrderDetailActivity_ViewBinding(final ServiceOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup searches the source tree for the id and casts the view to the given class;
        // the quoted text names the field in the error raised when the view is missing or
        // mistyped.
        target.sv_detail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'sv_detail'", NestedScrollView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderStatusMark = Utils.findRequiredViewAsType(source, R.id.tv_order_status_mark, "field 'tvOrderStatusMark'", TextView.class);
        target.llReceiveConfig = Utils.findRequiredViewAsType(source, R.id.ll_receive_config, "field 'llReceiveConfig'", LinearLayout.class);
        target.llActivityConfig = Utils.findRequiredViewAsType(source, R.id.ll_activity_config, "field 'llActivityConfig'", LinearLayout.class);
        target.vActivityLine = Utils.findRequiredView(source, R.id.v_activity_line, "field 'vActivityLine'");
        target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
        target.llOrderGoodsConfig = Utils.findRequiredViewAsType(source, R.id.ll_order_goods_config, "field 'llOrderGoodsConfig'", LinearLayout.class);
        // This view is both a field and a click target, so it is fetched untyped, kept for unbind,
        // and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.tv_ordergoods_show_hide, "field 'tvOrdergoodsShowHide' and method 'onViewClicked'");
        target.tvOrdergoodsShowHide = Utils.castView(view, R.id.tv_ordergoods_show_hide, "field 'tvOrdergoodsShowHide'", TextView.class);
        tvOrdergoodsShowHideView = view;
        // The debouncing listener ignores clicks that follow too closely on one it has just
        // handled, so a rapid double tap yields a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same local is reused for the title row; both listeners call one onViewClicked, so
        // that method has to tell the two apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_title_config, "field 'llTitleConfig' and method 'onViewClicked'");
        target.llTitleConfig = Utils.castView(view, R.id.ll_title_config, "field 'llTitleConfig'", LinearLayout.class);
        llTitleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivTitleLogo = Utils.findRequiredViewAsType(source, R.id.iv_title_logo, "field 'ivTitleLogo'", ImageView.class);
        target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
        target.llPayinfoConfig = Utils.findRequiredViewAsType(source, R.id.ll_payinfo_config, "field 'llPayinfoConfig'", LinearLayout.class);
        target.llInfoConfig = Utils.findRequiredViewAsType(source, R.id.ll_info_config, "field 'llInfoConfig'", LinearLayout.class);
        target.tvInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'tvInfoDesc'", TextView.class);
        target.llInfoDetailConfig = Utils.findRequiredViewAsType(source, R.id.ll_info_detail_config, "field 'llInfoDetailConfig'", LinearLayout.class);
        target.llInfoButtonConfig = Utils.findRequiredViewAsType(source, R.id.ll_info_button_config, "field 'llInfoButtonConfig'", LinearLayout.class);
        target.llBottomButtonConfig = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button_config, "field 'llBottomButtonConfig'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceOrderDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, activity code that reads any of these fields gets null, so view work must
        // not run after unbind.
        target.sv_detail = null;
        target.ivOrderStatus = null;
        target.tvOrderStatus = null;
        target.tvOrderStatusMark = null;
        target.llReceiveConfig = null;
        target.llActivityConfig = null;
        target.vActivityLine = null;
        target.tvActivityDesc = null;
        target.llOrderGoodsConfig = null;
        target.tvOrdergoodsShowHide = null;
        target.llTitleConfig = null;
        target.ivTitleLogo = null;
        target.tvTitleDesc = null;
        target.llPayinfoConfig = null;
        target.llInfoConfig = null;
        target.tvInfoDesc = null;
        target.llInfoDetailConfig = null;
        target.llInfoButtonConfig = null;
        target.llBottomButtonConfig = null;

        // Removing the listeners drops their hold on the activity, which each anonymous listener
        // captures as target.
        this.tvOrdergoodsShowHideView.setOnClickListener(null);
        this.tvOrdergoodsShowHideView = null;
        this.llTitleConfigView.setOnClickListener(null);
        this.llTitleConfigView = null;
    }
}
