/*
 * Renders a list of news items, plus a separate empty-state row. getView picks or reuses a holder,
 * then either sizes the empty row or dispatches by news type to one of three binders. Each binder
 * toggles the title, footer, video, ad and divider sections of one shared row layout and fills
 * them. Rows are recycled, so each binder sets the visibility of the sections it touches. One
 * SpannableStringBuilder and one span serve every broke-news title, and each holder keeps its last
 * Glide target so an older image load can be cancelled when the row is reused.
 */
package com.my.organizat.xiangyuproject.date.adapter.news;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.News;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;

import java.util.List;

import timber.log.Timber;

import view.RxImageTool;

public class HotSpotAdapter extends BaseAdapter<News> {
    /**
     * Reused for every broke-news title and cleared before each use, so no text or span from the
     * previous row carries over.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * This single span instance is attached to the title of every broke-news row.
     */
    private EmojiSpan span = new EmojiSpan(mContext, R.mipmap.icon_broke_news);

    public HotSpotAdapter(Context context, List<News> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final HotSpotAdapterHolder holder;
        if (convertView == null) {
            // View type 0 gets the empty-state layout and a holder that is not bound, holding only
            // noDataRootLayout. Every other type gets the full row bound by ButterKnife.
            if (getItemViewType(position) == 0) {
                holder = new HotSpotAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_hot_spot, parent, false);
                holder = new HotSpotAdapterHolder(convertView);
            }
            // The tag stores the holder, so a recycled convertView skips inflation and id lookups.
            convertView.setTag(holder);
        } else {
            holder = (HotSpotAdapterHolder) convertView.getTag();
        }
        // The empty row is stretched to the screen width and two thirds of the screen height; for
        // example, a height of 1920 px gives 1920 * 2 / 3 = 1280 px.
        if (hasNoData) {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {
            // A null item or an unknown type leaves the recycled row exactly as its last binding
            // left it.
            final News news = mDataList.get(position);
            if (news != null) {
                // 1: hot news, 2: video news, 3: broke news
                switch (news.getType()) {
                    case 1:
                        setHotNewsView(holder, news);
                        break;
                    case 2:
                        setVideoNewsView(holder, news);
                        break;
                    case 3:
                        setBrokeNewsView(holder, news);
                        break;
                    default:
                        break;
                }
            }
        }
        return convertView;
    }

    private void setBrokeNewsView(final HotSpotAdapterHolder holder, News news) {
        holder.mRlVideo.setVisibility(View.GONE);
        holder.mRlAd.setVisibility(View.GONE);
        holder.mLlTitle.setVisibility(View.VISIBLE);
        holder.mLlDown.setVisibility(View.VISIBLE);
        holder.mDivider.setVisibility(View.VISIBLE);
        builder.clear();
        // The two leading tabs give the span a character to occupy. The span covers only the first
        // tab (offsets 0 to 1), and the second tab remains as a gap before the title text.
        builder.append("\t\t" + news.getTitle());
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTitle.setText(builder);
        // Concatenating with "" produces a String, so setText does not treat the count as a string
        // resource id.
        holder.mBrowse.setText("" + news.getBrowse_count());
        holder.mTime.setText(news.getTime());
        // An empty cover hides the image; otherwise the cover loads into mCover with 73 dp
        // converted to pixels.
        if (StringUtils.isEmpty(news.getCover())) {
            holder.mCover.setVisibility(View.GONE);
        } else {
            holder.mCover.setVisibility(View.VISIBLE);
            mImageManager.loadUrlImage(news.getCover(), holder.mCover, RxImageTool.dp2px(73));
        }
        // Only a value of 1 shows the label, and any other value hides it; news_hot below follows
        // the same rule for the fire icon.
        if (news.getNews_top() == 1) {
            holder.mTop.setText("置顶");
            holder.mTop.setVisibility(View.VISIBLE);
        } else {
            holder.mTop.setVisibility(View.GONE);
        }
        if (news.getNews_hot() == 1) {
            holder.mFire.setVisibility(View.VISIBLE);
        } else {
            holder.mFire.setVisibility(View.GONE);
        }
    }

