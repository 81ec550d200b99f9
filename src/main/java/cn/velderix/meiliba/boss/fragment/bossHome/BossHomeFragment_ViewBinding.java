/*
 * Wires a boss home fragment's view fields to the views of its inflated layout and later releases
 * them. The constructor looks up each of the twenty-four views by resource id inside the given
 * root view and stores it, cast to its expected type, straight into the fragment's fields, so
 * those fields are usable as soon as construction returns. unbind clears the same fields and the
 * stored fragment reference; it may be called once, and a second call throws. The fields set in
 * the constructor and the fields nulled in unbind must stay in step whenever a view is added or
 * removed.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BossHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; it is set once in the constructor and nulled by unbind,
     * which also uses it as the already-unbound flag.
     */
    private BossHomeFragment target;

    /**
     * Must run on the main thread with source being the fragment's root view. Each lookup throws
     * an exception naming the field if the id is missing from source or the view is not of the
     * stated class, so a layout change that drops or retypes one of these views breaks binding
     * here rather than later.
     */
    @UiThread
    public BossHomeFragment_ViewBinding(BossHomeFragment target, View source) {
        this.target = target;

        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", BGABanner.class);
        target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
        target.iv_switch_income_money = Utils.findRequiredViewAsType(source, R.id.iv_switch_income_money, "field 'iv_switch_income_money'", ImageView.class);
        target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
        target.iv_switch_withdraw_money = Utils.findRequiredViewAsType(source, R.id.iv_switch_withdraw_money, "field 'iv_switch_withdraw_money'", ImageView.class);
        target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
        target.tv_member_amount = Utils.findRequiredViewAsType(source, R.id.tv_member_amount, "field 'tv_member_amount'", TextView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_phone_edit = Utils.findRequiredViewAsType(source, R.id.tv_phone_edit, "field 'tv_phone_edit'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
        target.tv_scan_qr_code = Utils.findRequiredViewAsType(source, R.id.tv_scan_qr_code, "field 'tv_scan_qr_code'", TextView.class);
        target.tv_share_business_card = Utils.findRequiredViewAsType(source, R.id.tv_share_business_card, "field 'tv_share_business_card'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.ll_order_list = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'll_order_list'", LinearLayout.class);
        target.rv_account_record_list = Utils.findRequiredViewAsType(source, R.id.rv_account_record_list, "field 'rv_account_record_list'", RecyclerView.class);
        target.ll_account_record_list = Utils.findRequiredViewAsType(source, R.id.ll_account_record_list, "field 'll_account_record_list'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_order_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_order_list_empty, "field 'tv_order_list_empty'", TextView.class);
        target.tv_account_record_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_account_record_list_empty, "field 'tv_account_record_list_empty'", TextView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared so the fragment can still be reached by
        // the clearing steps below.
        BossHomeFragment target = this.target;
        // A null target means unbind already ran, so a second call is rejected rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the views be collected once the fragment's view is
        // gone while the fragment itself lives on; any later use of these fields sees null.
        target.ll_search = null;
        target.tv_search = null;
        target.banner_home = null;
        target.tv_order_amount = null;
        target.iv_switch_income_money = null;
        target.tv_income_money = null;
        target.iv_switch_withdraw_money = null;
        target.tv_withdraw_money = null;
        target.tv_member_amount = null;
        target.tv_username = null;
        target.tv_phone = null;
        target.tv_phone_edit = null;
        target.tv_shop_name = null;
        target.tv_shop_address = null;
        target.tv_scan_qr_code = null;
        target.tv_share_business_card = null;
        target.rv_order_list = null;
        target.ll_order_list = null;
        target.rv_account_record_list = null;
        target.ll_account_record_list = null;
        target.scrollView = null;
        target.tv_order_list_empty = null;
        target.tv_account_record_list_empty = null;
        target.smartLayout = null;
    }
}
