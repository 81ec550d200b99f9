/*
 * Spaces a goods list with transparent gaps: positions 0 and 1 get a y20 top gap, and every
 * position gets a y45 bottom gap, with sizes read from resources in pixels and converted by
 * DensityUtils.px2dp.
 */
package cn.velderix.meiliba.mall.divider;

import android.content.Context;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.utils.DensityUtils;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class TwoGoodsDividerItemDecoration extends Y_DividerItemDecoration {
    private Context context;

    public TwoGoodsDividerItemDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {

        // 不显示的Divider
        return itemPosition < 2 ? new Y_DividerBuilder()
                .setTopSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y20)), 0, 0)
                .setBottomSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y45)), 0, 0)
                .create() : new Y_DividerBuilder()
                .setBottomSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y45)), 0, 0)
                .create();
    }
}
