/*
 * Gives every item in a list the same divider: right and left lines at width 10 and a bottom line
 * at width 8, all in one color.
 */
package cn.velderix.meiliba.fragment;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class LiveItemDecoration extends Y_DividerItemDecoration {


    public LiveItemDecoration(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        // itemPosition % 1 is 0 for any position, so every item receives the divider built in case
        // 0.
        switch (itemPosition % 1) {
            case 0:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true,0xf0f0f0,10,0,0)
                        .setLeftSideLine(true,0xf0f0f0,10,0,0)
                        .setBottomSideLine(true,0xf0f0f0,8,0,0)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true,0xf0f0f0,10,0,0)
                        .setLeftSideLine(true,0xf0f0f0,10,0,0)
                        .setBottomSideLine(true,0xf0f0f0,8,0,0)
                        .create();
                break;
        }
        return divider;
    }
}
