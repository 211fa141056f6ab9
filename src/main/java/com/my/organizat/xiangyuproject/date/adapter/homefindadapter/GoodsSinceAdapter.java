/*
 * Shows GoodsSince pickup points as list rows, or a placeholder row when the base adapter reports
 * no data. At inflation the item view type picks the layout: type 0 gets adapter_itme_no with only
 * noDataRootLayout set, other types get adapter_goods_since bound through ButterKnife. The
 * constructor's type chooses the colours and title format, and the holder travels in the view tag.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.GoodsSince;

import java.util.List;

public class GoodsSinceAdapter extends BaseAdapter<GoodsSince> {

    /**
     * Only 0 and 1 are handled in getView; any other value skips the switch, leaving the title and
     * the colours as the reused view had them.
     */
    private int type = 0;
    public GoodsSinceAdapter(Context context, List<GoodsSince> objects,int type) {
        super(context, objects);
        this.type = type;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        GoodsSinceAdapterHolder goodsSinceAdapterHolder;

        if (convertView == null) {

            // View type 0 is the no-data row; its holder comes from the empty constructor, so
            // mTitle, mAddress and mContact stay null.
            if (this.getItemViewType(position) == 0) {//无数据

                goodsSinceAdapterHolder = new GoodsSinceAdapterHolder();

                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                goodsSinceAdapterHolder.noDataRootLayout
                        = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            }else{
                convertView = inflater.inflate(R.layout.adapter_goods_since, parent, false);
                goodsSinceAdapterHolder = new GoodsSinceAdapterHolder(convertView);
            }
            convertView.setTag(goodsSinceAdapterHolder);

        } else {
            goodsSinceAdapterHolder = (GoodsSinceAdapterHolder)convertView.getTag();
        }

        // hasNoData must agree with the view type used at inflation: the placeholder branch
        // touches only noDataRootLayout, the data branch only the TextViews.
        if (hasNoData) {
            // The placeholder takes the full screen width and two thirds of the height; a 1920 px
            // tall screen gives 1920 * 2 / 3 = 1280, with integer division dropping any remainder.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            goodsSinceAdapterHolder.noDataRootLayout.setLayoutParams(lp);
        } else {

            GoodsSince goodsSince = mDataList.get(position);

            if (goodsSince != null) {

                // With sort 3, type 0 titles the row 自提点3: in app_color_5 with contacts in
                // app_color_16; type 1 gives 自提点3 without the colon and swaps the two colours.
                switch (type) {
                    case 0:
                        goodsSinceAdapterHolder.mContact.setTextColor(mContext.getResources().getColor(R.color.app_color_16));
                        goodsSinceAdapterHolder.mTitle.setTextColor(mContext.getResources().getColor(R.color.app_color_5));
                        goodsSinceAdapterHolder.mTitle.setText("自提点"+goodsSince.getSort()+":");
                        break;
                    case 1:
                        goodsSinceAdapterHolder.mContact.setTextColor(mContext.getResources().getColor(R.color.app_color_5));
                        goodsSinceAdapterHolder.mTitle.setTextColor(mContext.getResources().getColor(R.color.app_color_16));
                        goodsSinceAdapterHolder.mTitle.setText("自提点"+goodsSince.getSort());
                        break;
                }

                goodsSinceAdapterHolder.mAddress.setText(goodsSince.getSince_address());
                // Contact name and phone are joined by two tab characters.
                goodsSinceAdapterHolder.mContact.setText(goodsSince.getSince_contacts()+
                        "\t\t"+goodsSince.getSince_tel()); 
            }
        }

        return convertView;
    }
    
    class GoodsSinceAdapterHolder {
        LinearLayout noDataRootLayout;
        @BindView(R.id.adapter_goods_since_tv_title)
        TextView mTitle;
        @BindView(R.id.adapter_goods_since_tv_address)
        TextView mAddress;
        @BindView(R.id.adapter_goods_since_tv_contact)
        TextView mContact;

        /**
         * Used only for the placeholder row, where no ButterKnife bind takes place.
         */
        public GoodsSinceAdapterHolder() {

        }

        public GoodsSinceAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    

}
