/*
 * Gives a cart list transparent spacing around each row by overriding the library's per-position
 * divider lookup. Every row gets a y16 bottom gap; row 0 also gets a y16 top gap, and the row at
 * the stored position gets a wider y30 top gap. Each size is read from resources in pixels and
 * passed through DensityUtils.px2dp.
 */
package cn.velderix.meiliba.mall.divider;

import android.content.Context;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.utils.DensityUtils;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class CartDividerItemDecoration extends Y_DividerItemDecoration {
    private Context context;
    /**
     * If this is 0, the first-row branch wins and the y30 top gap never appears; a value that
     * matches no row adds no extra gap.
     */
    private int firstInvalidCartPosition;// 失效商品的开头一个原下标

    public CartDividerItemDecoration(Context context, int firstInvalidCartPosition) {
        super(context);
        this.context = context;
        this.firstInvalidCartPosition = firstInvalidCartPosition;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // Position 0 is tested first. With firstInvalidCartPosition 3, rows 0 and 3 get top gaps,
        // and rows 1, 2 and 4 get only bottom gaps.
        return itemPosition == 0 ? new Y_DividerBuilder()
                .setTopSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y16)), 0, 0)
                .setBottomSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y16)), 0, 0)
                .create() : firstInvalidCartPosition == itemPosition ? new Y_DividerBuilder()
                .setTopSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y30)), 0, 0)
                .setBottomSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y16)), 0, 0)
                .create() : new Y_DividerBuilder()
                .setBottomSideLine(true, context.getResources().getColor(R.color.transparent), DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.y16)), 0, 0)
                .create();
    }
}
