/*
 * Tracks the finger's last y and a stretch offset across touch events and applies the offset as
 * translationY on the first child, separate from the ScrollView's own scroll. A move starts or
 * continues a stretch when pulling down at the top, pushing up at the bottom, or while already
 * stretched. Up or cancel animates the content back to rest over 200 ms.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose content stretches (follows the finger at half distance) when dragged past the
 * top or bottom, and springs back on release.
 */
public class StretchScrollView extends ScrollView {
    private float lastY;
    private float stretch;

    public StretchScrollView(Context context) {
        super(context);
    }

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // lastY is refreshed on every intercepted event, so when the scroll view takes over
        // mid-gesture the first move in onTouchEvent is measured from a recent point.
        lastY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = getScrollY() == 0;
                boolean atBottom = getScrollY() >= content.getHeight() - getHeight();
                if (stretch != 0 || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    // The content moves half as far as the finger: a 100px drag past the top
                    // shifts it 50px.
                    float next = stretch + dy / 2;
                    // Stop stretching once the drag comes back past the rest position.
                    if ((stretch > 0 && next < 0) || (stretch < 0 && next > 0)) {
                        next = 0;
                    }
                    stretch = next;
                    content.setTranslationY(stretch);
                    // While stretched the move is consumed, so ScrollView does not scroll at the
                    // same time; back at 0 the event falls through to normal scrolling.
                    if (stretch != 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (stretch != 0) {
                    stretch = 0;
                    content.animate().translationY(0).setDuration(200).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
