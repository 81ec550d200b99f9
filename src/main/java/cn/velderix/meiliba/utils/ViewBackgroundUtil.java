/*
 * Builds and applies view backgrounds from several sources. getButtonDrawable makes a
 * GradientDrawable from hex stroke and fill colors plus a corner style. The other methods set a
 * plain hex color, a drawable loaded by Glide from a URL, or a given drawable. The URL path loads
 * asynchronously and passes its result to setViewBackGroundDrawable, which ignores null.
 */
package cn.velderix.meiliba.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 设置背景图的工具类，包含Drawable,Color,Resource
 */
public class ViewBackgroundUtil {
    /**
     * These are the type values getButtonDrawable recognises: Radius gives fully rounded ends and
     * Rectangle gives 5px corners.
     */
    public final static String Radius = "Radius";
    public final static String Rectangle = "Rectangle";

    public static GradientDrawable getButtonDrawable(String strokeColor, String solidColor, String type) {
        // This overload uses a 1px stroke.
        return getButtonDrawable(strokeColor, solidColor, type, 1);
    }


    public static GradientDrawable getButtonDrawable(String strokeColor, String solidColor, String type, int strokeWidth) {
        GradientDrawable buttonDrawable = new GradientDrawable();

        // 设置描边宽度和颜色
        if (strokeWidth > 0) {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // otherwise. strokeColor is parsed only when strokeWidth is above 0, so with 0 or less
            // it may be anything.
            buttonDrawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }

        // 设置圆角角度
        int radius_ = 5;
        // A switch on a null String throws NullPointerException. Any unrecognised type keeps the
        // 5px default.
        switch (type) {
            case Radius:
                // GradientDrawable clamps a radius larger than half the shorter side, so 1000
                // gives semicircular ends on ordinary button sizes.
                radius_ = 1000;
                break;
            case Rectangle:
                radius_ = 5;
                break;
            default:
                break;
        }
        buttonDrawable.setCornerRadius(radius_);

        // 设置填充颜色
        buttonDrawable.setColor(Color.parseColor(solidColor));

        return buttonDrawable;
    }

    /**
     * 设置view的背景颜色，传入的是View，方便在adpater中使用
     *
     * @param view    传入的View，方便在adapter中使用
     * @param bgColor 背景色的16进制String
     */
    public static void setViewBackGroundColor(View view, String bgColor) {
        // A null or empty color leaves the current background as it is. A non-empty but malformed
        // string still throws in parseColor.
        if (TextUtils.isEmpty(bgColor)) {
            return;
        }

        view.setBackgroundColor(Color.parseColor(bgColor));
    }


    /**
     * 加载背景图,Drawable形式
     */
    public static void setViewBackGroundUrl(Context context, View view, String url) {
        // Glide.with(context) ties the load to that context's lifecycle. The background changes
        // only when onResourceReady fires, so a failed load leaves the old one.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        setViewBackGroundDrawable(view, resource);
                    }
                });
    }


    /**
     * 设置背景图,传入的是Drawable,不考虑drawable的来源
     */
    public static void setViewBackGroundDrawable(View view, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        view.setBackground(drawable);
    }


}
