/*
 * Lists shop Goods with cover, price, sold count and a sold-out badge, or shows a placeholder row
 * when the base adapter reports no data. The item view type picks the layout at inflation, and the
 * holder is kept in the view tag for reuse. hasNoData then decides whether the placeholder is
 * sized or the goods fields are filled.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.my.organizat.xiangyuproject.date.api.model.Goods;

import java.util.List;

import view.RxImageTool;

public class OnlineShopAdapter extends BaseAdapter<Goods> {

    public OnlineShopAdapter(Context context, List<Goods> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        OnlineShopAdapterHolder onlineShopAdapterHolder;

        if (convertView == null) {


            // View type 0 is the no-data row; the empty holder constructor leaves every
            // ButterKnife field null and sets only noDataRootLayout.
            if (this.getItemViewType(position) == 0) {//无数据

                onlineShopAdapterHolder = new OnlineShopAdapterHolder();

                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                onlineShopAdapterHolder.noDataRootLayout
                        = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            }else{
                convertView = inflater.inflate(R.layout.adapter_online_shop, parent, false);
                onlineShopAdapterHolder = new OnlineShopAdapterHolder(convertView);
            }
            convertView.setTag(onlineShopAdapterHolder);


        } else {
            onlineShopAdapterHolder = (OnlineShopAdapterHolder)convertView.getTag();
        }

        // hasNoData must agree with the view type chosen at inflation, because each branch uses
        // only the widgets its own layout provides.
        if (hasNoData) {
            // Placeholder height is two thirds of the screen height, e.g. 1920 * 2 / 3 = 1280 px,
            // at full screen width.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            onlineShopAdapterHolder.noDataRootLayout.setLayoutParams(lp);
        } else {

            Goods goods = mDataList.get(position);
            if (goods != null) {
                mImageManager.loadUrlImage(goods.getGoods_img(), onlineShopAdapterHolder.mCover,
                        RxImageTool.dp2px(185));

                // goods_type 1 shows a currency price, e.g. ￥9.9; type 2 shows points, e.g. 100积分;
                // other types leave the price text the reused row had.
                switch (goods.getGoods_type()) {
                    case 1:
                        onlineShopAdapterHolder.mPrice.setText("￥"+goods.getGoods_price());
                        break;
                    case 2:
                        onlineShopAdapterHolder.mPrice.setText(goods.getGoods_integral()+"积分");
                        break;
                }
                // Both branches set visibility so a recycled row never keeps the previous item's
                // badge; a count of 0 or less shows it.
                if (goods.getGoods_count() > 0) {
                    onlineShopAdapterHolder.mSoldOut.setVisibility(View.GONE);
                } else {
                    onlineShopAdapterHolder.mSoldOut.setVisibility(View.VISIBLE);
                }

                // A sold count of 12 shows 已售12.
                onlineShopAdapterHolder.mSold.setText("已售"+goods.getGoods_sold_count());
                onlineShopAdapterHolder.mTitle.setText(goods.getGoods_title());
            }
        }

        return convertView;
    }
    
    /**
     * Fields stay package-private so the binding class can assign and clear them.
     */
    class OnlineShopAdapterHolder {
        LinearLayout noDataRootLayout;

        @BindView(R.id.adapter_online_shop_iv_cover)
        ImageView mCover;
        @BindView(R.id.adapter_online_shop_tv_sold)
        TextView mSold;
        @BindView(R.id.adapter_online_shop_iv_sold_out)
        ImageView mSoldOut;
        @BindView(R.id.adapter_online_shop_tv_title)
        TextView mTitle;
        @BindView(R.id.adapter_online_shop_tv_price)
        TextView mPrice;
        @BindView(R.id.adapter_online_shop_tv_buy)
        TextView mBuy;

        public OnlineShopAdapterHolder() {

        }

        public OnlineShopAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
