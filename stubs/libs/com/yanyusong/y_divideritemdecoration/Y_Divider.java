// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): the four side lines of one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    /** One side line: whether it is there, its colour, its width and its two end paddings, in dp. */
    static class SideLine {
        final boolean isHave;
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    final SideLine leftSideLine;
    final SideLine topSideLine;
    final SideLine rightSideLine;
    final SideLine bottomSideLine;

    Y_Divider(SideLine leftSideLine, SideLine topSideLine, SideLine rightSideLine, SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.topSideLine = topSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}
