/*
 * Item decoration for a list that draws a thin bottom line under every item except the first,
 * where position 0 gets an empty divider.
 */
package cn.velderix.meiliba.boss.divider;

import android.content.Context;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.utils.DensityUtils;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class PushAreaItemDividerItemDecoration extends Y_DividerItemDecoration {

    /**
     * Kept so colour and dimension resources can be resolved each time getDivider runs.
     */
    private Context context;

    public PushAreaItemDividerItemDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider;
        // Items 1, 2, 3 and so on each get a bottom line in boss_line_F0F0F0, while item 0 gets
        // none. Its thickness comes from the x1 dimension, passed through DensityUtils.px2dp
        // before it reaches the builder.
        if (itemPosition > 0) {
            divider = new Y_DividerBuilder()
                    .setBottomSideLine(true,
                            context.getResources().getColor(R.color.boss_line_F0F0F0),
                            DensityUtils.px2dp(context, context.getResources().getDimension(R.dimen.x1)),
                            0,
                            0)
                    .create();
        } else {
            divider = new Y_DividerBuilder()
                    .create();
        }
        return divider;
    }
}
