// HasFocusTextView: a single-line TextView that always reports focus, so its marquee keeps scrolling
// without the view having real focus (for example inside a list row).
package cn.velderix.meiliba.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class HasFocusTextView extends AppCompatTextView {

    public HasFocusTextView(Context context) {
        this(context, null);
    }

    public HasFocusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HasFocusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
