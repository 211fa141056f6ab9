/*
 * Renders ActivityFiledChild options as grid cells that show each option's key and mark it
 * selected according to its status. getView inflates adapter_grid_multi only for a missing convert
 * view, keeps the ButterKnife-bound holder in the view tag, then sets text and selected state from
 * the item at position.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityFiledChild;

import java.util.List;

public class GridMultiAdapter extends BaseAdapter<ActivityFiledChild> {

    public GridMultiAdapter(Context context, List<ActivityFiledChild> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        GridMultiAdapterHolder gridMultiAdapterHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_grid_multi, parent, false);
            gridMultiAdapterHolder = new GridMultiAdapterHolder(convertView);
            convertView.setTag(gridMultiAdapterHolder);
        } else {
            gridMultiAdapterHolder = (GridMultiAdapterHolder)convertView.getTag();
        }

        ActivityFiledChild activityFiledChild = mDataList.get(position);

        if (activityFiledChild != null) {
            gridMultiAdapterHolder.mName.setText(activityFiledChild.getKey());
            // Status 1 selects the TextView and 0 deselects it; any other status keeps whatever
            // selected state the reused cell already had.
            switch (activityFiledChild.getStatus()) {
                case 0:
                    gridMultiAdapterHolder.mName.setSelected(false);
                    break;
                case 1:
                    gridMultiAdapterHolder.mName.setSelected(true);
                    break;
            }
        }

        return convertView;
    }
    
    /**
     * Non-private field lets the binding class assign mName.
     */
    class GridMultiAdapterHolder {
        @BindView(R.id.adapter_grid_multi_name)
        TextView mName;
        
        public GridMultiAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