    private void setVideoNewsView(final HotSpotAdapterHolder holder, News news) {
        // is_ad 1 binds an ordinary video row and 2 binds a full ad banner; any other value leaves
        // the row unchanged.
        switch (news.getIs_ad()) {
            case 1:
                holder.mCover.setVisibility(View.GONE);
                holder.mRlAd.setVisibility(View.GONE);
                holder.mLlTitle.setVisibility(View.VISIBLE);
                holder.mLlDown.setVisibility(View.VISIBLE);
                holder.mRlVideo.setVisibility(View.VISIBLE);
                holder.mDivider.setVisibility(View.VISIBLE);
                holder.mTitle.setText(news.getTitle());
                holder.mBrowse.setText("" + news.getBrowse_count());
                holder.mTime.setText(news.getTime());
                // The cover is loaded twice: into mIvVideoBg through the image manager, and as a
                // bitmap through Glide so its dimensions can choose mIvVideo's scale type.
                mImageManager.load(news.getCover(), holder.mIvVideoBg);
                // Cancels the previous binding's target, so a late bitmap for an old item cannot
                // land in this reused mIvVideo.
                if (holder.mVideoTarget != null) {
                    Glide.clear(holder.mVideoTarget);
                }
                holder.mVideoTarget = Glide.with(mContext)
                        .load(news.getCover())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                      int width = resource.getWidth();
                                      int height = resource.getHeight();
                                      Timber.e(width + "===width=====resource=====height=====" + height);
                                      holder.mIvVideo.setImageBitmap(resource);
                                      // The condition holds only for strictly wider images. For
                                      // example, 1280x720 stretches with FIT_XY, while 720x720 or
                                      // 720x1280 use CENTER_INSIDE.
                                      if (height <= width && height != width) {
                                          holder.mIvVideo.setScaleType(ImageView.ScaleType.FIT_XY);
                                      } else {
                                          holder.mIvVideo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                      }
                                  }
                              }
                        );
                if (news.getNews_top() == 1) {
                    holder.mTop.setText("置顶");
                    holder.mTop.setVisibility(View.VISIBLE);
                } else {
                    holder.mTop.setVisibility(View.GONE);
                }
                if (news.getNews_hot() == 1) {
                    holder.mFire.setVisibility(View.VISIBLE);
                } else {
                    holder.mFire.setVisibility(View.GONE);
                }
                // The divider is set to 0.5 dp tall with a 17 dp top margin each time this case
                // binds.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(0.5f));
                layoutParams.setMargins(0, RxImageTool.dp2px(17), 0, 0);
                holder.mDivider.setLayoutParams(layoutParams);
                break;
            case 2:
                // Ad rows hide the title, footer, video block and divider, and show only the ad
                // image, loaded with 90 dp converted to pixels.
                holder.mLlTitle.setVisibility(View.GONE);
                holder.mLlDown.setVisibility(View.GONE);
                holder.mRlVideo.setVisibility(View.GONE);
                holder.mDivider.setVisibility(View.GONE);
                holder.mRlAd.setVisibility(View.VISIBLE);
                mImageManager.loadUrlImage(news.getCover(), holder.mIvAd, RxImageTool.dp2px(90));
                break;
            default:
                break;
        }
    }

    private void setHotNewsView(HotSpotAdapterHolder holder, News news) {
        holder.mRlAd.setVisibility(View.GONE);
        holder.mRlVideo.setVisibility(View.GONE);
        holder.mLlTitle.setVisibility(View.VISIBLE);
        holder.mLlDown.setVisibility(View.VISIBLE);
        holder.mDivider.setVisibility(View.VISIBLE);
        holder.mTitle.setText(news.getTitle());
        holder.mBrowse.setText("" + news.getBrowse_count());
        holder.mTime.setText(news.getTime());
        if (StringUtils.isEmpty(news.getCover())) {
            holder.mCover.setVisibility(View.GONE);
        } else {
            holder.mCover.setVisibility(View.VISIBLE);
            mImageManager.loadUrlImage(news.getCover(), holder.mCover, RxImageTool.dp2px(73));
        }
        // is_ad 2 reuses mTop as the ad label and hides the fire icon, and is_ad 1 follows the top
        // and hot flags. Any other value leaves both views as the recycled row had them.
        switch (news.getIs_ad()) {
            case 2:
                holder.mTop.setText("广告");
                holder.mTop.setVisibility(View.VISIBLE);
                holder.mFire.setVisibility(View.GONE);
                break;
            case 1:
                if (news.getNews_top() == 1) {
                    holder.mTop.setText("置顶");
                    holder.mTop.setVisibility(View.VISIBLE);
                } else {
                    holder.mTop.setVisibility(View.GONE);
                }
                if (news.getNews_hot() == 1) {
                    holder.mFire.setVisibility(View.VISIBLE);
                } else {
                    holder.mFire.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Holds the row's views; its annotated fields match the binding class's lookups one to one.
     */
    class HotSpotAdapterHolder {
        @BindView(R.id.adapter_hot_spot_title)
        TextView mTitle;
        @BindView(R.id.adapter_hot_spot_iv_cover)
        ImageView mCover;
        @BindView(R.id.adapter_hot_spot_tv_video_time)
        TextView mVideoTime;
        @BindView(R.id.adapter_hot_spot_rl_video)
        RelativeLayout mRlVideo;
        @BindView(R.id.adapter_hot_spot_iv_fire)
        ImageView mFire;
        @BindView(R.id.adapter_hot_spot_tv_top)
        TextView mTop;
        @BindView(R.id.adapter_hot_spot_tv_browse)
        TextView mBrowse;
        @BindView(R.id.adapter_hot_spot_tv_time)
        TextView mTime;
        @BindView(R.id.adapter_hot_spot_tv_divider)
        View mDivider;
        @BindView(R.id.adapter_hot_spot_iv_ad)
        ImageView mIvAd;
        @BindView(R.id.adapter_hot_spot_iv_video_bg)
        ImageView mIvVideoBg;
        @BindView(R.id.adapter_hot_spot_iv_video)
        ImageView mIvVideo;
        @BindView(R.id.adapter_hot_spot_rl_ad)
        RelativeLayout mRlAd;

        @BindView(R.id.adapter_hot_spot_ll_title)
        LinearLayout mLlTitle;
        @BindView(R.id.adapter_hot_spot_ll_down)
        LinearLayout mLlDown;
        /**
         * Set only on the empty-state path.
         */
        LinearLayout noDataRootLayout;
        /**
         * The last Glide target loading into mIvVideo, kept so the next bind of this row can clear
         * it.
         */
        SimpleTarget<Bitmap> mVideoTarget;

        /**
         * Used for the empty-state row; every annotated field stays null.
         */
        public HotSpotAdapterHolder() {
        }

        /**
         * Fills the fifteen annotated fields from the row view.
         */
        public HotSpotAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
