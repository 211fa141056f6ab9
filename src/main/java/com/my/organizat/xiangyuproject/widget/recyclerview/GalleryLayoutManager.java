package com.my.organizat.xiangyuproject.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gallery-style layout: items in one row (or column), the one nearest the middle snaps to the
 * center, the first and last item can reach the center too, and after every scroll the
 * ItemTransformer gets each item with its distance from the center in item sizes (0 = centered,
 * negative = before it).
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private ItemTransformer itemTransformer;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    /**
     * @param orientation 0 horizontal, 1 vertical
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Sets this layout manager on the RecyclerView and shows selectedPosition.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        recyclerView.setLayoutManager(this);
        recyclerView.addItemDecoration(new CenterEndsDecoration());
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        scrollToPosition(selectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size <= 0) {
                continue;
            }
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            itemTransformer.transformItem(this, child, (childCenter - center) / size);
        }
    }

    /**
     * Pads before the first and after the last item so that they too can sit in the center.
     */
    private class CenterEndsDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            boolean first = position == 0, last = position == state.getItemCount() - 1;
            if (!first && !last) {
                return;
            }
            boolean horizontal = getOrientation() == HORIZONTAL;
            int space = horizontal ? getWidth() : getHeight();
            int size = horizontal ? view.getLayoutParams().width : view.getLayoutParams().height;
            if (size <= 0) {
                int spec = View.MeasureSpec.makeMeasureSpec(space, View.MeasureSpec.AT_MOST);
                view.measure(spec, spec);
                size = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
            }
            int offset = Math.max(0, (space - size) / 2);
            if (horizontal) {
                if (first) outRect.left = offset;
                if (last) outRect.right = offset;
            } else {
                if (first) outRect.top = offset;
                if (last) outRect.bottom = offset;
            }
        }
    }
}
