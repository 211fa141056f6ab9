/*
 * ArrayAdapter that turns a list of MyStatus posts into rows showing a date header, location,
 * text, a media grid sized by file count, and like, comment and view counts. The int type switches
 * behaviour: type 2 shows a single no-data placeholder row when the list is empty and colours like
 * and comment counts by state, while type 1 turns row 0 into an add entry and uses fixed colours.
 * getView inflates a fresh row, then setAll fills the text fields and builds the styled date in
 * the shared builder. After that, setFirstData or setOther sets media and year visibility, and
 * setImg loads images through ImageManager and routes taps to the CallbackImp. updateListView
 * swaps the list that every override reads.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyStatus;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;

/**
 * 在动态页面的时候，我的动态的数据适配器
 */
public class MyStatusAdapter extends ArrayAdapter<MyStatus> {
    /**
     * Receives like taps via OnClickParameter with the view and row position, and image taps via
     * OnClickButtonOne with the post's media list and the index of the tapped image.
     */
    CallbackImp callbackImp;
    Context mContext;
    /**
     * The list every override and helper indexes into; updateListView replaces this reference.
     */
    List<MyStatus> objects;
    private String id;
    /**
     * Only 1 and 2 are tested; any other value follows the type 2 branches in getView but gets
     * neither the empty placeholder nor the state colours in setAll.
     */
    private int type;
    private ImageManager mImageManager;//图片加载管理工具
    /**
     * One builder is reused by every row: getView clears it before setAll appends that row's date,
     * so text from an earlier row never carries over.
     */
    private SpannableStringBuilder builder;

    public MyStatusAdapter(int type, Context context, List<MyStatus> objects, CallbackImp callbackImp, String id) {
        // Resource id 0 is passed because getView inflates its own layouts and never uses the
        // superclass row layout.
        super(context, 0, objects);
        this.callbackImp = callbackImp;
        builder = new SpannableStringBuilder();
        this.objects = objects;
        this.mContext = context;
        this.type = type;
        this.id = id;
        mImageManager = new ImageManager(context);//添加上下文
    }

    public void updateListView(List<MyStatus> dataList) {
        // Replaces the reference rather than copying it, then makes the list re-query getCount and
        // getView.
        this.objects = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // In type 2 an empty list still yields one row, for the placeholder; for example 0 posts
        // give 1 row, 5 posts give 5.
        if (type == 2) {
            return objects.size() == 0 ? 1 : objects.size();
        } else {
            return objects.size();
        }
    }

    @Override
    public int getViewTypeCount() {
        // Type 2 needs two layouts, the placeholder and the post row; other types only use the
        // post row.
        return type == 2 ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: type 0 is returned for the only row in the type 2 empty case,
        // and every other row is type 1.
        return type == 2 && objects.size() == 0 ? 0 : 1;
    }

    @Override
    public MyStatus getItem(int position) {
        // The placeholder row has no post behind it, so null is returned rather than indexing an
        // empty list.
        return type == 2 && objects.size() == 0 ? null : objects.get(position);
    }

    @Override
    public @NonNull
    View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View view;

