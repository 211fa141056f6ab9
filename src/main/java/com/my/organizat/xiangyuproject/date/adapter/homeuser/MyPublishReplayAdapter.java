/*
 * Builds list rows for the user's replies from a list of MyReplayAll. The constructor flags a null
 * or empty list through the inherited hasNoData. getView then either sizes a centered placeholder
 * row or fills a reply row, reusing views through a ViewHolder kept in the tag. The type code
 * passed in selects which text views show: codes 1 and 2 show the poster nickname and the normal
 * time, and code 3 shows the alternate time view instead.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyReplayAll;

import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

/**
 *我的回帖adapter
 */

public class MyPublishReplayAdapter extends BaseAdapter<MyReplayAll> {
    /**
     * Type code from the caller; only 1, 2 and 3 change the row, and any other value leaves it as
     * inflated.
     */
    private int classification;

    public MyPublishReplayAdapter(Context context, List<MyReplayAll> objects, int type) {
        super(context, objects);
        // A null or empty list makes getView render the placeholder instead of reading mDataList.
        if (objects == null || objects.size() < 1||objects.isEmpty()) {
            hasNoData = true;
        }
        classification = type;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Timber.i("============++++" + getItemViewType(position));

        ViewHolder holder;
        if (convertView == null) {

            Timber.i("============" + getItemViewType(position));
            // View type 0 gets the placeholder layout, where only noDataRootLayout is set by hand;
            // other types get the reply layout with all four text views bound.
            if (getItemViewType(position) == 0) {
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder = new ViewHolder();
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.home_user_adapter_myreplay, parent, false);
                holder = new ViewHolder(convertView);
            }
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }




        Timber.i("=============hasNoData=========" + hasNoData);


        // Centers the placeholder content and sizes it to the screen width by two thirds of the
        // screen height; a 1080 by 2340 screen gives 1080 by 2340*2/3 = 1560 pixels.
        if (hasNoData) {
            //设置没有数据的时候最小高度
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight()*2/3);
            holder.noDataRootLayout.setGravity(Gravity.CENTER);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {

            //以下为实体类赋值
            MyReplayAll myMsg = mDataList.get(position);

            //非空判断
            if (!RxDataTool.isEmpty(myMsg)) {

                switch (classification) {
                    // Cases 1 and 2 make identical calls; the nickname is appended to the prefix,
                    // so a nickname "abc" is shown as "发帖人:abc".
                    case 1:
                        holder.tvAdapterReplayMemberName.setVisibility(View.VISIBLE);

                        holder.tvAdapterReplayContent.setText(myMsg.getTitle());
                        holder.tvAdapterReplayTime.setText(myMsg.getCreate_time());
                        holder.tvAdapterReplayTime.setVisibility(View.VISIBLE);
                        holder.tvAdapterReplayMemberName.setText(String.format("发帖人:%s",myMsg.getMember_nick_name()));

                        break;
                    case 2:
                        holder.tvAdapterReplayMemberName.setVisibility(View.VISIBLE);

                        holder.tvAdapterReplayContent.setText(myMsg.getTitle());
                        holder.tvAdapterReplayTime.setText(myMsg.getCreate_time());
                        holder.tvAdapterReplayTime.setVisibility(View.VISIBLE);
                        holder.tvAdapterReplayMemberName.setText(String.format("发帖人:%s",myMsg.getMember_nick_name()));
                        break;
                    // The time goes into the alternate time view and the normal time view is
                    // hidden; the nickname view's visibility is not touched here, so it keeps
                    // whatever the layout or a previous fill set.
                    case 3:
                        holder.tvAdapterReplayTimeBroken.setVisibility(View.VISIBLE);
                        holder.tvAdapterReplayContent.setText(myMsg.getTitle());
                        holder.tvAdapterReplayTimeBroken.setText(myMsg.getCreate_time());
                        holder.tvAdapterReplayTime.setVisibility(View.GONE);

                        break;
                }

            }
        }


        return convertView;
    }

    /**
     * Holds either the placeholder root or the four reply text views, depending on which
     * constructor built it.
     */
    static class ViewHolder {
        LinearLayout noDataRootLayout;
        @BindView(R.id.tv_adapter_replay_content)
        TextView tvAdapterReplayContent;
        @BindView(R.id.tv_adapter_replay_member_name)
        TextView tvAdapterReplayMemberName;
        @BindView(R.id.tv_adapter_replay_time_broken)
        TextView tvAdapterReplayTimeBroken;
        @BindView(R.id.tv_adapter_replay_time)
        TextView tvAdapterReplayTime;


        public ViewHolder() {
        }

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
