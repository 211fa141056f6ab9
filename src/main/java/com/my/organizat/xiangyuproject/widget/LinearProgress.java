/*
 * Draws a horizontal progress bar from TextView segments whose widths come from fixed layout
 * weights rather than the numbers they show, clipped to rounded corners. setProgressView rebuilds
 * the segments through setView on each call. onLayout stores the view bounds in roundRect, and
 * draw uses roundRect both as the mask shape and as the bounds of its offscreen layers.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;

import view.RxImageTool;

public class LinearProgress extends LinearLayout {
    private RectF roundRect;
    private Paint maskPaint;
    private Paint zonePaint;
    private float rect_adius = 32;
    private Context mContext;

    public LinearProgress(Context context) {
        super(context);
        init(context);
    }

    public LinearProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        roundRect = new RectF();
        maskPaint = new Paint();
        zonePaint = new Paint();
        // The value from dp2px(8) replaces the initial 32 before any drawing happens.
        rect_adius = RxImageTool.dp2px(8);
        setOrientation(LinearLayout.HORIZONTAL);
        maskPaint.setAntiAlias(true);
        // SRC_IN keeps the children's pixels only where the white rounded rectangle has alpha,
        // which is what cuts the corners.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.WHITE);
    }

    public void setProgressView(int type, int now, int total) {
        // Clearing first makes repeated calls replace the bar instead of appending to it.
        removeAllViews();
        // Types other than 1 to 3 keep the current background and fill with app_color_24.
        int fillColor = mContext.getResources().getColor(R.color.app_color_24);
        switch (type) {
            case 1:
                setBackgroundResource(R.drawable.solid_color0_stroke_color24_corner_radius_16);
                fillColor = mContext.getResources().getColor(R.color.app_color_24);
                break;
            case 2:
                setBackgroundResource(R.drawable.solid_color0_stroke_color25_corner_radius_16);
                fillColor = mContext.getResources().getColor(R.color.app_color_25);
                break;
            case 3:
                setBackgroundResource(R.drawable.solid_color0_stroke_color26_corner_radius_16);
                fillColor = mContext.getResources().getColor(R.color.app_color_26);
                break;
        }

        LayoutParams lp;
        // Only the ratios 1:2, 1:1 and 2:1 or a single segment exist. For total 10 and now 3 the
        // weights are 1 and 2, so the filled part spans a third of the width while reading 3. For
        // total 9, integer division makes total / 2 equal 4, so now 4 counts as half.
        if (now > 0) {
            if (now < total / 2) {
                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                setView(fillColor, now, lp);

                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 2);
                setView(0, total - now, lp);
            } else if (now == total / 2) {
                // The segments show now and total - now and share this params object with weight 1,
                // so they have equal widths.
                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                setView(fillColor, now, lp);
                setView(0, total - now, lp);
            } else if (now == total) {
                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                setView(fillColor, total, lp);
            }else if (now > total / 2) {
                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 2);
                setView(fillColor, now, lp);

                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                setView(0, total - now, lp);
            }
        } else {
            lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            setView(0, total, lp);
        }


    }

    /**
     * A fillColor of 0 is fully transparent, so unfilled segments let the background drawable show
     * through.
     */
    private void setView(int fillColor, int data, LayoutParams lp) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        textView.setText(data + "");
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(lp);
        textView.setBackgroundColor(fillColor);
        addView(textView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundRect.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // The inner layer holds the children and is composited through maskPaint onto the outer
        // layer's white rounded rectangle at the first restore. The second restore then writes the
        // clipped result to the canvas.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }
}
