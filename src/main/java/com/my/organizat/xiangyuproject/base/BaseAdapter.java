package com.my.organizat.xiangyuproject.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

/**
 * Base of the list adapters: rows come from mDataList; while hasNoData is set the list shows one
 * row of view type 0, the no-data placeholder.
 */
public abstract class BaseAdapter<T> extends ArrayAdapter<T> {
    protected Context mContext;
    protected LayoutInflater inflater;
    protected List<T> mDataList;
    protected boolean hasNoData;
    protected ImageManager mImageManager;

    public BaseAdapter(Context context, List<T> objects) {
        super(context, 0, objects);
        mContext = context;
        inflater = LayoutInflater.from(context);
        mDataList = objects;
        mImageManager = new ImageManager(context);
    }

    @Override
    public int getCount() {
        return hasNoData ? 1 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return hasNoData ? 0 : 1;
    }

    public void updateListView(List<T> list) {
        // Rows arrived: drop the no-data row a subclass set for its empty start list.
        if (!list.isEmpty()) {
            hasNoData = false;
        }
        mDataList = list;
        notifyDataSetChanged();
    }

    /** The no-data placeholder row: the screen's width by two thirds of its height. */
    protected View getNoDataView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
        }
        convertView.setLayoutParams(new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3));
        return convertView;
    }

    protected int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    protected int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }
}
