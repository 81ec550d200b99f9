// RoundImageView: an ImageView clipped round. A square view is drawn as a circle (avatars), any other
// shape as a rectangle with rounded corners (product pictures). loadUrl loads through Glide.
package cn.velderix.meiliba.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RoundImageView extends AppCompatImageView {

    private static final float CORNER_DP = 6f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the picture at url into this view. */
    public void loadUrl(String url) {
        loadUrl(url, 0);
    }

    /**
     * Loads the picture at url into this view, showing placeholderRes while it loads and when the url is
     * empty or fails. 0 means no placeholder.
     */
    public void loadUrl(String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        Glide.with(this).load(url).apply(options).into(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mRect.set(0, 0, w, h);
        if (w == h) {
            mClipPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CW);
        } else {
            float corner = CORNER_DP * getResources().getDisplayMetrics().density;
            mClipPath.addRoundRect(mRect, corner, corner, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
