/*
 * Fills a list with comment rows, or with an empty-state row when there is no data. getView reuses
 * rows through a holder kept as the view tag. It then sets the like controls from the adapter-wide
 * type and builds the text from each comment's own type. Taps on the avatar, the replied-to name,
 * the like icon and the reply button go to the CallbackImp given at construction. Like taps read
 * thumb_type when they fire, so a later setThumb_type call also changes rows already shown.
 */
package com.my.organizat.xiangyuproject.date.adapter.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Comment;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.ClickableMovementMethod;

import java.util.List;

public class NewsCommentAdapter extends BaseAdapter<Comment> {

    /**
     * Set at construction: 1 shows the like icon and count, 2 hides both, and any other value
     * leaves their visibility as the layout or a reused row left it.
     */
    private int type = 0;
    private int thumb_type = 1; //点赞类型

    public void setThumb_type(int thumb_type) {
        this.thumb_type = thumb_type;
    }

    /**
     * One builder is shared by every row and cleared before each reply-style comment, so it holds
     * only the text built most recently.
     */
    private SpannableStringBuilder spannableString;

    private CallbackImp callbackImp;

    public NewsCommentAdapter(Context context, List<Comment> objects, int type, CallbackImp callbackImp) {
        super(context, objects);
        this.type = type;
        spannableString = new SpannableStringBuilder();
        this.callbackImp = callbackImp;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        NewsCommentAdapterHolder holder;
        // View type 0 gets the empty-state layout and a holder with only noDataRootLayout set.
        // Other types get the comment layout, with fields bound by ButterKnife.
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                holder = new NewsCommentAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no_little, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_comment, parent, false);
                holder = new NewsCommentAdapterHolder(convertView);
            }
            convertView.setTag(holder);
        } else {
            holder = (NewsCommentAdapterHolder) convertView.getTag();
        }
        // The placeholder is sized to the full screen width and one sixth of the height, e.g. a
        // 1920 px screen gives a 320 px row.
        if (hasNoData) {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 1 / 6);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {
            // The views used below are set only by the View-taking holder constructor, so this
            // branch expects a comment-layout row.
            final Comment comment = mDataList.get(position);
            if (comment != null) {
                mImageManager.loadCircleImage(comment.getPortrait_url(), holder.mHead);
                holder.mHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackImp.OnClickSelect(comment.getMember_id());
                    }
                });
                switch (type) {
                    case 1:
                        if (comment.getSupport_status() == 1) {
                            holder.mIvThumb.setSelected(true);
                        } else {
                            holder.mIvThumb.setSelected(false);
                        }
                        // Concatenating with an empty string turns the count into text before it
                        // reaches setText.
                        holder.mTvThumb.setText("" + comment.getComment_likes());
                        holder.mIvThumb.setVisibility(View.VISIBLE);
                        holder.mTvThumb.setVisibility(View.VISIBLE);
                        holder.mIvThumb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callbackImp != null) {
                                    // Passes the like kind and the row position rather than the
                                    // Comment itself.
                                    callbackImp.OnClickParameter(thumb_type, position);
                                }
                            }
                        });
                        break;
                    case 2:
                        holder.mIvThumb.setVisibility(View.GONE);
                        holder.mTvThumb.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                switch (comment.getType()) {
                    case 1:
                        holder.mContent.setText(comment.getComment_content());
                        break;
                    case 2:
                        spannableString.clear();
                        // Reply text is the two-character prefix, the replied-to nickname, a
                        // full-width colon, then the content.
                        String str = "回复" + comment.getReply_member_nick_name() + "：" + comment.getComment_content();
                        spannableString.append(str);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                callbackImp.OnClickSelect(comment.getMember_id());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.app_color_1));
                                ds.setUnderlineText(false);
                            }
                        };
                        if (!StringUtils.isEmpty(comment.getReply_member_nick_name())) {
                            // The span starts after the prefix and ends one past the nickname, so
                            // it covers the name and the colon. A three-letter name spans indexes
                            // 2 to 5 (end 6 exclusive) and is drawn clickable in the app colour
                            // with no underline.
                            spannableString.setSpan(clickableSpan, 2, comment.getReply_member_nick_name().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.mContent.setText(spannableString);
                        // The span reacts to taps only once this movement method is set.
                        holder.mContent.setMovementMethod(ClickableMovementMethod.getInstance());
                        holder.mContent.setFocusable(false);
                        holder.mContent.setClickable(false);
                        holder.mContent.setLongClickable(false);
                        break;
                    default:
                        break;
                }

                holder.mName.setText(comment.getMember_nick_name());
                holder.mTime.setText(comment.getComment_add_time());
                // Reply taps hand the whole Comment to the callback, unlike like taps, which pass
                // only numbers.
                holder.mReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callbackImp != null) {
                            callbackImp.OnClickParameter(comment);
                        }
                    }
                });
            }
        }
        return convertView;
    }


    /**
     * Caches one row's child views. The no-argument form serves the empty-state row and holds only
     * noDataRootLayout, while the View form fills the annotated fields through ButterKnife.
     */
    class NewsCommentAdapterHolder {

        @BindView(R.id.adapter_comment_head)
        ImageView mHead;//头像
        @BindView(R.id.adapter_comment_name)
        TextView mName;//名称
        @BindView(R.id.adapter_comment_iv_thumb)
        ImageView mIvThumb;//点赞按钮
        @BindView(R.id.adapter_comment_tv_thumb)
        TextView mTvThumb;//点赞个数
        @BindView(R.id.adapter_comment_comment_content)
        TextView mContent;//评论

        @BindView(R.id.adapter_comment_time)
        TextView mTime;//时间
        @BindView(R.id.adapter_comment_reply)
        TextView mReply;//回复


        LinearLayout noDataRootLayout;

        public NewsCommentAdapterHolder() {
        }

        public NewsCommentAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
