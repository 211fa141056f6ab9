/*
 * Draws a pill-shaped track filling the view and, over it, a fill from the left edge whose width
 * is progress / max of the view width, capped at full. The setters only store the value and
 * invalidate; nothing is clamped on input.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar: a white track of the given alpha, filled in proportion to
 * progress / max.
 */
public class HorizentalProgress extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress = 0;

    public HorizentalProgress(Context context) {
        super(context);
        init();
    }

    public HorizentalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setColor(Color.WHITE);
        // The fill colour is fixed; only the track's alpha can be changed.
        progressPaint.setColor(Color.parseColor("#FC7444"));
    }

    /**
     * Alpha (0-255) of the track.
     */
    public void setApha(int alpha) {
        trackPaint.setAlpha(alpha);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives fully round ends on both the track and the fill.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            // Example: width 200, progress 30, max 120 gives 0.25, a 50px fill. Progress above max
            // draws the full width. A max or progress of zero or less skips the fill, which also
            // avoids dividing by zero.
            rect.right = getWidth() * Math.min(1f, (float) progress / max);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
