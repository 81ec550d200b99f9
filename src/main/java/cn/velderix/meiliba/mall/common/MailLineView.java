/*
 * Draws a row of slanted parallelogram stripes across the view's whole width, in a repeating
 * four-stripe colour cycle. All three constructors call Init, so the Paint and Path exist before
 * the first draw. Each onDraw pass then reuses those two objects for every stripe.
 */
package cn.velderix.meiliba.mall.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MailLineView extends View {
    private Paint paint;
    private Path path;
    public MailLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init();
    }

    public MailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public MailLineView(Context context) {
        super(context);
        Init();
    }

    /**
     * Allocates once so onDraw reuses these objects rather than creating new ones for each frame.
     */
    private void Init(){
        paint = new Paint();
        path = new Path();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();
        // A zero height would make the step 7 * height zero, so the loop would never advance.
        if (height <= 0) {
            return;
        }
        paint.setAntiAlias(true);
        // Slanted stripes, each 7 heights wide, alternating coloured and white
        for (int i = 0, j = 0; j < width; j += 7 * height, i++) {
            // Even stripes alternate pink (i = 0, 4, ...) and grey (i = 2, 6, ...), and odd
            // stripes are white.
            if (i % 2 == 0) {
                if (i % 4 == 0) {
                    paint.setColor(Color.rgb(242, 143, 148));
                } else {
                    paint.setColor(Color.rgb(191, 191, 191));
                }
            } else {
                paint.setColor(Color.rgb(255, 255, 255));
            }
            path.reset();
            // With height 10 and j at 0, the top edge runs from 0 to 60 and the bottom edge from
            // 10 to 70, a lean of one height; the next stripe starts at 70.
            path.moveTo(j, 0);
            path.lineTo(j + 7 * height - height, 0);
            path.lineTo(j + 7 * height, height);
            path.lineTo(j + height, height);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
