/*
 * Fills a ListView with circle-of-friends posts (CircleDynamic). When the inherited hasNoData flag
 * is set, it shows a placeholder row instead. getView reuses or inflates a row and then fills its
 * text, like state and portrait. It passes the post's files to setImg, which picks either a single
 * image sized by handlerOneImage or a nine-grid. Taps are not handled here: each listener passes
 * the row position or a preview list to the shared CallbackImp. Every branch sets visibility
 * explicitly because a recycled row keeps whatever the previous post left.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleDynamic;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.widget.NineGridView;
import com.my.organizat.xiangyuproject.widget.PreImageView;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;

/**
 * homepage Circle of Friends List Adapter 朋友圈列表Adapter
 */
public class CircleOfFriendsListAdapter extends BaseAdapter<CircleDynamic> {
    /**
     * Used to read the like colours and, in handlerOneImage, the screen width.
     */
    Context context;
    /**
     * Receives every tap from this adapter: onPageSelected for the portrait and ad image,
     * OnClickParameter for the like button, and OnClickButtonOne for media previews.
     */
    CallbackImp callback;

    public CircleOfFriendsListAdapter(Context context, List<CircleDynamic> objects, CallbackImp callback) {
        super(context, objects);
        this.context = context;
        this.callback = callback;
    }
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            if (hasNoData) {//判断是否有数据  没有则加载空视图
                vh = new ViewHolder();
                // Inflated with no parent, so layout params are set by hand further down instead
                // of coming from the list.
                convertView = inflater.inflate(R.layout.adapter_itme_no, null);
                vh.haNodata = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.activity_homefind_circle_of_friends_list_item, null);
                vh = new CircleOfFriendsListAdapter.ViewHolder(convertView);
            }
            convertView.setTag(vh);
        } else {
            vh = (CircleOfFriendsListAdapter.ViewHolder) convertView.getTag();
        }
        if (hasNoData) {
            // The placeholder fills the screen width and two thirds of the screen height; on a
            // 1920 px tall screen that is 1280 px.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            vh.haNodata.setGravity(Gravity.CENTER);
            vh.haNodata.setLayoutParams(lp);
        } else {
            final CircleDynamic dynamic = mDataList.get(position);
            if (!RxDataTool.isEmpty(dynamic)) {
                // The count is turned into a string because TextView.setText(int) would treat a
                // bare int as a string resource id.
                vh.tv_looked.setText(dynamic.getDynamic_browse_count() + "");
                vh.tvNickname.setText(dynamic.getMember_nick_name());
                vh.tvTime.setText(dynamic.getDynamic_add_time());
                // Ad posts show a fixed details prompt and the 广告 label in place of the address.
                // Other posts hide the label and show the address.
                if (dynamic.getIs_ad()) {
                    vh.tvIsLocationOrDetails.setText("查看详情  >>");
                    vh.tvCircleSign.setVisibility(View.VISIBLE);
                    vh.tvCircleSign.setText("广告");
                } else {
                    vh.tvCircleSign.setVisibility(View.GONE);
                    vh.tvIsLocationOrDetails.setText(dynamic.getDynamic_address());
                }
                // An empty post body hides the content view. Otherwise the text is limited to two
                // lines and ends with an ellipsis.
                if (RxDataTool.isEmpty(dynamic.getDynamic_content())) {
                    vh.tvCircleContent.setVisibility(View.GONE);
                } else {
                    vh.tvCircleContent.setVisibility(View.VISIBLE);
                    vh.tvCircleContent.setText(dynamic.getDynamic_content());
                    vh.tvCircleContent.setMaxLines(2);
                    vh.tvCircleContent.setEllipsize(TextUtils.TruncateAt.END);
                }

                mImageManager.loadCircleImage(dynamic.getPortrait_url(), vh.ivPortraits);
                vh.ivPortraits.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the portrait reports the position only for non-ad posts, so
                        // tapping an ad's portrait does nothing.
                        if (!dynamic.getIs_ad()) {
                            callback.onPageSelected(position);
                        }
                    }
                });

                // When processing_type is 1, comments and likes are INVISIBLE rather than GONE, so
                // the row keeps its layout space.
                vh.tv_comments.setVisibility(dynamic.getProcessing_type() == 1 ? View.INVISIBLE : View.VISIBLE);
                vh.tv_comments.setText(dynamic.getDynamic_comment_count() + "");
                vh.tv_liked.setVisibility(dynamic.getProcessing_type() == 1 ? View.INVISIBLE : View.VISIBLE);
                // The selected state and the text colour both follow is_support, so a recycled row
                // always shows this post's like state.
                vh.tv_liked.setSelected(dynamic.getIs_support());
                vh.tv_liked.setTextColor(dynamic.getIs_support() ? context.getResources().getColor(R.color.app_color_14)
                        : context.getResources().getColor(R.color.app_color_20));
                vh.tv_liked.setText(dynamic.getDynamic_love_count() + "");
                vh.tv_liked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickParameter(v, position);
                    }
                });
                // Content type 3 hides the grid, the single image and the video marker. Every
                // other type goes through setImg.
                if (dynamic.getContent_type() == 3) {
                    vh.ngvPics.setVisibility(View.GONE);
                    vh.ivOne.setVisibility(View.GONE);
                    vh.ivVideo.setVisibility(View.GONE);
                } else {
                    setImg(vh, dynamic, position);
                }
            }
        }

        return convertView;
    }

    /**
     * Builds two lists from the post's files: Picture entries for display, and LocalMedia entries
     * for the full-size preview passed to the callback. One entry means a single image; more than
     * one means the nine-grid.
     */
    private void setImg(ViewHolder vh, final CircleDynamic dynamic, final int position) {
        if (dynamic.getDynamic_file() == null || dynamic.getDynamic_file().isEmpty()) {
            // ivVideo is not changed on this path, so its visibility stays as it was.
            vh.ngvPics.setVisibility(View.GONE);
            vh.ivOne.setVisibility(View.GONE);
        } else {
            List<Picture> imageInfos = new ArrayList<>();
            final List<LocalMedia> preBigImgs = new ArrayList<>();
            for (int i = 0; i < dynamic.getDynamic_file().size(); i++) {
                // A single file with content type 1 is shown as its cover, with Picture type 2 and
                // the video marker visible. Otherwise each file path is shown as type 1. Every
                // entry is 163 by 163, which handlerOneImage converts from dp.
                if (dynamic.getDynamic_file().size() == 1) {
                    if (dynamic.getContent_type() == 1) {
                        vh.ivVideo.setVisibility(View.VISIBLE);
                        imageInfos.add(new Picture(2, dynamic.getDynamic_cover(), 163, 163));
                    } else {
                        vh.ivVideo.setVisibility(View.GONE);
                        imageInfos.add(new Picture(1, dynamic.getDynamic_file().get(i), 163, 163));
                    }
                } else {
                    vh.ivVideo.setVisibility(View.GONE);
                    imageInfos.add(new Picture(1, dynamic.getDynamic_file().get(i), 163, 163));
                }
                // Preview entries are built only for non-ad posts, so preBigImgs stays empty for
                // ads. The click handlers use this to tell ads apart.
                if (!dynamic.getIs_ad()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(dynamic.getDynamic_file().get(i));
                    preBigImgs.add(localMedia);
                }
            }
            if (imageInfos.size() == 1) {
                vh.ngvPics.setVisibility(View.GONE);
                vh.ivOne.setVisibility(View.VISIBLE);
                vh.ivOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty preview list means an ad, so tapping the image opens it through
                        // onPageSelected with the row position.
                        if (preBigImgs.size() == 0) {
                            if (dynamic.getIs_ad()) {
                                callback.onPageSelected(position);
                            }

                        } else {
                            if (dynamic.getContent_type() == 1) {
                                // A single-file post of content type 1 passes index -1 with its
                                // preview list; other single images pass index 0.
                                callback.OnClickButtonOne(preBigImgs, -1);
                            } else {
                                callback.OnClickButtonOne(preBigImgs, 0);
                            }
                        }
                    }
                });
                handlerOneImage(vh, imageInfos.get(0));
            } else {
                //多张图片用九宫格显示
                vh.ngvPics.setVisibility(View.VISIBLE);
                vh.ivOne.setVisibility(View.GONE);
                // The grid gets its images before child listeners are attached, because
                // getChildAt(i) is looked up for each file index.
                vh.ngvPics.setImagesData(imageInfos);
                for (int i = 0; i < dynamic.getDynamic_file().size(); i++) {
                    // Copied into a final local so the listener can capture the index of its own
                    // cell.
                    final int finalI = i;
                    vh.ngvPics.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the whole preview list and the tapped cell's index; for an ad
                            // the list is empty.
                            callback.OnClickButtonOne(preBigImgs, finalI);
                        }
                    });
                }
            }
        }
    }

    /**
     * Sizes the single image so it is never wider or taller than the screen width, keeping the
     * aspect ratio from the dp sizes. Example: if a 400x600 dp image converts to 1200x1800 px on a
     * 1080 px wide screen, the tall branch sets the height to 1080 and the width to 1080*400/600 =
     * 720.
     */
    private void handlerOneImage(final ViewHolder viewHolder, Picture image) {
        int totalWidth = DimensionUtil.getScreenWidth(context);
        int imageWidth = (int) DimensionUtil.dp2px(context, image.getWidth()),
                imageHeight = (int) DimensionUtil.dp2px(context, image.getHeight());

        // Square or tall images are limited by height against the screen width; wide images are
        // limited by width.
        if (image.getWidth() <= image.getHeight()) {  //竖着
            if (imageHeight > totalWidth) {
                imageHeight = totalWidth;
                // Integer maths multiplies before dividing, so the ratio is not cut to zero first.
                imageWidth = totalWidth * image.getWidth() / image.getHeight();
            }
        } else {
            if (imageWidth > totalWidth) {
                imageWidth = totalWidth;
                imageHeight = totalWidth * image.getHeight() / image.getWidth();
            }
        }
        ViewGroup.LayoutParams layoutparams = viewHolder.ivOne.getLayoutParams();
        layoutparams.height = imageHeight;
        layoutparams.width = imageWidth;
        viewHolder.ivOne.setLayoutParams(layoutparams);
        viewHolder.ivOne.setClickable(true);
        viewHolder.ivOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Passes the final pixel height and the Picture type with the path, so a type 2 cover is
        // handled apart from a plain image.
        viewHolder.ivOne.setImageUrl(image.getPath(), imageHeight, image.getType());
    }

    /**
     * The no-argument constructor serves placeholder rows and only haNodata is set on them. The
     * view constructor binds every annotated field through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout mLl_root;
        @BindView(R.id.tv_looked)
        TextView tv_looked;
        @BindView(R.id.tv_comments)
        TextView tv_comments;
        @BindView(R.id.tv_liked)
        TextView tv_liked;
        @BindView(R.id.iv_portraits)
        ImageView ivPortraits;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.tv_isLocation_or_details)
        TextView tvIsLocationOrDetails;
        @BindView(R.id.ngv_pics)
        NineGridView ngvPics;
        @BindView(R.id.tv_circle_sign)
        TextView tvCircleSign;
        @BindView(R.id.tv_circle_content)
        TextView tvCircleContent;
        @BindView(R.id.iv_oneimage)
        PreImageView ivOne;
        /**
         * Not annotated; set by hand in getView only for the placeholder row.
         */
        LinearLayout haNodata;

        public ViewHolder() {
        }

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
