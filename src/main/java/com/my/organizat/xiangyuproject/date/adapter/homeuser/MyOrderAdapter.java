/*
 * Adapts a list of GoodsOrder records to order rows with a cover, title, spec, time, price, total
 * and status label, or to a single empty-state row. The delivery type passed to the constructor
 * decides which status field of each order drives the label. getView reuses a recycled row through
 * its tag holder. Otherwise it inflates the empty layout when getItemViewType returns 0 and the
 * order layout for other types. hasNoData then chooses between sizing the empty row and filling
 * the order fields.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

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
import com.my.organizat.xiangyuproject.date.api.model.GoodsOrder;

import java.util.List;

import view.RxImageTool;

public class MyOrderAdapter extends BaseAdapter<GoodsOrder>{

    /**
     * A value of 1 reads order_status and 2 reads order_user_state; any other value leaves the
     * status label as the recycled row had it. The constructor always overwrites this default.
     */
    private int order_deliver_type = 1;

    public MyOrderAdapter(Context context, List<GoodsOrder> objects,int order_deliver_type) {
        super(context, objects);
        this.order_deliver_type = order_deliver_type;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        MyOrderAdapterHolder viewHolder;
        if(convertView == null){
            int currentType = getItemViewType(position);
            if (currentType == 0) {
                viewHolder = new MyOrderAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                // Only this holder gets noDataRootLayout; holders for order rows leave it null, so
                // the hasNoData branch below needs an empty-type row to work on.
                viewHolder.noDataRootLayout = convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_my_order,parent,false);
                viewHolder = new MyOrderAdapterHolder(convertView);

            }
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (MyOrderAdapterHolder) convertView.getTag();
        }

        if(hasNoData){
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight()*2/3);
            viewHolder.noDataRootLayout.setLayoutParams(lp);
        }else{
            GoodsOrder goodsOrder = mDataList.get(position);
            if(goodsOrder != null){
                mImageManager.loadUrlImage(goodsOrder.getGoods_img(),viewHolder.mCover,RxImageTool.dp2px(68));
                viewHolder.mTitle.setText(goodsOrder.getGoods_title());
                viewHolder.mSpec.setText(goodsOrder.getGoods_attribute_name());
                viewHolder.mTime.setText(goodsOrder.getOrder_add_time());
                // Price and count are joined by two tabs and an x, so a price of 9.9 with a count
                // of 2 shows 9.9, two tabs, then x2.
                viewHolder.mPrice.setText(goodsOrder.getGoods_price()+"\t\tx"+goodsOrder.getOrder_goods_count());
                viewHolder.mTotal.setText("合计："+goodsOrder.getOrder_price());
                switch (order_deliver_type) {
                    case 1:
                        // Each known status sets both the text and the visibility, because a
                        // recycled row may have hidden the label; codes other than 1 to 3 hide it.
                        switch (goodsOrder.getOrder_status()) {     //1,待发货  2,已发货  3 已完成
                            case 1:
                                viewHolder.mState.setText("待发货");
                                viewHolder.mState.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                viewHolder.mState.setText("已发货");
                                viewHolder.mState.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                viewHolder.mState.setText("已完成");
                                viewHolder.mState.setVisibility(View.VISIBLE);
                                break;
                            default:
                                viewHolder.mState.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 2:
                        // Same pattern for the second delivery type: codes 1 and 2 show a label,
                        // and any other code hides it.
                        switch (goodsOrder.getOrder_user_state()) {     //第二种方式  1 待提取 2 完成
                            case 1:
                                viewHolder.mState.setText("待提取");
                                viewHolder.mState.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                viewHolder.mState.setText("已完成");
                                viewHolder.mState.setVisibility(View.VISIBLE);
                                break;
                            default:
                                viewHolder.mState.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * The no-argument constructor is for the empty row and binds nothing; the one taking itemView
     * fills the seven annotated views through ButterKnife.
     */
    class MyOrderAdapterHolder{
        LinearLayout noDataRootLayout;
        @BindView(R.id.adapter_my_order_iv_cover)
        ImageView mCover;
        @BindView(R.id.adapter_my_order_tv_title)
        TextView mTitle;
        @BindView(R.id.adapter_my_order_tv_spec)
        TextView mSpec;
        @BindView(R.id.adapter_my_order_tv_time)
        TextView mTime;
        @BindView(R.id.adapter_my_order_tv_state)
        TextView mState;
        @BindView(R.id.adapter_my_order_tv_price)
        TextView mPrice;
        @BindView(R.id.adapter_my_order_tv_total)
        TextView mTotal;

        public MyOrderAdapterHolder() {

        }

        public MyOrderAdapterHolder(View itemView){
            ButterKnife.bind(this,itemView);
        }
    }
}
