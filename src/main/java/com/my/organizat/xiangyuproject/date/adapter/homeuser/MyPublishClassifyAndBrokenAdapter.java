/*
 * Builds list rows for the user's own published posts from a list of MyPublishPost held by the
 * base adapter. The constructor turns a null or empty list into the inherited hasNoData flag.
 * getView then either stretches a single placeholder row or fills a post row. Row views are reused
 * through a ViewHolder kept in each view's tag, and one shared SpannableStringBuilder formats
 * every title. Clicks and long clicks on a row report its position to the CallbackImp given at
 * construction.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.graphics.Color;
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
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;
import com.my.organizat.xiangyuproject.uitls.TextEmojiSpan;

import java.util.List;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;

/**
 * *我的分类信息或头条新闻的adapter
 */

public class MyPublishClassifyAndBrokenAdapter extends BaseAdapter<MyPublishPost> {

    /**
     * Type code chosen by the caller; getView fills the post fields only when it is 2 and
     * otherwise leaves the inflated row untouched.
     */
    private int classification;
    EmojiSpan span;
    /**
     * One builder is reused for every row's title, so it must be cleared before each fill.
     */
    private SpannableStringBuilder builder;

    private CallbackImp callbackImp;

    public MyPublishClassifyAndBrokenAdapter(Context context, List<MyPublishPost> objects, int type, CallbackImp imp) {
        super(context, objects);
        // This constructor sets hasNoData only for a null or empty list; with data present the
        // flag is left as the base adapter set it.
        if (objects == null || objects.size() < 1 || objects.isEmpty()) {
            hasNoData = true;
        }
        classification = type;
        builder = new SpannableStringBuilder();
        span = new EmojiSpan(mContext, R.mipmap.icon_broke_news);
        callbackImp = imp;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Timber.i("============++++" + getItemViewType(position));

        ViewHolder holder;
        // A row is inflated only when there is no view to reuse. View type 0 gets the placeholder
        // layout and a holder with only noDataRootLayout set; any other type gets the post layout
        // with all bound fields.
        if (convertView == null) {

            Timber.i("============" + getItemViewType(position));
            if (getItemViewType(position) == 0) {
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder = new ViewHolder();
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_my_publish_classified_and_broken_item, parent, false);
                holder = new ViewHolder(convertView);
            }
            // Keeping the holder in the tag lets a recycled view skip inflation and view lookups
            // in the else branch.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }




        Timber.i("=============hasNoData=========" + hasNoData);


        // The placeholder row is sized to the full screen width and two thirds of the screen
        // height; a 1920-pixel-high screen gives 1920*2/3 = 1280 pixels.
        if (hasNoData) {
            //设置没有数据的时候最小高度
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight()*2/3);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {

            //以下为实体类赋值
            MyPublishPost myMsg = mDataList.get(position);

            //非空判断
            if (!RxDataTool.isEmpty(myMsg)) {



                // Without this, the previous row's category and title would stay in front of this
                // row's text in the shared builder.
                builder.clear();

                // Listeners are set again on every fill, replacing the ones from the row's
                // previous position so callbacks receive the current position. The long-click
                // handler returns true to consume the event, so the plain click listener does not
                // also fire.
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        callbackImp.OnClickButtonOne(position);
                        return true;
                    }
                });

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackImp.onPageSelected(position);
                    }
                });

                //头条新闻 ，分类信息 分辨
                switch (classification) {
                    case 2:
                        //分类信息部分 分空与非空
                        holder.ll_adapter_classify.setVisibility(View.VISIBLE);
                        builder.append(myMsg.getCategory_name());
                        builder.append(myMsg. getTitle());
                        // Only the category prefix is styled: a category of 4 characters gets the
                        // span over indices 0 to 4, and the title after it stays plain.
                        builder.setSpan(new TextEmojiSpan(Color.parseColor("#FC7444"), Color.parseColor("#FFFFFF"),mContext), 0, myMsg.getCategory_name().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tvAdapterClassifiedInfoTitle.setText(builder);
                        holder.tvAdapterClassifiedInfoIntroduction.setText(myMsg.getIntro());
                        // Audited posts hide the check icon and unaudited ones show it; both
                        // states are set because a recycled row may carry either.
                        if (myMsg.getAudit()) {
                            holder.ivCheckClassify.setVisibility(View.GONE);
                        } else {
                            holder.ivCheckClassify.setVisibility(View.VISIBLE);
                        }

                        holder.tvAdapterClassifiedInfoBrowse.setText(myMsg.getPage_view());
                        holder.tvAdapterClassifiedInfoTime.setText(myMsg.getCreate_time());

                        // A row without a cover URL hides the image. Otherwise the image is loaded
                        // at 73dp converted to pixels and made visible, undoing a GONE left by an
                        // earlier use of this row.
                        if (RxDataTool.isNullString(myMsg.getCover())) {
                            holder.ivAdapterClassifiedInfoCover.setVisibility(View.GONE);
                        } else {
                            mImageManager.loadUrlImage(myMsg.getCover(), holder.ivAdapterClassifiedInfoCover, RxImageTool.dp2px(73.0F));
                            holder.ivAdapterClassifiedInfoCover.setVisibility(View.VISIBLE);
                        }
                        break;
                }


            }
        }


        return convertView;
    }

    /**
     * A holder is built by one of two constructors: the no-arg one is filled by hand with the
     * placeholder root, and the view one binds the post fields. No holder gets both.
     */
    static class ViewHolder {
        LinearLayout noDataRootLayout;
        @BindView(R.id.iv_adapter_classified_info_cover)
        ImageView ivAdapterClassifiedInfoCover;
        @BindView(R.id.ll_adapter_classify)
        LinearLayout ll_adapter_classify;
        @BindView(R.id.iv_adapter_my_publish_classify_check)
        ImageView ivCheckClassify;

        @BindView(R.id.tv_adapter_classified_info_title)
        TextView tvAdapterClassifiedInfoTitle;
        @BindView(R.id.tv_adapter_classified_info_introduction)
        TextView tvAdapterClassifiedInfoIntroduction;
        @BindView(R.id.tv_adapter_classified_info_browse)
        TextView tvAdapterClassifiedInfoBrowse;
        @BindView(R.id.tv_adapter_classified_info_time)
        TextView tvAdapterClassifiedInfoTime;

        public ViewHolder() {
        }

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
