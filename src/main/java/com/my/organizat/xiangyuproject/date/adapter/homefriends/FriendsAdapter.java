/*
 * Shows PostInfo posts as cards in a RecyclerView. Each card has a Glide-loaded cover sized to
 * half the usable screen width, a title that may carry a leading hot icon, view and reply counts,
 * and an ad or pinned label. A tap opens a screen chosen by the post's processing type, then
 * raises the local browse count and rebinds that row. The constructor and replaceAll keep
 * hasNodata in step with postList. While it is true, the item count is zero and new holders skip
 * view binding. One SpannableStringBuilder and one EmojiSpan are shared by every row.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefriends;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.FriendsInfo;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostAndNewsAdvertiseMentActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

import view.RxDataTool;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.ViewHolder> {

    private List<FriendsInfo.PostInfo> postList;

    Context context;

    /**
     * True when postList is null or empty. getItemCount returns 0 then, so postList is never read
     * while it is null.
     */
    private boolean hasNodata = true;

    /**
     * Shared by every hot title; it is cleared before each use rather than allocated per row.
     */
    SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
    private SpannableStringBuilder builder;

    private final ImageManager imageManager;
    private final int imageWidth;
    private EmojiSpan span;

    public FriendsAdapter(List<FriendsInfo.PostInfo> objects, Context context) {
        this.context = context;
        builder= new SpannableStringBuilder();
        postList = objects;
        hasNodata = (objects == null || objects.size() == 0);
            span = new EmojiSpan(context, R.mipmap.icon_news_hot_spot_fire);
        // Column width in pixels: screen width minus 15dp, halved. For example, a 1080px screen at
        // density 3 gives (1080 - 45) / 2 = 517.
        imageWidth = (DimensionUtil.getScreenWidth(context) - DimensionUtil.dp2pxWithDensityInt(context,15))/2;
        imageManager = new ImageManager(context);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_dating_container)
        LinearLayout ll_dating_container;
        @BindView(R.id.image)
        ImageView ivImage;
        @BindView(R.id.flag)
        TextView tvFlag;
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.view_count)
        TextView tvViewCount;
        @BindView(R.id.reply_count)
        TextView tvReplyCount;
        SimpleTarget<Bitmap> coverTarget;

        public ViewHolder(View view) {
            super(view);
            // Views are bound only when data exists; onBindViewHolder reads the bound fields, so
            // it relies on this being true.
            if (!hasNodata){
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_friends_post, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position is stored on the item view so the click handler can look up the post at
        // click time instead of using a captured reference.
        holder.itemView.setTag(position);
        final FriendsInfo.PostInfo publishPost = postList.get(holder.getLayoutPosition());
        if (!RxDataTool.isEmpty(publishPost)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FriendsInfo.PostInfo item = postList.get((Integer) view.getTag());
                    // Type 0 opens the post detail by date_id, 2 opens the ad screen, and 1 opens
                    // the web view with type 2. Type 3 returns before the count is raised; any
                    // other value opens nothing but still counts.
                    if (item.getProcessing_type() == 0) {
                        Intent intent = new Intent(context, PostDetailActivity.class);
                        intent.putExtra("id", item.getDate_id());
                        context.startActivity(intent);
                    } else if (item.getProcessing_type() == 2) {
                        context.startActivity(new Intent(context, PostAndNewsAdvertiseMentActivity.class)
                                .putExtra("id", item.getAd_id())
                                .putExtra("type", item.getProcessing_type())
                                .putExtra("url", item.getLinks()));
                    } else if (item.getProcessing_type() == 3) {
                        return;
                    } else if (item.getProcessing_type() == 1) {
                        context.startActivity(new Intent(context, WebViewActivity.class)
                                .putExtra("type", 2)
                                .putExtra("id", item.getAd_id())
                                .putExtra("url", item.getLinks())
                                .putExtra("title", "广告详情"));
                    }
                    // Raises the browse count in the local list only; notifyItemChanged then
                    // rebinds the row so the new count is shown.
                    postList.get((Integer) view.getTag()).setBrowse_count((postList.get((Integer) view.getTag())).getBrowse_count() + 1);
                    notifyItemChanged((Integer) view.getTag());
                }
            });
            holder.ll_dating_container.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ivImage.getLayoutParams();
            // Until the bitmap arrives, the image is given a placeholder height of twice the
            // column width.
            lp.height = imageWidth * 2;
            holder.ivImage.setLayoutParams(lp);
            // Clearing the old target cancels a pending load for this recycled holder, so a
            // previous post's cover cannot land on the new row.
            if (holder.coverTarget != null) {
                Glide.clear(holder.coverTarget);
                holder.ivImage.setImageDrawable(null);
            }
            holder.coverTarget = Glide.with(context)
                    .load(publishPost.getCover())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The height keeps the bitmap's aspect ratio at the column width. For
                            // example, 517 wide with an 800x1200 bitmap gives 517 * 1200 / 800 =
                            // 775; multiplying first limits integer rounding.
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageWidth,
                                    imageWidth * resource.getHeight() / resource.getWidth());
                            holder.ivImage.setLayoutParams(lp);
                            holder.ivImage.setImageBitmap(resource);
                        }
                    });

            if (publishPost.getIs_hot() == 1) {
                ssBuilder.clear();
                // The two leading tab characters reserve room; the span over index 0 to 1 draws
                // the hot icon in place of the first tab.
                ssBuilder.append("\t\t" + publishPost.getTitle());
                ssBuilder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvTitle.setText(ssBuilder);
            } else {
                holder.tvTitle.setText(publishPost.getTitle());
            }

            holder.tvViewCount.setText(publishPost.getBrowse_count() + "");
            holder.tvReplyCount.setText(publishPost.getComment_count() + "");

            // Visibility is reset to VISIBLE first, because a recycled holder may still have the
            // label hidden from an earlier row.
            holder.tvFlag.setVisibility(View.VISIBLE);

            // Ads are labelled 广告, and their reply count is hidden when processing type is 1.
            // Other posts are labelled 置顶 if pinned, or have no label.
            if (publishPost.getIs_ad() == 1) {
                holder.tvFlag.setText("广告");
                holder.tvReplyCount.setVisibility(publishPost.getProcessing_type() == 1 ? View.GONE : View.VISIBLE);
            } else {
                holder.tvReplyCount.setVisibility(View.VISIBLE);
                if (publishPost.getIs_top() == 1) {
                    holder.tvFlag.setText("置顶");
                } else {
                    holder.tvFlag.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return hasNodata ? 0 : postList.size();
    }

    public void replaceAll(List<FriendsInfo.PostInfo> postLists) {
        // Resets the empty flag together with the list, so getItemCount and holder binding match
        // the new data before the full refresh.
        hasNodata = (postLists == null || postLists.size() == 0);
        this.postList = postLists;
        notifyDataSetChanged();
    }

    /**
     * 得到屏幕的宽度
     *
     * @return 返回屏幕的宽度的像素值
     */
    public int getScreenWidth() {
        // Uses system resources, so the value does not depend on the adapter's context.
        DisplayMetrics displayMetric = Resources.getSystem().getDisplayMetrics();
        return displayMetric.widthPixels;
    }

    /**
     * 得到屏幕的 高度
     *
     * @return 返回屏幕的高度的像素值
     */
    public int getScreenHeight() {
        // Like getScreenWidth, this reads the system display metrics, not those of the adapter's
        // context.
        DisplayMetrics displayMetric = Resources.getSystem().getDisplayMetrics();
        return displayMetric.heightPixels;
    }
}
