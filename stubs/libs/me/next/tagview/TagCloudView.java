// Stand-in for TagCloudView (me.next.tagview): a ViewGroup that shows a list of tags as TextViews laid out in
// rows that wrap, and reports the position of a clicked tag.
package me.next.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagCloudView extends ViewGroup {

    /** Told which tag was clicked, by its index in the list given to setTags. */
    public interface OnTagClickListener {
        /**
         * Only tag indexes from 0 up are ever reported here. The library also reports -1 when its
         * end text is clicked in single-line mode.
         */
        void onTagClick(int position);
    }

    private final List<String> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;
    private final int spacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the View superclass receives the attributes, so tag text size, colour, background and
     * single-line mode set in XML have no effect, unlike the library, which reads them. Tag
     * styling and the 8dp spacing are fixed in code.
     */
    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(8);
    }

    /** Replaces the shown tags; a null list clears them. */
    public void setTags(List<String> newTags) {
        tags.clear();
        removeAllViews();
        if (newTags != null) {
            tags.addAll(newTags);
        }
        for (int i = 0; i < tags.size(); i++) {
            addView(createTag(tags.get(i), i));
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private TextView createTag(String text, final int position) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setSingleLine(true);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setTextColor(Color.parseColor("#666666"));
        tag.setPadding(dp(12), dp(5), dp(12), dp(5));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setColor(Color.parseColor("#F2F2F2"));
        tag.setBackground(background);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position);
                }
            }
        });
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                maxRowWidth == Integer.MAX_VALUE ? 0 : Math.max(0, maxRowWidth),
                maxRowWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!rowEmpty && rowWidth + spacing + w > maxRowWidth) {
                totalHeight += rowHeight + spacing;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
                rowEmpty = true;
            }
            rowWidth += (rowEmpty ? 0 : spacing) + w;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
        if (!rowEmpty) {
            totalHeight += rowHeight;
            usedWidth = Math.max(usedWidth, rowWidth);
        }

        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > left && x + w > right) {
                x = left;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
