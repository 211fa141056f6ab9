/*
 * Shows the newest comments under an advertisement in a list, or a single placeholder row when
 * there are none. getView recycles rows through the holder stored in the view tag, choosing
 * between an empty-state layout and a comment layout. A comment row loads the author's round
 * avatar, name, time and text. Replies are prefixed with the replied-to nickname, which a
 * ClickableSpan tints. The logged-in UserInfo decides whether a delete label appears, and avatar
 * and delete taps go to the CallbackImp with the row position.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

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
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.ModeAdvertisement;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.ClickableMovementMethod;

import java.util.List;

import view.RxDataTool;

public class AdvertisementCommentAdapter extends BaseAdapter<ModeAdvertisement.CommentNewestBean> {

    private UserInfo userInfo;
    /**
     * One builder is shared by every row and cleared before each reply text is built, so its
     * contents always belong to the last reply row drawn.
     */
    private SpannableStringBuilder spannableString;
    private CallbackImp callbackImp;

    public AdvertisementCommentAdapter(Context context, List<ModeAdvertisement.CommentNewestBean> objects, UserInfo userInfo, CallbackImp callbackImp) {
        super(context, objects);
        this.userInfo = userInfo;
        spannableString = new SpannableStringBuilder();
        this.callbackImp = callbackImp;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CircleCommentAdapterHolder holder;
        // A new holder is created only when convertView is null. The view type decides which
        // layout and which holder constructor are used, and the holder rides in the tag so
        // recycled views skip the lookups.
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                holder = new CircleCommentAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no_little, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
                holder.tv_text_no_data = (TextView) convertView.findViewById(R.id.tv_text_no_data);

            } else {
                convertView = inflater.inflate(R.layout.adapter_circle_comment, parent, false);
                holder = new CircleCommentAdapterHolder(convertView);
            }

            convertView.setTag(holder);
        } else {

            holder = (CircleCommentAdapterHolder) convertView.getTag();
        }

        // hasNoData comes from the base adapter. In that case the placeholder is sized to full
        // screen width and one sixth of screen height, so a 1920 px tall screen gives 320 px.
        if (hasNoData) {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    getScreenWidth(), getScreenHeight() * 1 / 6);
            holder.noDataRootLayout.setLayoutParams(lp);
            holder.tv_text_no_data.setText("暂无评论");
        } else {
            // Only the first comment shows the icon; INVISIBLE rather than GONE keeps its space in
            // the other rows.
            if (position == 0) {
                holder.iv_comment_icon.setVisibility(View.VISIBLE);
            } else {
                holder.iv_comment_icon.setVisibility(View.INVISIBLE);
            }

            final ModeAdvertisement.CommentNewestBean comment = mDataList.get(position);
            if (comment != null) {
                mImageManager.loadCircleImage(comment.getPortrait_url(), holder.mHead);

                holder.mHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackImp.OnClickParameter(comment.getMember_id(), position);
                    }
                });

                // Ownership is decided by comparing the member id as a string with the user id, so
                // member 42 becomes "42". Other rows get an empty label and no click listener,
                // which removes stale listeners left on a recycled row.
                String id = userInfo.getId();
                //显示删除按钮
                if ((comment.getMember_id() + "").equals(id)) {
                    holder.mIvDel.setText("删除");
                    holder.mIvDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callbackImp != null) {
                                callbackImp.OnClickParameter(position);
                            }
                        }
                    });
                } else {
                    holder.mIvDel.setText("");
                    holder.mIvDel.setOnClickListener(null);
                    holder.mIvDel.setClickable(false);
                }
            }



            // An empty or missing reply nickname means a top-level comment, shown as plain text.
            if (RxDataTool.isEmpty(comment.getReply_member_nick_name()) || comment.getReply_member_nick_name().equals("")){
                holder.mContent.setText(comment.getComment_content());
            }else {
                spannableString.clear();
                spannableString.append("回复" + comment.getReply_member_nick_name() + "：" + comment.getComment_content());
                //给被回复人的名字设置点击效果

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置点击文字的颜色
                        ds.setColor(mContext.getResources().getColor(R.color.app_color_1));
                        //不设置下划线
                        ds.setUnderlineText(false);
                    }
                };
                //从第 2 个字符开始，范围包括名称和后面的冒号
                if (!StringUtils.isEmpty(comment.getReply_member_nick_name())) {
                    // The prefix is two characters, so the span runs from index 2 to the nickname
                    // length plus 3. For the nickname "Tom" that is 2 to 6, covering "Tom" and the
                    // full-width colon.
                    spannableString.setSpan(clickableSpan, 2, comment.getReply_member_nick_name().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                holder.mContent.setText(spannableString);
                /*点击事件必须要设置，不然点击无效*/
                holder.mContent.setMovementMethod(ClickableMovementMethod.getInstance());
                // Focus, click and long-click are turned off on the content view itself, leaving
                // taps on it to the movement method set above.
                holder.mContent.setFocusable(false);
                holder.mContent.setClickable(false);
                holder.mContent.setLongClickable(false);
            }


            holder.mName.setText(comment.getMember_nick_name());
            holder.mTime.setText(comment.getComment_time());
        }
        return convertView;
    }

    class CircleCommentAdapterHolder {

        @BindView(R.id.adapter_circle_comment_head)
        ImageView mHead;
        @BindView(R.id.adapter_circle_comment_name)
        TextView mName;
        @BindView(R.id.adapter_circle_del)
        TextView mIvDel;
        @BindView(R.id.adapter_circle_comment_comment_content)
        TextView mContent;
        @BindView(R.id.adapter_circle_comment_time)
        TextView mTime;

        @BindView(R.id.iv_comment_icon)
        ImageView iv_comment_icon;
        LinearLayout noDataRootLayout;
        TextView tv_text_no_data;

        public CircleCommentAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The no-argument constructor serves the empty-state row. Its two placeholder fields are
         * assigned after inflation, and its comment fields stay null.
         */
        public CircleCommentAdapterHolder() {

        }

    }
}