        final ViewHolder viewHolder;
        Log.i("Ta的动态===", objects.size() + "");
        // A new row is inflated on every call and convertView is not read, so each row starts from
        // the layout's default visibility.
        if (getItemViewType(position) == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_itme_no, parent, false);
            viewHolder = new ViewHolder();
            // The placeholder holder is built without ButterKnife, so only this field is set and
            // all bound fields stay null.
            viewHolder.noDataRootLayout = (LinearLayout) view.findViewById(R.id.r_no_id);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_homeuser_adapter_my_status_item, parent, false);
            // Binding through ButterKnife fills every @BindView field from the post row layout.
            viewHolder = new ViewHolder(view);
        }

        if (getItemViewType(position) == 0) {
            // The placeholder takes the full screen width and two thirds of the screen height; a
            // 1080x1920 screen gives 1080x1280.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            viewHolder.noDataRootLayout.setLayoutParams(lp);
        } else {


            //点赞
            viewHolder.tvLiked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row position is captured as final, so the callback learns which post was
                    // liked.
                    callbackImp.OnClickParameter(v, position);
                }
            });

            // setAll fills this array: index 0 holds the day plus a space and index 1 holds the
            // month followed by 月; the span ranges are computed from their lengths.
            String[] times = new String[2];
            // Must run before setAll appends, otherwise the previous row's date would stay in
            // front of this one.
            builder.clear();

            // Row 0 has no earlier post to compare with: in type 1 it becomes the add entry with
            // year hidden, llAdd shown and content and bottom bar hidden; otherwise it is filled
            // as a post whose year is checked against today.
            if (position == 0) {
                if (type == 1) {
                    viewHolder.tvYear.setVisibility(View.GONE);
                } else {
                    setAll(viewHolder, position, times);
                    setFirstData(viewHolder, position);
                }
                viewHolder.llAdd.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                viewHolder.llContent.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                viewHolder.rlBottom.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

            } else {
                // Every row after the first shows the bottom bar, because only row 0 in type 1
                // hides it.
                viewHolder.rlBottom.setVisibility(View.VISIBLE);
                setAll(viewHolder, position, times);
                // In type 1 row 0 is the add entry, so row 1 is compared with today through
                // setFirstData; from row 2 on, setOther compares each post with the row above.
                if (type == 1) {
                    if (position > 1) {
                        setOther(viewHolder, position);
                    } else {
                        setFirstData(viewHolder, position);
                    }
                } else {
                    setOther(viewHolder, position);
                }
            }

        }


        return view;
    }

    /**
     * Sets up a post that has no earlier post row to compare with. Posts with content type 3 get
     * all media layouts hidden, and others go through setImg. The year header is then shown when
     * the post's year differs from the current year, and hidden when year, month and day all equal
     * today. Any other date leaves the visibility as inflated.
     */
    private void setFirstData(final ViewHolder viewHolder, final int position) {
        final MyStatus dayPDCarousel = objects.get(position);
        if (!RxDataTool.isEmpty(dayPDCarousel)) {
            viewHolder.llAdd.setVisibility(View.GONE);
            viewHolder.ivOne.setScaleType(ImageView.ScaleType.FIT_XY);
            if (dayPDCarousel.getContent_type() == 3) {
                viewHolder.ivOne.setVisibility(View.GONE);
                viewHolder.rlTwoPic.setVisibility(View.GONE);
                viewHolder.rlThreePic.setVisibility(View.GONE);
                viewHolder.rlFourPic.setVisibility(View.GONE);
            } else {
                setImg(viewHolder, position);
            }


            String currentYear = "" + Calendar.getInstance().get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added; the values are unpadded, so a stored
            // month "3" matches March while "03" would not.
            String currentMonth = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
            String currentDay = "" + Calendar.getInstance().get(Calendar.DATE);

            // The year check only runs when RxDataTool.isNullString rejects none of the three date
            // strings; otherwise tvYear keeps its inflated visibility.
            if (!RxDataTool.isNullString(dayPDCarousel.getYear()) && !RxDataTool.isNullString(dayPDCarousel.getMonth()) && !RxDataTool.isNullString(dayPDCarousel.getDay())) {
                if (!dayPDCarousel.getYear().equals(currentYear)) {
                    viewHolder.tvYear.setVisibility(View.VISIBLE);
                } else if (!dayPDCarousel.getMonth().equals(currentMonth) || !dayPDCarousel.getDay().equals(currentDay)) {
                } else {
                    viewHolder.tvYear.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets up a post that has a post above it: media via setImg, then the year header shown only
     * when this post's year differs from the previous row's year. getView calls it only with
     * position 1 or more, so position - 1 is always a valid index.
     */
    private void setOther(ViewHolder viewHolder, int position) {
        viewHolder.llAdd.setVisibility(View.GONE);
        viewHolder.ivOne.setScaleType(ImageView.ScaleType.FIT_XY);
        setImg(viewHolder, position);

        // If RxDataTool.isEmpty reports either year as empty, tvYear keeps its inflated
        // visibility.
        if (!RxDataTool.isEmpty(objects.get(position).getYear()) && !RxDataTool.isEmpty(objects.get(position - 1).getYear())) {

            if (!objects.get(position).getYear().equals(objects.get(position - 1).getYear())) {
                viewHolder.tvYear.setVisibility(View.VISIBLE);

            } else {
                viewHolder.tvYear.setVisibility(View.GONE);
                if (objects.get(position).getMonth().equals(objects.get(position - 1).getMonth())
                        && objects.get(position).getDay().equals(objects.get(position - 1).getDay())) {
                }

            }
        }
    }

    /**
     * Fills the date, location, text and counts of one row. The date is built only when month and
     * day are present. With day "5" and month "3", times becomes "5 " and "3月" and the builder
     * holds "5 3月" (length 4). Colour and bold cover 0 to 4, 28dp text covers 0 to 2 and 13dp text
     * covers 2 to 4.
     */
    private void setAll(final ViewHolder viewHolder, int position, String[] times) {
        final MyStatus myStatus = objects.get(position);
        if (!RxDataTool.isEmpty(myStatus)) {
            if (!RxDataTool.isNullString(myStatus.getMonth()) && !RxDataTool.isNullString(myStatus.getDay())) {
                viewHolder.tvYear.setText(myStatus.getYear() + "年");
                // Content is made visible here, which undoes the GONE that row 0 of type 1 would
                // otherwise need; getView sets llContent after this call for that row.
                viewHolder.llContent.setVisibility(View.VISIBLE);
                times[0] = myStatus.getDay() + " ";
                times[1] = String.format("%s月", myStatus.getMonth());


                builder.append(times[0]);// 设置字符串内容
                builder.append(times[1]);
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color_20)),
                        0, times[0].length() + times[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置加粗效果
                builder.setSpan(new TypefaceSpan("default-bold"), 0, times[0].length() + times[1].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置字号大小
                builder.setSpan(new AbsoluteSizeSpan(28, true), 0, times[0].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置字号大小
                builder.setSpan(new AbsoluteSizeSpan(13, true), times[0].length(),
                        times[0].length() + times[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.tvTime.setText(builder);
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
                viewHolder.tvLocation.setText(myStatus.getDynamic_address());
            }

            viewHolder.tvContent.setText(myStatus.getDynamic_content());
            viewHolder.tvLiked.setText(myStatus.getDynamic_love_count() + "");
            // In type 2, comments are marked selected when there are none and coloured
            // app_color_14 when there is at least one. Likes are marked selected when
            // getIs_support() is false and coloured app_color_14 when it is true.
            if (type == 2) {
                viewHolder.tvComments.setSelected(myStatus.getDynamic_comment_count() >= 1 ? false : true);
                viewHolder.tvComments.setTextColor(myStatus.getDynamic_comment_count() > 0 ? mContext.getResources().getColor(R.color.app_color_14) : mContext.getResources().getColor(R.color.app_color_20));
                viewHolder.tvLiked.setSelected(!myStatus.getIs_support());
                viewHolder.tvLiked.setTextColor(myStatus.getIs_support() ? mContext.getResources().getColor(R.color.app_color_14) : mContext.getResources().getColor(R.color.app_color_20));
            } else {
                // Other types show both counts in the fixed app_color_39 and always selected,
                // whatever the post's state.
                viewHolder.tvLiked.setTextColor(mContext.getResources().getColor(R.color.app_color_39));
                viewHolder.tvComments.setTextColor(mContext.getResources().getColor(R.color.app_color_39));
                viewHolder.tvLiked.setSelected(true);
                viewHolder.tvComments.setSelected(true);
            }
            viewHolder.tvComments.setText((myStatus.getDynamic_comment_count() + ""));

            viewHolder.tvLooked.setText((myStatus.getDynamic_browse_count() + ""));
        }


    }

    /**
     * Builds a LocalMedia list from the post's file paths and shows a media layout chosen by the
     * file count. One file fills the width: a video shows its cover and play icon with no tap
     * handler, and an image opens the viewer at index 0. Two files open at 0 from the whole block,
     * three open at the tapped image's index, and four or more show only the first four. Every
     * listener captures the full list, so with 6 files 4 are shown but the viewer gets 6.
     */
    private void setImg(ViewHolder holder, final int position) {
        // With no files, every media layout keeps its inflated visibility.
        if (!RxDataTool.isEmpty(objects.get(position).getDynamic_file())) {
            List<LocalMedia> localMedias = new ArrayList<>();
            MyStatus myStatus = objects.get(position);
            Timber.i("位置" + position + "文件个数===" + objects.get(position).getDynamic_file().size());
            localMedias.clear();
            for (int j = 0; j < myStatus.getDynamic_file().size(); j++) {
                LocalMedia media = new LocalMedia();
                media.setPath(objects.get(position).getDynamic_file().get(j));
                localMedias.add(media);
            }
            if (RxDataTool.isEmpty(myStatus.getDynamic_file())) {
                holder.ivOne.setVisibility(View.GONE);
                holder.rlTwoPic.setVisibility(View.GONE);
                holder.rlThreePic.setVisibility(View.GONE);
                holder.rlFourPic.setVisibility(View.GONE);
            } else {
                switch (myStatus.getDynamic_file().size()) {
                    case 1://全屏展示
                        holder.ivOne.setVisibility(View.VISIBLE);
                        holder.rlTwoPic.setVisibility(View.GONE);
                        holder.rlThreePic.setVisibility(View.GONE);
                        holder.rlFourPic.setVisibility(View.GONE);
                        holder.rlOne.setVisibility(View.VISIBLE);
                        if (myStatus.getContent_type() == 1) {//视频
                            // The third argument is given in dp and converted to pixels before
                            // loading.
                            mImageManager.loadUrlImage(objects.get(position).getDynamic_cover(), holder.ivOne, RxImageTool.dp2px(75));
                            holder.ivOnePlay.setVisibility(View.VISIBLE);
                        } else {
                            mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(0), holder.ivOne, RxImageTool.dp2px(75));
                            //添加图片浏览
                            holder.ivOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callbackImp.OnClickButtonOne(localMedias, 0);
                                }
                            });
                            holder.ivOnePlay.setVisibility(View.GONE);
                        }

                        break;
                    case 2://放第一个与第二个
                        holder.ivOne.setVisibility(View.GONE);
                        holder.ivOnePlay.setVisibility(View.GONE);
                        holder.rlTwoPic.setVisibility(View.VISIBLE);
                        holder.rlThreePic.setVisibility(View.GONE);
                        holder.rlFourPic.setVisibility(View.GONE);
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(0), holder.ivPicFirst, RxImageTool.dp2px(36));
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(1), holder.ivPicSecond, RxImageTool.dp2px(36));
                        //添加图片浏览
                        holder.rlTwoPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 0);
                            }
                        });
                        break;
                    case 3://放第一个  第二个 第三个
                        holder.ivOnePlay.setVisibility(View.GONE);
                        holder.rlTwoPic.setVisibility(View.GONE);
                        holder.rlThreePic.setVisibility(View.VISIBLE);
                        holder.ivOne.setVisibility(View.GONE);
                        holder.rlFourPic.setVisibility(View.GONE);
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(0), holder.ivThreePicFirst, RxImageTool.dp2px(75));
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(1), holder.ivThreePicSecond, RxImageTool.dp2px(36));
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(2), holder.ivThreePicThird, RxImageTool.dp2px(36));
                        //添加图片浏览
                        holder.ivThreePicFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 0);
                            }
                        });
                        holder.ivThreePicSecond.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 1);
                            }
                        });
                        holder.ivThreePicThird.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 2);
                            }
                        });
                        break;
                    case 0://不显示
                        holder.ivOne.setVisibility(View.GONE);
                        holder.rlTwoPic.setVisibility(View.GONE);
                        holder.rlThreePic.setVisibility(View.GONE);
                        holder.rlFourPic.setVisibility(View.GONE);
                        break;
                    default://添加更多的数据显示4
                        holder.ivOnePlay.setVisibility(View.GONE);
                        holder.rlTwoPic.setVisibility(View.GONE);
                        holder.rlFourPic.setVisibility(View.VISIBLE);
                        holder.ivOne.setVisibility(View.GONE);
                        holder.rlThreePic.setVisibility(View.GONE);
                        // Only indices 0 to 3 are loaded here, so any files beyond the fourth are
                        // reachable only through the viewer list.
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(0), holder.ivFourPicFirst, RxImageTool.dp2px(36));
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(1), holder.ivFourPicSecond, RxImageTool.dp2px(36));
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(2), holder.ivFourPicThird, RxImageTool.dp2px(36));
                        mImageManager.loadUrlImage(objects.get(position).getDynamic_file().get(3), holder.ivFourPicFourth, RxImageTool.dp2px(36));
                        //添加图片浏览
                        holder.ivFourPicFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 0);
                            }
                        });
                        holder.ivFourPicSecond.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 1);
                            }
                        });
                        holder.ivFourPicThird.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 2);
                            }
                        });
                        holder.ivFourPicFourth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbackImp.OnClickButtonOne(localMedias, 3);
                            }
                        });
                        break;
                }
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_one_play)
        ImageView ivOnePlay;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_pic_first)
        ImageView ivPicFirst;
        @BindView(R.id.iv_pic_second)
        ImageView ivPicSecond;
        @BindView(R.id.rl_two_pic)
        LinearLayout rlTwoPic;
        @BindView(R.id.iv_three_pic_first)
        ImageView ivThreePicFirst;
        @BindView(R.id.iv_three_pic_second)
        ImageView ivThreePicSecond;
        @BindView(R.id.iv_three_pic_third)
        ImageView ivThreePicThird;
        @BindView(R.id.rl_three_pic)
        RelativeLayout rlThreePic;
        @BindView(R.id.iv_four_pic_first)
        ImageView ivFourPicFirst;
        @BindView(R.id.iv_four_pic_second)
        ImageView ivFourPicSecond;
        @BindView(R.id.iv_four_pic_third)
        ImageView ivFourPicThird;
        @BindView(R.id.iv_four_pic_fourth)
        ImageView ivFourPicFourth;
        @BindView(R.id.rl_four_pic)
        RelativeLayout rlFourPic;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tv_liked)
        TextView tvLiked;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_looked)
        TextView tvLooked;
        @BindView(R.id.tv_status_content)
        TextView tvContent;
        /**
         * Not annotated, so ButterKnife never fills it; getView sets it by hand for the
         * placeholder row only.
         */
        LinearLayout noDataRootLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public ViewHolder() {

        }
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        // Uses the system resources rather than mContext, so the value is the whole display width
        // in pixels.
        DisplayMetrics displayMetric = Resources.getSystem().getDisplayMetrics();
        return displayMetric.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight() {
        // Used with the width to size the placeholder row to two thirds of this pixel height.
        DisplayMetrics displayMetric = Resources.getSystem().getDisplayMetrics();
        return displayMetric.heightPixels;
    }
}
