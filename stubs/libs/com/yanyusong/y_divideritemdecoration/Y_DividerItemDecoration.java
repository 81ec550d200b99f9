// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): an ItemDecoration that asks the
// subclass for each item's Y_Divider, offsets the item by its side lines and draws them around it.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    /** The divider of the item at this adapter position; null means no lines. */
    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(divider.leftSideLine), width(divider.topSideLine),
                width(divider.rightSideLine), width(divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Y_Divider divider = getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());

            int leftW = width(divider.leftSideLine);
            int topW = width(divider.topSideLine);
            int rightW = width(divider.rightSideLine);
            int bottomW = width(divider.bottomSideLine);

            // Horizontal lines run across the corners; vertical lines run along the item's height.
            drawLine(c, divider.topSideLine, left - leftW, top - topW, right + rightW, top, true);
            drawLine(c, divider.bottomSideLine, left - leftW, bottom, right + rightW, bottom + bottomW, true);
            drawLine(c, divider.leftSideLine, left - leftW, top, left, bottom, false);
            drawLine(c, divider.rightSideLine, right, top, right + rightW, bottom, false);
        }
    }

    private void drawLine(Canvas c, Y_Divider.SideLine line, int l, int t, int r, int b, boolean horizontal) {
        if (!line.isHave || line.widthDp <= 0) {
            return;
        }
        int start = px(line.startPaddingDp);
        int end = px(line.endPaddingDp);
        if (horizontal) {
            l += start;
            r -= end;
        } else {
            t += start;
            b -= end;
        }
        if (r <= l || b <= t) {
            return;
        }
        paint.setColor(line.color);
        c.drawRect(l, t, r, b, paint);
    }

    private int width(Y_Divider.SideLine line) {
        return line.isHave ? px(line.widthDp) : 0;
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
