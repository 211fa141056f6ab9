/*
 * Splits each gesture between the list and one row. onInterceptTouchEvent records the down point,
 * the touched row and that row's scroll, and takes over a move that is mostly horizontal and past
 * touch slop. onTouchEvent then scrolls the row's content with scrollTo and, on release, snaps it
 * fully open or shut. touchRow and openRow live across gestures, so a down on another row closes
 * the open one.
 */
package com.my.organizat.xiangyuproject.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView whose rows can be swiped left to show what lies past their right edge (a row's last
 * child laid out beyond the row width, e.g. a delete button). A row stays open when pulled more
 * than half way; the next touch closes it.
 */
public class SwipeListView extends ListView {
    private final int touchSlop;
    private float downX, downY;
    private View touchRow, openRow;
    private int startScroll;
    private boolean swiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The hidden width is how far the last child's right edge reaches past the row width; e.g.
     * right 1280 in a 1080-wide row gives 200. Rows that are not groups or have fewer than two
     * children give 0 and do not swipe.
     */
    private static int hiddenWidth(View row) {
        if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() < 2) {
            return 0;
        }
        ViewGroup g = (ViewGroup) row;
        return Math.max(0, g.getChildAt(g.getChildCount() - 1).getRight() - row.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                int pos = pointToPosition((int) downX, (int) downY);
                // pointToPosition returns an adapter position; subtracting the first visible
                // position turns it into a child index.
                touchRow = pos == INVALID_POSITION ? null : getChildAt(pos - getFirstVisiblePosition());
                if (openRow != null && openRow != touchRow) {
                    openRow.scrollTo(0, 0);
                    openRow = null;
                }
                // Starting from the row's current scroll lets a drag on an already open row
                // continue from its open position.
                startScroll = touchRow == null ? 0 : touchRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (touchRow != null && hiddenWidth(touchRow) > 0 && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swiping) {
            return super.onTouchEvent(ev);
        }
        int max = hiddenWidth(touchRow);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving left makes dx negative and raises the scroll; e.g. start 0 and a finger
                // move of -150 give 150, then clamped into 0..max.
                int x = (int) (startScroll - (ev.getX() - downX));
                touchRow.scrollTo(Math.max(0, Math.min(max, x)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // More than half revealed stays open: with max 200, a release at 101 opens the row
                // and one at 100 closes it.
                boolean open = touchRow.getScrollX() > max / 2;
                touchRow.scrollTo(open ? max : 0, 0);
                openRow = open ? touchRow : null;
                swiping = false;
                break;
        }
        // Every event of a swipe is consumed, so the list does not scroll or click during it.
        return true;
    }
}
