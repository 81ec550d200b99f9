/*
 * A RelativeLayout whose three constructors pass their arguments straight to the superclass, and
 * whose onDraw adds one extra bitmap draw after the normal drawing.
 */
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CirlRelativeLayout extends RelativeLayout {
    public CirlRelativeLayout(Context context) {
        super(context);
    }

    public CirlRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirlRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        // A new 450 by 450 ARGB_8888 bitmap is allocated on each onDraw call and drawn at the
        // view's top-left corner with a null paint.
        canvas.drawBitmap(Bitmap.createBitmap(450, 450, Bitmap.Config.ARGB_8888), 0, 0, null);
    }
}
