/*
 * Lists activity entries for voting, one row per ActivityModel, each showing a cover, the sign
 * number with the nickname, a vote count and a vote button. Rows are recycled through the holder
 * stored in the view's tag. When hasNoData is set, an empty-state layout sized to the screen is
 * used instead. A tap on the vote button hands the row position to callbackImp and disables that
 * button, and with the sort "ranking" the first three positions get crown images.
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

import com.bumptech.glide.Glide;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import java.util.List;

import view.RxImageTool;

public class ActivityVoteAdapter extends BaseAdapter<ActivityModel> {

    /**
     * Only "ranking" and "time" are handled; with any other value, mTip keeps whatever state the
     * recycled row had.
     */
    private String sort = "ranking";

    private CallbackImp callbackImp;

    public ActivityVoteAdapter(Context mContext, List<ActivityModel> mDataList, CallbackImp callbackImp) {
        super(mContext, mDataList);

        this.callbackImp = callbackImp;
    }

    public void setSort(String value) {
        sort = value;
    }

    class ActivityVoteAdapterHolder {
        @BindView(R.id.adapter_activity_vote_iv_cover)
        ImageView mCover;
        @BindView(R.id.adapter_activity_vote_tv_name)
        TextView mName;
        @BindView(R.id.adapter_activity_vote_tv_count)
        TextView mCount;
        @BindView(R.id.adapter_activity_vote_tv_vote)
        TextView mVote;
        @BindView(R.id.adapter_activity_vote_iv_tip)
        ImageView mTip;

        /**
         * Set only on the empty-state holder made by the no-argument constructor; the bound view
         * fields stay null on that holder.
         */
        LinearLayout noDataRootLayout;//暂无数据的Layout


        public ActivityVoteAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public ActivityVoteAdapterHolder() {

        }
    }


    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ActivityVoteAdapterHolder holder;
        if (convertView == null) {

            // View type 0 inflates the empty-state layout. Storing the holder in the tag lets a
            // recycled view skip inflation and the view lookups.
            if (getItemViewType(position) == 0) {
                holder = new ActivityVoteAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);

            } else {
                //有图片的布局
                convertView = inflater.inflate(R.layout.adaper_activity_vote, parent, false);
                holder = new ActivityVoteAdapterHolder(convertView);


            }
            convertView.setTag(holder);
        } else {
            holder = (ActivityVoteAdapterHolder) convertView.getTag();
        }

        if (hasNoData) {
            //无数据时的处理
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {
            //设置数据
            final ActivityModel activityMember = mDataList.get(position);
            if (activityMember != null) {

                // Loads the cover through the base adapter's image manager, with 150dp converted
                // to pixels as the size argument.
                mImageManager.loadUrlImage(activityMember.getCover(), holder.mCover, RxImageTool.dp2px(150));
                holder.mName.setText(activityMember.getSign_no()+" "+ activityMember.getMember_nick_name());
                holder.mCount.setText(activityMember.getSign_vote_count() + "票");

                // Re-enabled on every bind because a recycled row may still carry a button that an
                // earlier vote disabled.
                holder.mVote.setClickable(true);

                holder.mVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is disabled only when a callback exists to receive the
                        // position.
                        if (callbackImp != null) {
                            callbackImp.OnClickParameter(position);
                            holder.mVote.setClickable(false);
                        }
                    }
                });

                switch (sort) {
                    case "ranking":
                        // Positions 0, 1 and 2 get crowns one to three. Later positions hide the
                        // tip, which also clears a crown left over on a recycled row.
                        switch (position) {
                            case 0:

                                Glide.with(mContext).load(R.mipmap.activity_vote_crown_one).into(holder.mTip);
                                holder.mTip.setVisibility(View.VISIBLE);

                                break;
                            case 1:

                                Glide.with(mContext).load(R.mipmap.activity_vote_crown_two).into(holder.mTip);
                                holder.mTip.setVisibility(View.VISIBLE);

                                break;
                            case 2:

                                Glide.with(mContext).load(R.mipmap.activity_vote_crown_three).into(holder.mTip);
                                holder.mTip.setVisibility(View.VISIBLE);

                                break;
                            default:
                                holder.mTip.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case "time":
                        holder.mTip.setVisibility(View.GONE);

                        break;

                }
            }

        }
        return convertView;
    }
}
