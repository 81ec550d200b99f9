/*
 * Chooses divider lines per grid position for a two-column layout, alternating between two divider
 * shapes by whether the position is even or odd. All lines share the same color and width of 10.
 */
package cn.velderix.meiliba.fragment;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemDecoration extends Y_DividerItemDecoration{

    public DividerItemDecoration(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        // Position 0 (left column) gets left and bottom lines. Position 3 gives 3 % 2 = 1, so the
        // right column gets right, left and bottom lines.
        switch (itemPosition % 2) {
            case 0:
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, 0xf0f0f0, 10, 0, 0)
                        .setBottomSideLine(true, 0xf0f0f0, 10, 0, 0)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true,0xf0f0f0,10,0,0)
                        .setLeftSideLine(true,0xf0f0f0,10,0,0)
                        .setBottomSideLine(true,0xf0f0f0,10,0,0)
                        .create();
                break;
        }
        return divider;
    }
}
