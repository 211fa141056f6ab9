/*
 * Binds encounter records, each row showing an address and a time as given. updateListView notes
 * whether the new list is empty before delegating. getView returns the base's no-data view for
 * view type 0, and otherwise a row whose ViewHolder sits in the view tag.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelEncounterRecord;

import java.util.List;

/**
 * 描    述: 相遇记录, where and when we met.
 */
public class RecordingAdapter extends BaseAdapter<ModelEncounterRecord.address> {

    public RecordingAdapter(Context context, List<ModelEncounterRecord.address> objects) {
        super(context, objects);
    }

    @Override
    public void updateListView(List<ModelEncounterRecord.address> list) {
        // Set before delegating, so the empty-state flag matches the new list. The list must be
        // non-null, because isEmpty is called on it.
        hasNoData = list.isEmpty();
        super.updateListView(list);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Type 0 marks the empty-state row. It returns before the record layout is touched.
        if (getItemViewType(position) == 0) {
            return getNoDataView(convertView, parent);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_recording, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only address and time are read from each record, and neither is formatted.
        ModelEncounterRecord.address record = mDataList.get(position);
        holder.address.setText(record.getAddress());
        holder.time.setText(record.getTime());
        return convertView;
    }

    class ViewHolder {
        TextView address;
        TextView time;

        ViewHolder(View view) {
            address = (TextView) view.findViewById(R.id.adapter_recording_tv_address);
            time = (TextView) view.findViewById(R.id.adapter_recording_tv_time);
        }
    }
}
