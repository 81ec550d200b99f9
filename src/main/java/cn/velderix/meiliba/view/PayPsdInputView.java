// PayPsdInputView: a number EditText drawn as a row of password boxes (android:maxLength of them,
// 6 by default) with a dot in each filled box. When every box is filled it hands the password to the
// listener set with setComparePassword.
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

public class PayPsdInputView extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Told the whole password once the last box is filled. */
    public interface onPasswordListener {
        void onEqualResult(String password);
    }

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCount = 6;
    private float mDensity;
    private onPasswordListener mListener;

    public PayPsdInputView(Context context) {
        super(context);
        init(null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mDensity = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            int count = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
            mCount = count > 0 ? count : 6;
        }
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mDensity);
        mBorderPaint.setColor(0xFFD6D6D6);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.BLACK);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    /** Sets who gets the password once all boxes are filled. */
    public void setComparePassword(onPasswordListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs from the super constructor too, before the fields are set.
        if (mBorderPaint == null) {
            return;
        }
        invalidate();
        if (mListener != null && text.length() == mCount && lengthAfter > 0) {
            mListener.onEqualResult(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The caret always stays at the end: boxes fill left to right.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Math.round(48 * mDensity) * mCount;
        }
        // Square boxes unless the layout fixes the height.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(width / mCount, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mBorderPaint.getStrokeWidth();
        float left = getPaddingLeft() + stroke / 2f;
        float top = getPaddingTop() + stroke / 2f;
        float right = getWidth() - getPaddingRight() - stroke / 2f;
        float bottom = getHeight() - getPaddingBottom() - stroke / 2f;
        if (right <= left || bottom <= top) {
            return;
        }
        float corner = 4 * mDensity;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, corner, corner, mBorderPaint);
        float box = (right - left) / mCount;
        for (int i = 1; i < mCount; i++) {
            float x = left + box * i;
            canvas.drawLine(x, top, x, bottom, mBorderPaint);
        }
        int filled = getText() == null ? 0 : Math.min(getText().length(), mCount);
        float radius = Math.min(box, bottom - top) / 8f;
        float cy = (top + bottom) / 2f;
        for (int i = 0; i < filled; i++) {
            canvas.drawCircle(left + box * i + box / 2f, cy, radius, mDotPaint);
        }
    }
}
