/* Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl): not served; only the members this app calls. */
package me.dkzwm.widget.srl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Horizontal pull layout around one content view: pulling right at the start edge refreshes,
 * pulling left at the end edge loads more. The header (left) or footer (right) shows until
 * refreshComplete().
 */
public class HorizontalSmoothRefreshLayout extends FrameLayout {
    private static final int IDLE = 0, PULL_REFRESH = 1, PULL_MORE = 2, REFRESHING = 3, LOADING = 4;
    private View content, header, footer;
    private RefreshingListenerAdapter listener;
    private boolean disableLoadMore, pinContent, pinRefreshView = true;
    private int state = IDLE;
    private float downX, downY, pull;
    private final int touchSlop;

    public HorizontalSmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer) content = child;
    }

    public void setHeaderView(View view) {
        if (header != null) removeView(header);
        header = view;
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setFooterView(View view) {
        if (footer != null) removeView(footer);
        footer = view;
        footer.setVisibility(INVISIBLE);
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    /** Whether the content stays put while pulled (else it follows the pull). */
    public void setEnablePinContentView(boolean pin) {
        pinContent = pin;
    }

    /** Whether the header/footer stays shown during the refresh or load. */
    public void setEnablePinRefreshViewWhileLoading(boolean pin) {
        pinRefreshView = pin;
    }

    /** With true, reaching the end of a RecyclerView content starts loading more by itself. */
    public void setEnableScrollToBottomAutoLoadMore(boolean enable) {
        if (!(content instanceof RecyclerView)) return;
        RecyclerView rv = (RecyclerView) content;
        rv.removeOnScrollListener(autoLoad);
        if (enable) rv.addOnScrollListener(autoLoad);
    }

    private final RecyclerView.OnScrollListener autoLoad = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (dx > 0 && state == IDLE && !disableLoadMore && !canScroll(1)) begin(false);
        }
    };

    public void setOnRefreshListener(RefreshingListenerAdapter listener) {
        this.listener = listener;
    }

    /** Ends the refresh or load: hides the header/footer. */
    public void refreshComplete() {
        state = IDLE;
        pull = 0;
        place();
    }

    private boolean canScroll(int direction) {
        if (content == null) return false;
        if (content.canScrollHorizontally(direction)) return true;
        if (!(content instanceof RecyclerView)) return false;
        RecyclerView rv = (RecyclerView) content;
        int n = rv.getChildCount();
        if (n == 0 || rv.getAdapter() == null) return false;
        if (direction < 0) {
            View first = rv.getChildAt(0);
            return rv.getChildAdapterPosition(first) > 0 || first.getLeft() < rv.getPaddingLeft();
        }
        View last = rv.getChildAt(n - 1);
        return rv.getChildAdapterPosition(last) < rv.getAdapter().getItemCount() - 1 || last.getRight() > rv.getWidth() - rv.getPaddingRight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows a gesture; true once it has become a pull. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (state == IDLE && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0 && header != null && !canScroll(-1)) state = PULL_REFRESH;
                    else if (dx < 0 && footer != null && !disableLoadMore && !canScroll(1)) state = PULL_MORE;
                }
                if (state == PULL_REFRESH) pull = Math.max(0, dx / 2);
                else if (state == PULL_MORE) pull = Math.min(0, dx / 2);
                place();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_REFRESH || state == PULL_MORE) {
                    View v = state == PULL_REFRESH ? header : footer;
                    if (Math.abs(pull) >= Math.max(v.getWidth(), touchSlop * 4)) {
                        begin(state == PULL_REFRESH);
                    } else {
                        refreshComplete();
                    }
                    return true;
                }
                break;
        }
        return state == PULL_REFRESH || state == PULL_MORE;
    }

    private void begin(boolean refresh) {
        state = refresh ? REFRESHING : LOADING;
        View v = refresh ? header : footer;
        pull = refresh ? v.getWidth() : -v.getWidth();
        place();
        if (listener != null) listener.onRefreshBegin(refresh);
    }

    /** Shows the header/footer as far as pulled. */
    private void place() {
        if (header != null) {
            boolean show = state == PULL_REFRESH || (state == REFRESHING && pinRefreshView);
            header.setVisibility(show ? VISIBLE : INVISIBLE);
            header.setTranslationX(Math.min(0, pull - header.getWidth()));
        }
        if (footer != null) {
            boolean show = state == PULL_MORE || (state == LOADING && pinRefreshView);
            footer.setVisibility(show ? VISIBLE : INVISIBLE);
            footer.setTranslationX(Math.max(0, footer.getWidth() + pull));
        }
        if (content != null) content.setTranslationX(pinContent ? 0 : pull);
    }
}
