/*
 * A list adapter over BaseAdapter<MyPublishPost> that renders a user's published news posts, or a
 * single no-data row sized to two thirds of the screen height when hasNoData is set. getView
 * inflates one of two layouts depending on getItemViewType, keeps the holder in the view's tag for
 * reuse, and then either sizes the no-data layout or fills the row. A filled row has a title
 * prefixed by a news icon span, an optional cover with a play icon, audit, top and hot markers, a
 * time and a view count. Click sends the position to CallbackImp.onPageSelected, and long click
 * sends it to OnClickButtonOne.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;

import java.util.List;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;

public class MyPublishBrokenAdapter extends BaseAdapter<MyPublishPost> {

    private SpannableStringBuilder builder;
    EmojiSpan span;
    private CallbackImp callbackImp;

    /**
     * Stored from the constructor and not read anywhere in getView.
     */
    private int classification;


    public MyPublishBrokenAdapter(Context context, List<MyPublishPost> newsList, int classification, CallbackImp callbackImp) {
        super(context, newsList);
        // A null or empty list sets hasNoData; a non-empty list leaves the value inherited from
        // BaseAdapter unchanged.
        if (newsList == null || newsList.size() < 1 || newsList.isEmpty()) {
            hasNoData = true;
        }
        this.classification = classification;
        builder = new SpannableStringBuilder();
        span = new EmojiSpan(mContext, R.mipmap.icon_broke_news);
        this.callbackImp = callbackImp;

    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ViewHolder holder;
        Timber.i("============++++" + getItemViewType(position));
        if (convertView == null) {
            Timber.i("============" + getItemViewType(position));

            // Type 0 gets the no-data layout, whose holder has only noDataRootLayout set; every
            // other type binds all row fields through ButterKnife.
            if (getItemViewType(position) == 0) {
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder = new ViewHolder();
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_my_publish_broken_item, parent, false);
                holder = new ViewHolder(convertView);
            }


            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder that matches the layout it was inflated with.
            holder = (ViewHolder) convertView.getTag();
        }
        Timber.i("=============hasNoData=========" + hasNoData);
        if (hasNoData) {


            // Example: on a 1920 px tall screen the no-data row is 1280 px tall and spans the full
            // width.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setLayoutParams(lp);


        } else {
            final MyPublishPost myMsg = mDataList.get(position);
            if (RxDataTool.isEmpty(myMsg))
                return convertView;

            // The builder is shared by all rows, so without clearing it each title would be
            // appended after the previous row's text.
            builder.clear();


            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    callbackImp.OnClickButtonOne(position);
                    return true;
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbackImp.onPageSelected(position);
                }
            });


            holder.rl_adapter_hot_spot.setVisibility(View.VISIBLE);


            // the leading character is replaced by the news icon span
            builder.append("\t\t" + myMsg.getTitle());

            EmojiSpan span1 = new EmojiSpan(mContext, R.mipmap.icon_broke_news);
            // For title "Hi" the text is two tabs then "Hi"; the span covers index 0 only, so the
            // first tab becomes the icon and the second stays as spacing.
            builder.setSpan(span1, 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.title.setText(builder);


            if (!RxDataTool.isNullString(myMsg.getCover())) {
                holder.hadCover.setVisibility(View.VISIBLE);


                // The last argument is 73 dp converted to pixels.
                mImageManager.loadUrlImage(myMsg.getCover(), holder.ivCover, RxImageTool.dp2px(73f));

                // The play icon appears only when the post has both a cover and a video URL.
                if (!RxDataTool.isNullString(myMsg.getNews_video())) {
                    holder.ivIconPlay.setVisibility(View.VISIBLE);
                } else {
                    holder.ivIconPlay.setVisibility(View.GONE);
                }


            } else {
                holder.hadCover.setVisibility(View.GONE);

            }

            // Audited posts hide the check marker; unaudited ones show it.
            if (myMsg.getAudit()) {
                holder.ivCheck.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setVisibility(View.VISIBLE);
            }
            if (myMsg.getIs_top()) {
                holder.tvTop.setVisibility(View.VISIBLE);
            } else {
                holder.tvTop.setVisibility(View.GONE);
            }
            if (myMsg.getIs_hot()) {
                holder.ivFire.setVisibility(View.VISIBLE);
            } else {
                holder.ivFire.setVisibility(View.GONE);
            }
            holder.tvTime.setText(myMsg.getCreate_time());
            // The view count is set without the emptiness check that the time and other fields
            // also skip.
            holder.tvBrowse.setText(myMsg.getPage_view());


        }


        return convertView;
    }


    static class ViewHolder {
        LinearLayout noDataRootLayout;
        @BindView(R.id.tv_adapter_my_publish_broken_title)
        TextView title;
        @BindView(R.id.rl_adapter_broken)
        RelativeLayout rl_adapter_hot_spot;
        @BindView(R.id.rl_adapter_my_publish_broken_ll_title)
        RelativeLayout titleall;
        @BindView(R.id.rl_adapter_broken_iv_cover)
        RelativeLayout hadCover;
        @BindView(R.id.tv_adapter_broken_tv_top)
        TextView tvTop;
        @BindView(R.id.iv_icon_play)
        ImageView ivIconPlay;
        @BindView(R.id.iv_adapter_broken_iv_cover)
        ImageView ivCover;
        @BindView(R.id.iv_adapter_my_publish_broken_check)
        ImageView ivCheck;
        @BindView(R.id.tv_adapter_broken_tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_adapter_broken_tv_time)
        TextView tvTime;
        /**
         * Named like an image but bound as a TextView, and used only for its visibility.
         */
        @BindView(R.id.iv_adapter_broken_iv_fire)
        TextView ivFire;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public ViewHolder() {
        }
    }
}
