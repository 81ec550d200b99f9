/*
 * Draws a health-index gauge in four parts: a white 240-degree arc track, a gradient arc whose
 * length follows the current number, the labels 0, 25, 50, 75 and 100 around the track, and a
 * pointer drawable rotated to the same value. setHealthyNumber stores the value and requests a
 * redraw. onMeasure sizes the arc rectangle and centers the pointer. onDraw paints the track, the
 * value arc, the labels and then the pointer, in that order.
 */
package cn.velderix.meiliba.activities.mine.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import cn.velderix.meiliba.R;

/**
 * 健康参数
 */

public class HealthyTopView extends View {
    /**
     * Created on the first draw, when the view's size is known, and reused on every later draw.
     */
    private SweepGradient mLinearGradient;
    /**
     * 开始角度
     */
    private final int START_ANGLE = 2;
    /**
     * 最大扫过角度
     */
    private final int MAX_SWEEP_ANGLE = 240;
    /**
     * 保存 智数圈 drawable
     */
    private Drawable mZhiShiDrawable;
    /**
     * Resource id of the pointer drawable that init loads into mZhiShiDrawable.
     */
    private final int ZSQ_DRAWABLE = R.drawable.sekil_kopya_50x5;
    /**
     * 长方形大小
     */
    private RectF mVioletRectF, mTestRectF;
    /**
     * 画笔
     */
    private Paint mWhitePaint, mVioletPaint, mTextPaint, mTestPaint;
    /**
     * 文字偏移、内边距以及圆弧内边距
     */
    private float mTextAdjust, mPadding, mArcPadding;
    /**
     * 保存当前健康指数
     */
    private float mHealthyNumber = 0;

    /**
     * Each of the three constructors calls init, so the paints and the pointer drawable exist no
     * matter how the view is created.
     */
    public HealthyTopView(Context context) {
        super(context);
        init(context);
    }

