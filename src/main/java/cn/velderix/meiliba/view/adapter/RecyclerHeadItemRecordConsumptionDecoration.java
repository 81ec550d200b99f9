// RecyclerHeadItemRecordConsumptionDecoration: date headers for the card consumption record list. The
// rows are details sharing their record's date time; a header with that date is drawn above the first
// row of each date, and the header of the date at the top stays pinned until the next one pushes it up.
package cn.velderix.meiliba.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.velderix.meiliba.data.model.CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail;

import java.util.List;

public class RecyclerHeadItemRecordConsumptionDecoration extends RecyclerView.ItemDecoration {

    private final List<CardExpensesRecordConsumptionDetail> mData;
    private final int mHeaderHeight;
    private final int mTextLeft;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param headerHeightDp header height in dp
     * @param data           the list the adapter shows; read on every draw, so later changes show
     */
    public RecyclerHeadItemRecordConsumptionDecoration(Context context, int headerHeightDp,
            List<CardExpensesRecordConsumptionDetail> data) {
        mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = Math.round(headerHeightDp * density);
        mTextLeft = Math.round(12 * density);
        mBackgroundPaint.setColor(0xFFF5F5F5);
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private String getDate(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        String date = mData.get(position).getClDateTime();
        return date == null ? "" : date;
    }

    /** Whether the row at position starts a new date. */
    private boolean isGroupFirst(int position) {
        String date = getDate(position);
        if (date == null) {
            return false;
        }
        return position == 0 || !TextUtils.equals(date, getDate(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupFirst(position) ? mHeaderHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupFirst(position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                drawHeader(c, left, right, bottom - mHeaderHeight, getDate(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String date = getDate(position);
        if (date == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next date's header pushes the pinned one up as it arrives.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isGroupFirst(parent.getChildAdapterPosition(child))) {
                int nextHeaderTop = child.getTop() - mHeaderHeight;
                if (nextHeaderTop < top + mHeaderHeight) {
                    top = Math.min(top, nextHeaderTop - mHeaderHeight);
                }
                break;
            }
        }
        drawHeader(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, date);
    }

    private void drawHeader(Canvas c, int left, int right, int top, String date) {
        c.drawRect(left, top, right, top + mHeaderHeight, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = top + mHeaderHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(date, left + mTextLeft, baseline, mTextPaint);
    }
}
