/*
 * Shows MyPublishPost items in a RecyclerView as cards with a cover image, an unaudited marker, a
 * top flag, a title, and view and reply counts. Each card's root layout sends its position to
 * CallbackImp: OnClickSelect on click and OnClickButtonOne on long click. replaceAll swaps the
 * list and recomputes hasNodata, which each ViewHolder reads when it is created to decide whether
 * to bind its views. The image width is fixed once in the constructor, and the height is scaled
 * from the post's cover size.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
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
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;

import java.util.List;

import view.RxDataTool;

public class MyPublishAdapter extends RecyclerView.Adapter<MyPublishAdapter.ViewHolder> {
    private SpannableStringBuilder builder;
    private List<MyPublishPost> postList;
    Context context;
    /**
     * True when the list is null or empty; holders created while it is true keep null view fields.
     */
    private boolean hasNodata = true;
    private CallbackImp callbackImp;
    /**
     * Column width in pixels: for a 1080 px screen where 15 dp is 45 px, this is (1080 - 45) / 2 =
     * 517 after integer division.
     */
    private final int imageWidth;

    public MyPublishAdapter(List<MyPublishPost> objects, Context context, CallbackImp callbackImp) {
        this.context = context;
        builder = new SpannableStringBuilder();
        this.postList = objects;
        hasNodata = objects == null || objects.size() == 0;
        this.callbackImp = callbackImp;
        imageWidth = (DimensionUtil.getScreenWidth(context) - DimensionUtil.dp2pxWithDensityInt(context,15)) / 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_publish_dating_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // postList must be non-null here, which dereferences it.
        final MyPublishPost publishPost = postList.get(position);
        if (RxDataTool.isEmpty(publishPost))
            return;

        holder.ll_adapter_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackImp.OnClickSelect(position);
            }
        });

        holder.ll_adapter_post.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                callbackImp.OnClickButtonOne(position);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        holder.ll_adapter_post.setVisibility(View.VISIBLE);

        try {
            // The cast requires the image's parent to be a RelativeLayout; any exception in this
            // block only skips the image sizing and loading.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ivImage.getLayoutParams();
            lp.width = imageWidth;


            // A zero width falls back to imageWidth, which keeps the scale factor from dividing by
            // zero and makes it 1.
            if (publishPost.getCover_width() == 0)
                publishPost.setCover_width(imageWidth);
            // A missing (0) or exactly 400 height is treated as the default: it is stored as 400
            // and the image is center-cropped.
            if (publishPost.getCover_height() == 0 || publishPost.getCover_height() == 400) {
                publishPost.setCover_height(400);
                holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Example: with imageWidth 517 and a 1034x800 cover, x is 0.5 and the height is 400;
            // with no cover size at all, x is 1 and the height is 400.
            float x = (imageWidth + 0f) / (publishPost.getCover_width() + 0f);
            lp.height = (int) (x * publishPost.getCover_height());
            holder.ivImage.setLayoutParams(lp);
            // override makes Glide decode at exactly the computed box size.
            Glide.with(context).load(publishPost.getCover()).override(lp.width, lp.height).into(holder.ivImage);
        } catch (Exception e) {
            e.getMessage();
        }
        // An audited post hides the check marker, and an unaudited post shows it.
        holder.ivCheckPost.setVisibility(publishPost.getAudit() ? View.GONE : View.VISIBLE);
        // When RxDataTool reports is_top empty, tvFlag keeps whatever visibility it already had.
        if (!RxDataTool.isEmpty(publishPost.getIs_top())) {
            holder.tvFlag.setVisibility(publishPost.getIs_top() ? View.VISIBLE : View.GONE);
        }
        holder.tvTitle.setText(publishPost.getTitle());

        if (!RxDataTool.isEmpty(publishPost.getPage_view()))
            holder.tvViewCount.setText("" + publishPost.getPage_view());

        if (!RxDataTool.isNullString(publishPost.getReplies_count()))
            holder.tvReplyCount.setText(publishPost.getReplies_count());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads a null postList.
        return postList == null ? 0 : postList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_adapter_post)
        LinearLayout ll_adapter_post;
        @BindView(R.id.image)
        ImageView ivImage;
        @BindView(R.id.iv_my_publish_check)
        ImageView ivCheckPost;
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_dating_title)
        TextView tvTitle;
        @BindView(R.id.view_count)
        TextView tvViewCount;
        @BindView(R.id.reply_count)
        TextView tvReplyCount;


        public ViewHolder(View view) {
            super(view);

            // Rows only exist when the list is non-empty, and replaceAll sets the list and
            // hasNodata together, so holders created for rows do get bound.
            if (!hasNodata)
                ButterKnife.bind(this, view);
        }
    }

    public void replaceAll(List<MyPublishPost> postLists) {
        this.hasNodata = postLists == null || postLists.size() == 0;
        postList = postLists;
        // Every row is rebound against the new list.
        notifyDataSetChanged();
    }

    public int getScreenWidth() {
        // These are system-wide metrics for the full display, not for this adapter's context.
        DisplayMetrics displayMetric = Resources.getSystem().getDisplayMetrics();
        int width = displayMetric.widthPixels;
        return width;
    }

    public int getScreenHeight() {
        DisplayMetrics displayMetric = Resources.getSystem().getDisplayMetrics();
        int height = displayMetric.heightPixels;
        return height;
    }
}
