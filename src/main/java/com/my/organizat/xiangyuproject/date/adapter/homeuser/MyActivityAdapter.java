/*
 * Adapts a list of MyActivitySign records to rows showing an activity's cover, status icon, title
 * with a leading icon, time and sign-up cost, or to a single empty-state row. The constructor
 * flags hasNoData for a null or empty list and creates one SpannableStringBuilder that every row's
 * title reuses. When no row is recycled, getView picks the layout by getItemViewType. Type 0
 * inflates the empty layout and also sets hasNoData; any other type binds the full row through
 * ButterKnife. hasNoData then decides between sizing the empty row and filling the activity
 * fields.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyActivitySign;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;

import java.util.List;

import view.RxDataTool;
import view.RxImageTool;

public class MyActivityAdapter extends BaseAdapter<MyActivitySign> {


    /**
     * Shared by every row's title, and cleared before each use so that text from the previous row
     * never carries over.
     */
    private SpannableStringBuilder builder;

    public MyActivityAdapter(Context context, List<MyActivitySign> objects) {
        super(context, objects);
        if (objects == null || objects.size() < 1 || objects.isEmpty()) {
            hasNoData = true;
        }
        builder = new SpannableStringBuilder();
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            int currentType = getItemViewType(position);
            if (currentType == 0) {
                hasNoData = true;
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                viewHolder.hasNOdata = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.home_user_adapter_activity, parent, false);
                viewHolder = new ViewHolder(convertView);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //判斷是否有數據
        if (!hasNoData) {
            if (!RxDataTool.isEmpty(mDataList.get(position))) {
                builder.clear();
                // Two leading spaces: the span below covers only the first, which is drawn as the
                // icon, and the second keeps a gap, so the title "Hike" shows as icon, space,
                // "Hike".
                builder.append("  " + mDataList.get(position).getActivity_title());
                EmojiSpan span = new EmojiSpan(mContext, R.mipmap.icon_activity);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.adapterActivityTitle.setText(builder);
                viewHolder.adapterActivityTime.setText("活动时间  " + mDataList.get(position).getActivity_time_format());
                // sign_charge_type counts from 1 while the array counts from 0, so type 1 reads
                // entry 0 and type 2 reads entry 1.
                viewHolder.tvCostType.setText(mContext.getResources().getStringArray(R.array.sign_charge_type)[mDataList.get(position).getSign_charge_type() - 1]);
                // The "元" suffix binds only to the money branch: type 1 shows the raw integral,
                // and any other type shows the money, such as "50元".
                viewHolder.tvCostSize.setText(mDataList.get(position).getSign_charge_type() == 1 ? mDataList.get(position).getSign_integral() : mDataList.get(position).getSign_money() + "元");
                // Only type 2 shows a bond status, read from the array with the status value used
                // as a zero-based index.
                if (mDataList.get(position).getSign_charge_type() == 2) {
                    viewHolder.tvCostIsOver.setText(mContext.getResources().getStringArray(R.array.sign_bond_status)[mDataList.get(position).getSign_bond_status()]);
                    viewHolder.tvCostIsOver.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.tvCostIsOver.setVisibility(View.GONE);
                }
                mImageManager.loadUrlImage(mDataList.get(position).getActivity_cover(), viewHolder.adapterActivityCover, RxImageTool.dp2px(97));
                // Codes "0" and "1" share the not-started icon; an unlisted code leaves whatever
                // image a recycled row already had.
                switch (mDataList.get(position).getActivity_status()) {
                    case "0":
                    case "1":
                        viewHolder.ivActivityStatus.setImageResource(R.mipmap.icon_activity_no_start);
                        break;
                    case "2":
                        viewHolder.ivActivityStatus.setImageResource(R.mipmap.icon_activfity_ing);
                        break;
                    case "3":
                        viewHolder.ivActivityStatus.setImageResource(R.mipmap.icon_activity_over);
                        break;
                }
            }
        } else {
            // Stretches the empty row to the screen width and two thirds of the screen height, for
            // example 1280 pixels on a screen 1920 pixels tall.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            viewHolder.hasNOdata.setLayoutParams(lp);
        }

        return convertView;

    }

    /**
     * The no-argument constructor serves the empty row, where only hasNOdata is set by hand and
     * the ButterKnife fields stay null.
     */
    static class ViewHolder {
        LinearLayout hasNOdata;
        @BindView(R.id.adapter_activity_cover)
        ImageView adapterActivityCover;
        @BindView(R.id.iv_activity_status)
        ImageView ivActivityStatus;
        @BindView(R.id.adapter_activity_title)
        TextView adapterActivityTitle;
        @BindView(R.id.adapter_activity_time)
        TextView adapterActivityTime;
        @BindView(R.id.tv_cost_type)
        TextView tvCostType;
        @BindView(R.id.tv_cost_size)
        TextView tvCostSize;
        @BindView(R.id.tv_cost_is_over)
        TextView tvCostIsOver;

        public ViewHolder() {
        }

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
