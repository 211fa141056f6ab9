/*
 * Plugs a NestedScrollView into PullToRefreshBase: the base class creates the inner view through
 * createRefreshableView and asks the two isReadyFor methods whether a pull may begin. Both checks
 * read only the scroll offset and heights.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh around a NestedScrollView, the same way the library's PullToRefreshScrollView
 * wraps a ScrollView: pull at the top or at the bottom of the content.
 */
public class PullToRefreshNestedScrollView extends PullToRefreshBase<NestedScrollView> {

    public PullToRefreshNestedScrollView(Context context) {
        super(context);
    }

    public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected NestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new NestedScrollView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull from the start is allowed only at scroll offset 0.
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        NestedScrollView view = getRefreshableView();
        View child = view.getChildAt(0);
        // The first child's height minus this wrapper's height is the largest offset; e.g. content
        // 3000 in a 1000-high wrapper is ready from scrollY 2000. Without a child no end pull
        // starts.
        return child != null && view.getScrollY() >= (child.getHeight() - getHeight());
    }
}
