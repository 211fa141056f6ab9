package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 跑马灯: one line of text that scrolls in from the right edge of the screen and out at the left,
 * once per startScroll(); when it has gone by, the HorseLampListener gets onRollover().
 */
public class HorseLampTextView extends AppCompatTextView {
    private static final float SPEED_DP_PER_SECOND = 60;
    private static final long FRAME_MS = 16;
    private int screenWidth;
    private float startX, endX;
    private long startTime, duration;
    private boolean running;
    private HorseLampListener horseLampListener;

    public interface HorseLampListener {
        void onRollover();
    }

    public HorseLampTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public HorseLampTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /**
     * Takes the screen width, where the text starts before it moves in.
     */
    public void init(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    public void setHorseLampListener(HorseLampListener horseLampListener) {
        this.horseLampListener = horseLampListener;
    }

    /**
     * Starts (or restarts) one pass of the current text.
     */
    public void startScroll() {
        removeCallbacks(step);
        float textWidth = getPaint().measureText(getText().toString());
        startX = -Math.max(screenWidth, getWidth());
        endX = textWidth;
        duration = (long) ((endX - startX) * 1000 / (SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density));
        startTime = SystemClock.uptimeMillis();
        running = true;
        scrollTo((int) startX, 0);
        post(step);
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            if (elapsed >= duration) {
                running = false;
                scrollTo((int) endX, 0);
                if (horseLampListener != null) {
                    horseLampListener.onRollover();
                }
            } else {
                scrollTo((int) (startX + (endX - startX) * elapsed / duration), 0);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
