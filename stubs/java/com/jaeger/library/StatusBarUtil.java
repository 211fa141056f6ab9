/* Stand-in for StatusBarUtil (com.jaeger.library): not served; only the members this app calls. */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Lets content draw under a transparent or translucent status bar. */
public class StatusBarUtil {
    private static final int TAG_OFFSET = -123;

    /** Transparent status bar over the content; needOffsetView (may be null) is moved below it. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /** Status bar of black at the given alpha (0-255) over the content; needOffsetView (may be null) is moved below it. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        drawUnderStatusBar(activity, Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null && needOffsetView.getTag(TAG_OFFSET) == null) {
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight(activity);
                needOffsetView.setLayoutParams(lp);
            }
            needOffsetView.setTag(TAG_OFFSET, true);
        }
    }

    /** Transparent status bar for a DrawerLayout: both the content and the drawer reach under it. */
    public static void setTransparentForDrawerLayout(Activity activity, DrawerLayout drawerLayout) {
        drawUnderStatusBar(activity, Color.TRANSPARENT);
        drawerLayout.setFitsSystemWindows(false);
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            drawerLayout.getChildAt(i).setFitsSystemWindows(false);
        }
        drawerLayout.setClipToPadding(false);
    }

    private static void drawUnderStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
