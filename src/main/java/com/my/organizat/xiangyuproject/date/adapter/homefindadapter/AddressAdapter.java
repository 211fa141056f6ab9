/*
 * Binds location search tips to rows showing a name and a district, reusing row views through a
 * ViewHolder kept in the view tag. The district line collapses when it is empty, so the row
 * shrinks to the name alone.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;

import java.util.List;

import view.RxDataTool;

/**
 * Location choices of the address search: place name and its district.
 */
public class AddressAdapter extends BaseAdapter<Tip> {

    public AddressAdapter(Context context, List<Tip> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Tip tip = mDataList.get(position);
        holder.name.setText(tip.getName());
        // Visibility is set in both directions on every bind. A recycled row may come from a tip
        // that did or did not have a district.
        holder.district.setText(tip.getDistrict());
        // The "不显示" row has no district.
        holder.district.setVisibility(RxDataTool.isEmpty(tip.getDistrict()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView district;

        ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.adapter_address_tv_name);
            district = (TextView) view.findViewById(R.id.adapter_address_tv_district);
        }
    }
}
