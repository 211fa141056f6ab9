/*
 * Lists ModelCharmValue entries as rows with a gift image, a gift count and a charm value, and
 * shows a screen-sized placeholder row when the base class reports no data. The type passed to the
 * constructor picks the fields for the two texts: 0 uses the received count and the charm total,
 * and any other value uses the count and the charm. Rows are recycled through the holder kept in
 * each view's tag.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelCharmValue;

import java.util.List;

import view.RxImageTool;

/**
 * 描    述:  他的魅力,送我的礼物
 */
public class TaCharmAdapter extends BaseAdapter<ModelCharmValue> {

    /**
     * The constructor always replaces the -1 default; any value other than 0, -1 included, takes
     * the count-and-charm branch in getView.
     */
    private int type = -1;

    public TaCharmAdapter(Context context, List<ModelCharmValue> objects, int type) {
        super(context, objects);
        this.type = type;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            // 0: 无数据占位
            if (getItemViewType(position) == 0) {
                // A placeholder holder binds nothing and gets only noDataRootLayout by hand, so
                // its gift fields stay null.
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.activity_encounter_ta_charm_item, parent, false);
                holder = new ViewHolder(convertView);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (hasNoData) {
            // Width is the screen width minus 30 dp, and height is two thirds of the screen
            // height, so a 1920-pixel-tall screen gives 1280.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    getScreenWidth() - RxImageTool.dip2px(30),
                    getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setGravity(Gravity.CENTER);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {

            ModelCharmValue value = mDataList.get(position);

            // The gift image loads from its URL at 60 dp converted to pixels.
            mImageManager.loadUrlImage(value.getUrl(), holder.img_gift, RxImageTool.dp2px(60));

            if (type != 0) {
                holder.tv_giftNumber.setText(value.getCount());
                holder.tv_charmNumber.setText(String.format(
                        mContext.getString(R.string.app_charm_name), value.getCharm()));
            } else {
                holder.tv_giftNumber.setText(value.getReceiveCount());
                holder.tv_charmNumber.setText(String.format(
                        mContext.getString(R.string.app_charm_name), value.getCharmTotal()));
            }
        }

        return convertView;
    }


    /**
     * Holds either the three gift-row views bound by ButterKnife or, for a placeholder, only
     * noDataRootLayout; whichever kind is not used stays null.
     */
    class ViewHolder {
        @BindView(R.id.charm_img_gift)
        ImageView img_gift;
        @BindView(R.id.charm_tv_gift_number)
        TextView tv_giftNumber;      //  礼物数量
        @BindView(R.id.charm_tv_number)
        TextView tv_charmNumber;
        LinearLayout noDataRootLayout;


        public ViewHolder() {
        }

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
