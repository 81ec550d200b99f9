/*
 * Draws a five-slot star rating into a LinearLayout from a score out of 100. Both methods clear
 * the container first, then choose a filled-star count by 20-point bands: above 80 gives 5, 61–80
 * gives 4, 41–60 gives 3, 21–40 gives 2, and anything else gives 1, including zero and negative
 * scores. storeState fills the remaining slots with the unfilled star layout, so it always adds
 * five views. storeStateHideGray adds only the filled stars.
 */
package cn.velderix.meiliba.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.velderix.meiliba.R;

public class ScoreUtils {

    /***
     * @param context
     * @param score   总分100
     */
    public static void storeState(Context context, int score, LinearLayout viewGroup) {
        // Clearing first lets repeated calls on the same container replace the stars instead of
        // appending to them.
        viewGroup.removeAllViews();
        // Any score above 80 fills all five slots, including scores over 100.
        if (score > 80) {
            for (int i = 0; i < 5; i++) {
                // Inflating with the parent supplies layout params, and attachToRoot false leaves
                // addView as the only place the star is attached.
                viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
            }
        } else if (score > 60 && score <= 80) {
            for (int i = 0; i < 5; i++) {
                if (i < 4) {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));

                } else {
                    // Index 4 is the one empty slot, so a score of 70 shows four filled stars and
                    // one unfilled star.
                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_unnormal, viewGroup, false));
                }
            }
        } else if (score > 40 && score <= 60) {
            for (int i = 0; i < 5; i++) {
                if (i < 3) {
                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
                } else {
                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_unnormal, viewGroup, false));
                }
            }
        } else if (score > 20 && score <= 40) {
            for (int i = 0; i < 5; i++) {
                if (i < 2) {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
                } else {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_unnormal, viewGroup, false));
                }
            }
        } else {
            // This fallback covers every score of 20 or less, including 0 and negative values, and
            // still shows one filled star rather than none.
            for (int i = 0; i < 5; i++) {
                if (i < 1) {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
                } else {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_unnormal, viewGroup, false));
                }
            }
        }
    }


    // 满星
    public static void storeStateHideGray(Context context, int score, LinearLayout viewGroup) {
        // Clearing here also stops repeated calls from stacking stars.
        viewGroup.removeAllViews();
        if (score > 80) {
            for (int i = 0; i < 5; i++) {
                viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
            }
        } else if (score > 60 && score <= 80) {
            // A score of 61–80 adds four views; the fifth iteration adds nothing, so the
            // container's child count equals the star count.
            for (int i = 0; i < 5; i++) {
                if (i < 4) {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));

                }
            }
        } else if (score > 40 && score <= 60) {
            for (int i = 0; i < 5; i++) {
                if (i < 3) {
                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
                }
            }
        } else if (score > 20 && score <= 40) {
            for (int i = 0; i < 5; i++) {
                if (i < 2) {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
                }
            }
        } else {
            // Any score of 20 or less still adds exactly one filled star.
            for (int i = 0; i < 5; i++) {
                if (i < 1) {

                    viewGroup.addView(LayoutInflater.from(context).inflate(R.layout.common_start_normal, viewGroup, false));
                }
            }
        }
    }

}
