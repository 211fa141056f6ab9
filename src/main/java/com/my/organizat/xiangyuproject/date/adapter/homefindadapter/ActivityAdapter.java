/*
 * Fills the rows of an activity list. Each row shows a title with a leading icon, the formatted
 * time, a status badge and a cover image. Depending on the activity type, it also shows either
 * male and female progress bars or a sign-up count or limit bar. When the base adapter reports no
 * data, a single placeholder row sized to two thirds of the screen height is shown instead. Rows
 * are recycled through the holder stored in each view's tag, and one SpannableStringBuilder is
 * reused for every title.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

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

import com.bumptech.glide.Glide;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;
import com.my.organizat.xiangyuproject.widget.LinearProgress;

import java.util.List;

import view.RxImageTool;

/**
 * 活动adapter
 */

public class ActivityAdapter extends BaseAdapter<ActivityModel> {

    /**
     * Shared across all rows; getView clears it before building each title.
     */
    private SpannableStringBuilder builder;

    public ActivityAdapter(Context context, List<ActivityModel> objects) {
        super(context, objects);
        builder = new SpannableStringBuilder();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ActivityAdapterHolder holder;
        if (convertView == null) {
            // View type 0 is the no-data row: its holder only gets noDataRootLayout and its bound
            // fields stay null, so it cannot display activity data.
            if (getItemViewType(position) == 0) {
                holder = new ActivityAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_activity, parent, false);
                holder = new ActivityAdapterHolder(convertView);
            }
            convertView.setTag(holder);
        } else {
            holder = (ActivityAdapterHolder) convertView.getTag();
        }

        if (hasNoData) {
            // Placeholder size: on a 1080×1920 screen the row is 1080 wide and 1920 * 2 / 3 = 1280
            // high.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {
            ActivityModel activityModel = mDataList.get(position);
            if (null != activityModel) {
                // Reset first so the previously drawn row's title is not kept in front of this
                // one.
                builder.clear();
                //设置标题
                builder.append("\t\t" + activityModel.getActivity_title());
                // The two leading tabs leave space before the title, and the activity icon span is
                // attached to the first tab only (range 0 to 1). It is exclusive at both ends, so
                // text inserted at its edges is not absorbed into the span.
                EmojiSpan span = new EmojiSpan(mContext, R.mipmap.icon_activity);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTitle.setText(builder);
                //设置时间
                holder.mTime.setText("活动时间：" + activityModel.getActivity_time_format());
                //设置即将开始和已经结束
                switch (activityModel.getActivity_status()) {
                    // Status values 1, 2 and 3 each load a different status badge into mTip; any
                    // other value loads no badge for this row.
                    case 1:
                        Glide.with(mContext).load(R.mipmap.icon_activity_no_start).into(holder.mTip);
                        break;
                    case 2:
                        Glide.with(mContext).load(R.mipmap.icon_activfity_ing).into(holder.mTip);
                        break;
                    case 3:
                        Glide.with(mContext).load(R.mipmap.icon_activity_over).into(holder.mTip);
                        break;
                }
                //设置封面
                mImageManager.loadUrlImage(activityModel.getActivity_cover(), holder.mCover, RxImageTool.dip2px(97f));
                //设置活动类型
                switch (activityModel.getActivity_type()) {
                    // Type 1 shows the male and female progress bars and hides the sign-up
                    // container; types 2 and 3 do the reverse; any other type changes neither
                    // container.
                    case 1:
                        //设置盲约
                        holder.mBlindMale.setProgressView(1, activityModel.getActivity_partake_male_sign(), activityModel.getActivity_partake_male());
                        holder.mBlindFemale.setProgressView(2, activityModel.getActivity_partake_female_sign(), activityModel.getActivity_partake_female());
                        holder.mLlBlind.setVisibility(View.VISIBLE);
                        holder.mLlSignLimit.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 3:
                        //设置,普通活动，限量活动
                        switch (activityModel.getActivity_sign_partake_limit()) {
                            // Limit flag 0 shows only the participant count, so 12 becomes "12人";
                            // flag 1 instead feeds the limit bar with the count and the limit
                            // count.
                            case 0:
                                //不限制活动人数
                                holder.mSignNum.setText(activityModel.getActivity_partake_count() + "人");
                                holder.mSignNum.setVisibility(View.VISIBLE);
                                holder.mLimitNum.setVisibility(View.GONE);
                                break;
                            case 1:
                                //限制活动人数
                                holder.mLimitNum.setProgressView(3, activityModel.getActivity_partake_count(), activityModel.getActivity_sign_partake_limit_count());
                                holder.mSignNum.setVisibility(View.GONE);
                                holder.mLimitNum.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Runs after either limit case, so both flags end with the sign-up
                        // container visible and the blind container hidden.
                        holder.mLlBlind.setVisibility(View.GONE);
                        holder.mLlSignLimit.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        return convertView;
    }

    class ActivityAdapterHolder {

        @BindView(R.id.adapter_activity_cover)
        ImageView mCover;
        @BindView(R.id.adapter_activity_iv_tip)
        ImageView mTip;
        @BindView(R.id.adapter_activity_title)
        TextView mTitle;
        @BindView(R.id.adapter_activity_time)
        TextView mTime;

        @BindView(R.id.adapter_activity_tv_blind_male)
        LinearProgress mBlindMale;
        @BindView(R.id.adapter_activity_tv_blind_female)
        LinearProgress mBlindFemale;


        @BindView(R.id.adapter_activity_ll_blind)
        LinearLayout mLlBlind;
        @BindView(R.id.adapter_activity_tv_sign_num)
        TextView mSignNum;
        @BindView(R.id.adapter_activity_lp_limit_num)
        LinearProgress mLimitNum;
        @BindView(R.id.adapter_activity_ll_sign_limit)
        LinearLayout mLlSignLimit;

        /**
         * Filled by hand for the no-data row, which is not bound with ButterKnife.
         */
        LinearLayout noDataRootLayout;

        public ActivityAdapterHolder() {
        }

        public ActivityAdapterHolder(View mView) {
            ButterKnife.bind(this, mView);
        }

    }
}
