/*
 * Binds gift-choice cells. Each cell shows the gift picture, the name, and the price followed by
 * the points word. Cells reuse their views through a ViewHolder kept in the view tag. Unlike the
 * list adapters with an empty state, getView here treats every position as a gift. getScreenWidth
 * is re-declared public and returns the base value unchanged.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelGift;

import java.util.List;

import view.RxImageTool;

/**
 * 描    述: 礼物选择, one cell per gift: picture, name and price in points.
 */
public class GiftAdapter extends BaseAdapter<ModelGift> {

    public GiftAdapter(Context context, List<ModelGift> objects) {
        super(context, objects);
    }

    /**
     * Public because GiftDialog sizes the grid's columns from it.
     */
    @Override
    public int getScreenWidth() {
        return super.getScreenWidth();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_gift, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModelGift gift = mDataList.get(position);
        // Passes dp2px(50), which is 50dp converted to pixels for the current screen density.
        mImageManager.loadUrlImage(gift.getUrl(), holder.picture, RxImageTool.dp2px(50));
        holder.name.setText(gift.getName());
        // Example: integral 120 renders as "120积分". The number and the word are joined with no
        // separator.
        holder.integral.setText(gift.getIntegral() + "积分");
        return convertView;
    }

    class ViewHolder {
        ImageView picture;
        TextView name;
        TextView integral;

        ViewHolder(View view) {
            picture = (ImageView) view.findViewById(R.id.adapter_gift_iv_picture);
            name = (TextView) view.findViewById(R.id.adapter_gift_tv_name);
            integral = (TextView) view.findViewById(R.id.adapter_gift_tv_integral);
        }
    }
}
