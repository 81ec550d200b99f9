// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): builds a Y_Divider side by side.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {

    private static final Y_Divider.SideLine NONE = new Y_Divider.SideLine(false, 0, 0, 0, 0);

    private Y_Divider.SideLine leftSideLine = NONE;
    private Y_Divider.SideLine topSideLine = NONE;
    private Y_Divider.SideLine rightSideLine = NONE;
    private Y_Divider.SideLine bottomSideLine = NONE;

    /** Start and end paddings of a vertical line are taken from its top and bottom ends. */
    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        leftSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    /** Start and end paddings of a horizontal line are taken from its left and right ends. */
    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        topSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        rightSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottomSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(leftSideLine, topSideLine, rightSideLine, bottomSideLine);
    }
}
