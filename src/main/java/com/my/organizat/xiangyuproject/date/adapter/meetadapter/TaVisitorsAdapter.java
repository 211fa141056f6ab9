/*
 * Binds recent visitors as round portraits in single-image cells. A null list is replaced with an
 * empty one at construction.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.VisiterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 最近访客, one round portrait per visitor.
 */
public class TaVisitorsAdapter extends BaseAdapter<VisiterInfo> {

    public TaVisitorsAdapter(Context context, List<VisiterInfo> objects) {
        // A card without visitors may carry no list at all.
        super(context, objects != null ? objects : new ArrayList<VisiterInfo>());
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // There is no ViewHolder, so the one ImageView is looked up again on every bind. A
        // recycled view is reused as it is.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_ta_visitors, parent, false);
        }
        ImageView head = (ImageView) convertView.findViewById(R.id.adapter_ta_visitors_iv_head);
        // There is no empty-state row here, so every position is read as a visitor from mDataList.
        mImageManager.loadUserCircleImage(mDataList.get(position).getPortrait_url(), head);
        return convertView;
    }
}