    public HealthyTopView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public HealthyTopView(Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }
    /**
     * The value is on the 0 to 100 label scale. At 50 the arc sweeps 120 degrees to the top and
     * the pointer is drawn unrotated.
     */
    public void setHealthyNumber(float healthyNumber) {
        mHealthyNumber = healthyNumber;
        invalidate();
    }




    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    private void init(Context context) {

        // 关闭硬件加速
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Despite its name, this holds the display density, so every size below is in dp; for
        // example, at density 2 the 20 dp white stroke is 40 px.
        final float fontMetrics = context.getResources().getDisplayMetrics().density;

        mZhiShiDrawable = ContextCompat.getDrawable(context, ZSQ_DRAWABLE);

        mVioletRectF = new RectF(0f, 0f, 0f, 0f);

        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setColor(Color.WHITE);
        mWhitePaint.setStyle(Paint.Style.STROKE);
        mWhitePaint.setStrokeWidth(fontMetrics * 20f);
        // On many Android versions, shadow layers on non-text drawing render only in software,
        // which is why init switches the view to a software layer.
        mWhitePaint.setShadowLayer(4, 0, 0, 0xff3d77b2);

        mVioletPaint = new Paint();
        mVioletPaint.setAntiAlias(true);
        mVioletPaint.setStyle(Paint.Style.STROKE);
        mVioletPaint.setStrokeWidth(fontMetrics * 30f);
        mVioletPaint.setShadowLayer(8, 0, 0, 0xff3d77b2);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(fontMetrics * 12f);
        Rect rect = new Rect();
        mTextPaint.getTextBounds("120", 0, "120".length(), rect);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // This baseline shift centers text vertically on the point passed to drawText. With ascent
        // -20 and descent 5 it is -5 + 12.5 = 7.5, so the glyph box spans 12.5 px above and below
        // the point.
        mTextAdjust = -metrics.descent + (metrics.descent - metrics.ascent) / 2;

        mPadding = fontMetrics * 15f;
        // The arc rectangle is inset 45 dp, while the labels sit on a circle inset only 15 dp. The
        // 30 dp violet stroke is centered on the arc, so its outer edge is 30 dp in, and the
        // labels fall 15 dp outside it.
        mArcPadding = fontMetrics * 30f + mPadding;

        mTestPaint = new Paint();
        mTestPaint.setAntiAlias(true);
        mTestPaint.setColor(0xffcd4d93);
        mTestPaint.setStyle(Paint.Style.STROKE);
        mTestRectF = new RectF(0, 0, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();

        // The rectangles are reset on every measure pass, so the arcs follow the view's final
        // measured size.
        mVioletRectF.set(mArcPadding, mArcPadding, width - mArcPadding, height - mArcPadding);

        mTestRectF.set(mPadding, mPadding, width - mPadding, height - mPadding);
        //*******************************智数圈********************//
        int left = (width - mZhiShiDrawable.getIntrinsicWidth()) / 2;
        int top = (height - mZhiShiDrawable.getIntrinsicHeight()) / 2;
        int right = left + mZhiShiDrawable.getIntrinsicWidth();
        int bottom = top + mZhiShiDrawable.getIntrinsicHeight();
        // The pointer keeps its intrinsic size and is centered in the view, so rotating about the
        // view center in onDraw spins it around its own middle. For example, width 300 and
        // intrinsic width 50 give left 125 and right 175.
        mZhiShiDrawable.setBounds(left, top, right, bottom);
        //*******************************智数圈*******************//
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shader is assigned on every draw, but getLinearGradient builds the gradient object
        // only once.
        mVioletPaint.setShader(getLinearGradient());
        canvas.save();
        // The 148-degree rotation moves start angle 2 to 150 degrees (lower left), so the
        // 240-degree track ends at 30 degrees (lower right). Its middle is at 270 degrees,
        // straight up, and it leaves a 120-degree gap at the bottom.
        canvas.rotate(148, getWidth() / 2, getHeight() / 2);
        canvas.drawArc(mVioletRectF, START_ANGLE, MAX_SWEEP_ANGLE, false, mWhitePaint);
        // The arc sweeps 2.4 degrees per point, so 100 fills the whole 240-degree track. It is
        // drawn after the white track so it covers that part of it.
        canvas.drawArc(mVioletRectF, START_ANGLE, 2.4f * mHealthyNumber, false, mVioletPaint);

        // The rotation is undone before drawText, so the labels are placed in unrotated
        // coordinates and drawn upright.
        canvas.restore();
        drawText(canvas);
        canvas.save();
        // This turns the pointer by 2.4 times the value minus 120 degrees: 0 gives -120, 50 gives
        // 0 and 100 gives +120, which line up with the arc's start, top and end.
        canvas.rotate(2.4f * mHealthyNumber - MAX_SWEEP_ANGLE / 2, getWidth() / 2, getHeight() / 2);
        mZhiShiDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制开始角度和结束角度的文字
     *
     * @param canvas 画布
     */
    private void drawText(Canvas canvas) {
        // The labels sit on a circle of radius mRadius minus mPadding around (mRadius, mRadius).
        // Each 25 points is 60 degrees of arc, so the five labels fall at 150, 210, 270, 330 and
        // 30 degrees.
        float mRadius = Math.min(getWidth(), getHeight()) / 2f;
        float realRadius = mRadius - mPadding;

        //左下角0
        float x1 = mRadius - (float) (Math.sqrt(0.75) * realRadius);
        // The 0 label is at 150 degrees, where cos is -sqrt(0.75) and sin is 0.5. With mRadius 150
        // and realRadius 120, x is 150 - 103.9 = 46.1 and y is 210 plus mTextAdjust.
        float y1 = (float) (mRadius + 0.5f * realRadius + mTextAdjust);
        canvas.drawText("0", x1, y1, mTextPaint);

        //左上角25
        float x2 = mRadius - (float) (Math.cos(Math.toRadians(30)) * realRadius);
        // The 25 label is at 210 degrees, 60 degrees past the start, so it sits above the center
        // on the left.
        float y2 = mRadius - (float) (Math.sin(Math.toRadians(30)) * realRadius) + mTextAdjust;
        canvas.drawText("25", x2, y2, mTextPaint);


        //顶部50
        float x3 = mRadius;
        // The 50 label is at 270 degrees, straight above the center, where the arc stands at a
        // value of 50.
        float y3 = (float) (mRadius - realRadius + mTextAdjust);
        canvas.drawText("50", x3, y3, mTextPaint);

        //右上角75
        float x4 = (float) (Math.cos(Math.toRadians(30)) * realRadius) + mRadius;
        // The 75 label is at 330 degrees, mirroring the 25 label across the vertical center line.
        float y4 = mRadius - (float) (Math.sin(Math.toRadians(30)) * realRadius) + mTextAdjust;
        canvas.drawText("75", x4, y4, mTextPaint);

        //右下角100
        float x5 = mRadius + (float) (Math.sqrt(0.75) * realRadius);
        // The 100 label is at 30 degrees, mirroring the 0 label and matching the end of the
        // 240-degree track.
        float y5 = (float) (mRadius + 0.5f * realRadius + mTextAdjust);
        canvas.drawText("100", x5, y5, mTextPaint);

    }

    /**
     * 获取扫描渐变
     *
     * @return SweepGradient
     */
    private SweepGradient getLinearGradient() {
        if (mLinearGradient == null) {
            float mRadius = Math.min(getWidth(), getHeight()) / 2f;
            // A SweepGradient with null positions spreads the two colors evenly over 360 degrees,
            // starting at 3 o'clock in the current canvas frame. Because onDraw rotates the canvas
            // first, the gradient starts 2 degrees before the arc does. The arc therefore begins
            // almost fully at the first color and, at 100, has faded about two thirds of the way
            // toward white.
            mLinearGradient = new SweepGradient(mRadius, mRadius, new int[]{0xffc8408c, Color.WHITE}, null);
        }
        return mLinearGradient;
    }
}
