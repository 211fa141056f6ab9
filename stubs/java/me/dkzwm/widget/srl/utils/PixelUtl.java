/* Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl): not served; only the members this app calls. */
package me.dkzwm.widget.srl.utils;

import android.content.Context;

public class PixelUtl {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
