/* Stand-in for EasyRecyclerView (com.jude.easyrecyclerview): not served; only the members this app calls. */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * RecyclerView inside a SwipeRefreshLayout, with an empty view: any change of the adapter's data
 * ends the refresh, and an empty list shows the empty view over the list.
 */
public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private View emptyView;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private RecyclerView.Adapter adapter;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the custom XML attributes, unlike the library, which can take its empty,
     * progress and error layouts and padding from them.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dataChanged();
            }
        });
    }

    private void dataChanged() {
        setRefreshing(false);
        int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
        if (emptyView != null) emptyView.setVisibility(count == 0 ? VISIBLE : GONE);
    }

    /** Pull-down refresh, reported to the listener. */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setEmptyView(int emptyLayout) {
        if (emptyView != null) removeView(emptyView);
        emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView);
    }

    public void setRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    /** Shows or hides the refresh spinner; with isCallbackRefresh also starts the refresh listener. */
    public void setRefreshing(boolean isRefreshing, boolean isCallbackRefresh) {
        refreshLayout.setRefreshing(isRefreshing);
        if (isRefreshing && isCallbackRefresh && refreshListener != null) refreshListener.onRefresh();
    }
}
