/*
 * RecyclerView subclass that only forwards the three standard constructors and overrides no
 * method, so it behaves as a plain RecyclerView whether built in code or inflated from XML, with
 * or without a default style attribute.
 */
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class VipCenterRecyclerView extends RecyclerView{

    private int Position;
    private Canvas mCanvas;
    private Paint mPaint;

    public VipCenterRecyclerView(Context context) {
        super(context);

    }

    public VipCenterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VipCenterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
