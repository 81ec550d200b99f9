// Stand-in for AVLoadingIndicatorView (com.wang.avi.indicators): eight short lines around a circle whose
// brightness runs round in a loop.
package com.wang.avi.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.wang.avi.Indicator;

public class LineSpinFadeLoaderIndicator extends Indicator {

    private static final int LINES = 8;
    private final RectF line = new RectF();

    @Override
    protected void draw(Canvas canvas, Paint paint, float progress) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float lineLength = size / 4f;
        float lineWidth = size / 12f;
        // Each line stands upright above the centre, then is turned to its place on the circle.
        line.set(cx - lineWidth / 2, cy - size / 2, cx + lineWidth / 2, cy - size / 2 + lineLength);
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < LINES; i++) {
            float phase = progress - (float) i / LINES;
            phase -= (float) Math.floor(phase);
            float brightness = 1f - phase * 0.7f;
            paint.setAlpha((int) (baseAlpha * brightness));
            canvas.save();
            canvas.rotate(360f * i / LINES, cx, cy);
            canvas.drawRoundRect(line, lineWidth / 2, lineWidth / 2, paint);
            canvas.restore();
        }
        paint.setAlpha(baseAlpha);
    }
}
