/*
 * An AdapterView that creates a view for every adapter row up front and lays them left to right at
 * their measured widths. The whole strip scrolls with scrollTo. Any data-set change rebuilds all
 * children and resets scroll to the start. A GestureDetector, fed from both interception and touch
 * handling, turns drags into clamped scrolls and taps into performItemClick, using the child index
 * as the position.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * List that lays its adapter's rows out side by side and scrolls them sideways by dragging; a tap
 * on a row goes to the OnItemClickListener. All rows are made at once (meant for short lists).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Total row width plus horizontal padding, set in onLayout; clamp reads it, so scroll limits
     * follow only the latest layout.
     */
    private int contentWidth;
    private float downX;
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    /**
     * Both change and invalidation rebuild every row from the adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector tracking the gesture, so it can later
                // report scrolls and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which advances the scroll; the
                // result is kept within 0 to contentWidth minus view width.
                scrollTo(clamp(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children are laid out in content coordinates, so scroll is added to the tap;
                // with scroll 120, a tap at 30 gives x=150, hitting a row spanning 100 to 180.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // The child index equals the adapter position, because populate adds
                        // exactly one child per item in order.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter is unregistered first so its later changes no longer rebuild this
            // view.
            mAdapter.unregisterDataSetObserver(observer);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        // The InLayout variants add and remove without a layout request per child; a single
        // requestLayout follows at the end.
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // No view is passed for reuse, so every row is newly built on each rebuild.
                View child = mAdapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    // Rows without LayoutParams get wrap_content in both directions.
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, -1, lp, true);
            }
        }
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int vPad = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A positive fixed width is measured exactly; anything else, including match_parent,
            // is unspecified, so the row takes its natural width. Height comes from the parent
            // spec minus vertical padding.
            int ws = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(ws, getChildMeasureSpec(heightMeasureSpec, vPad, lp.height));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An exact height is used as given; otherwise the tallest row plus padding, limited by the
        // spec.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(maxHeight + vPad, heightMeasureSpec);
        // Width comes from the parent spec, not from the content, so the view is a viewport onto
        // the wider strip.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        // Re-clamping after layout keeps scroll within range when the content or the view has
        // shrunk.
        scrollTo(clamp(getScrollX()), 0);
    }

    private int clamp(int scrollX) {
        // Example: content 500 and width 300 allow 0 to 200. When content is narrower than the
        // view the upper bound goes negative and max(0, ...) pins the scroll at 0.
        return Math.max(0, Math.min(scrollX, contentWidth - getWidth()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes over from a row once the finger moves sideways past the touch slop.
        gestureDetector.onTouchEvent(ev);
        // downX is the reference for the slop test; the detector was fed first, so it has seen the
        // down even when a row consumes the later events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public View getSelectedView() {
        // This view keeps no selected item.
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Scrolls so the row at that position starts at the left edge, as far as clamp allows; an
        // out-of-range position does nothing.
        View child = getChildAt(position);
        if (child != null) {
            scrollTo(clamp(child.getLeft()), 0);
        }
    }
}
