/*
 * Keeps a TranslucentActionBar's setTransAlpha in step with the vertical scroll offset:
 * setTransView applies the current offset once, and onScrollChanged applies each new one.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that fades its TranslucentActionBar in over the first 200dp of scrolling.
 */
public class TranslucentScrollView extends ScrollView {
    private static final int FADE_DISTANCE_DP = 200;
    private TranslucentActionBar transView;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransView(TranslucentActionBar transView) {
        this.transView = transView;
        transView.setTransAlpha(fraction(getScrollY()));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (transView != null) {
            transView.setTransAlpha(fraction(t));
        }
    }

    private float fraction(int scrollY) {
        float distance = FADE_DISTANCE_DP * getResources().getDisplayMetrics().density;
        // Offset divided by 200dp in pixels and clamped to 0..1; at density 3 that is 600px, so
        // scrollY 300 gives 0.5 and anything past 600 gives 1.
        return Math.max(0f, Math.min(1f, scrollY / distance));
    }
}
