/* Stand-in for EasyRecyclerView (com.jude.easyrecyclerview): not served; only the members this app calls. */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of items, with item clicks and a footer: the "more" view, which asks the
 * listener for the next page when it comes into view, or the "no more" view after stopMore();
 * pauseMore() stops asking until the next clear().
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int TYPE_MORE = -1001, TYPE_NO_MORE = -1002;
    private static final int IDLE = 0, LOADING = 1, NO_MORE = 2, PAUSED = 3;

    protected List<T> mObjects = new ArrayList<>();
    private boolean notifyOnChange = true;
    private int moreRes, noMoreRes;
    private OnLoadMoreListener moreListener;
    private OnItemClickListener itemClickListener;
    private int moreState = IDLE;

    /**
     * The context is ignored here, while the library's adapter keeps it and returns it from
     * getContext().
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void setMore(int res, OnLoadMoreListener listener) {
        moreRes = res;
        moreListener = listener;
    }

    public void setNoMore(int res) {
        noMoreRes = res;
    }

    /** No further pages: the footer turns into the "no more" view. */
    public void stopMore() {
        moreState = NO_MORE;
        if (notifyOnChange) notifyDataSetChanged();
    }

    /** A page failed: the footer stays but asks for no more until the list is cleared. */
    public void pauseMore() {
        // Shows no error view, unlike the library, whose pauseMore swaps the footer for its error
        // view until resumeMore.
        moreState = PAUSED;
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Whether add/clear notify the view themselves (default true). */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        if (moreState == LOADING) moreState = collection == null || collection.isEmpty() ? NO_MORE : IDLE;
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        moreState = IDLE;
        if (notifyOnChange) notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    private int footerType() {
        if (moreState == NO_MORE) return noMoreRes != 0 ? TYPE_NO_MORE : 0;
        return moreRes != 0 && moreListener != null && !mObjects.isEmpty() ? TYPE_MORE : 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mObjects.size() ? footerType() : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_MORE ? moreRes : noMoreRes, parent, false);
            return new BaseViewHolder<Object>(v) {
            };
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos >= 0 && pos < mObjects.size()) itemClickListener.onItemClick(pos);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) {
            holder.setData(mObjects.get(position));
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        if (holder.getItemViewType() == TYPE_MORE && moreState == IDLE) {
            moreState = LOADING;
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    moreListener.onLoadMore();
                }
            });
        }
    }
}
