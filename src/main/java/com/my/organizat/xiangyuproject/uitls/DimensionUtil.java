/*
 * Reads screen size and density from the context's display metrics, all in pixels.
 */
package com.my.organizat.xiangyuproject.uitls;

import android.content.Context;

public class DimensionUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2pxWithDensityInt(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; 1.5dp at
        // density 3 is 4.5, plus 0.5 gives 5.
        return (int) (dp2px(context, dp) + 0.5f);
    }
}
