// GearRecyclerItemDecoration: a thin grey line between the items of a RecyclerView, below each item for
// a vertical list (orientation 1) or to its right for a horizontal one (orientation 0).
package cn.velderix.meiliba.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GearRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * Compared only with VERTICAL; any other value puts the line to the right of each item.
     */
    private final int mOrientation;
    private final int mSize;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     * @param sizeDp      line thickness in dp
     */
    public GearRecyclerItemDecoration(Context context, int orientation, int sizeDp) {
        mOrientation = orientation;
        float density = context.getResources().getDisplayMetrics().density;
        // At least 1 px, so a sizeDp of 0 still shows a line; 1 dp at density 3 gives 3 px.
        mSize = Math.max(1, Math.round(sizeDp * density));
        mPaint.setColor(0xFFEEEEEE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Also true without an adapter, or for a view with no adapter position (such as one being
        // removed), so such views get no gap and no line.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap reserved here is the space onDraw paints into. The last item gets none, so no
        // line trails the list.
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The margin is added so the line starts at the reserved gap after the item's margin,
            // not on the item itself.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Translation is added so the line moves with the item during item animations.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                // The line spans the list's width inside its padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mSize, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + mSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
