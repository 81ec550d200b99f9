/*
 * Fills the five view fields of a PrizeAdapter.PrizeHolder by looking up each id in the item view,
 * and clears them again in unbind. ButterKnife's required-view helper fails on a missing or
 * wrongly typed view and names the field in its message. Each binding is meant to be unbound once.
 */
package cn.velderix.meiliba.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class PrizeAdapter$PrizeHolder_ViewBinding implements Unbinder {
    private PrizeAdapter.PrizeHolder target;

    @UiThread
    public PrizeAdapter$PrizeHolder_ViewBinding(PrizeAdapter.PrizeHolder target, View view) {
        this.target = target;
        // These ids must match the @BindView annotations on the holder fields.
        target.tv_prize_name = Utils.findRequiredViewAsType(view, R.id.tv_prize_name, "field 'tv_prize_name'", TextView.class);
        target.iv_prize = Utils.findRequiredViewAsType(view, R.id.iv_prize, "field 'iv_prize'", ImageView.class);
        target.tv_prize_detail = Utils.findRequiredViewAsType(view, R.id.tv_prize_detail, "field 'tv_prize_detail'", TextView.class);
        target.tv_scan_detail = Utils.findRequiredViewAsType(view, R.id.tv_scan_detail, "field 'tv_scan_detail'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeAdapter.PrizeHolder target = this.target;
        // The target is cleared first, so a second unbind takes the else branch and throws.
        if (target != null) {
            this.target = null;
            target.tv_prize_name = null;
            target.iv_prize = null;
            target.tv_prize_detail = null;
            target.tv_scan_detail = null;
            target.tv_receive = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
