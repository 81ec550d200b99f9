// RoundMessageView: the RoundMessage badge whose red background can be tinted to another color.
package cn.velderix.meiliba.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundMessageView extends RoundMessage {

    public RoundMessageView(Context context) {
        super(context);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Paints the badge (dot or count background) in the given color. */
    public void tintMessageBackground(int color) {
        setBadgeColor(color);
    }
}
