/*
 * A list adapter for the comments on a circle detail page, using the data list, inflater, image
 * manager and empty flag inherited from BaseAdapter. View type 0 gets a placeholder row reading
 * 暂无评论; other rows show avatar, name, time and content. A reply gets a colored, clickable
 * "回复name：" prefix. When the comment belongs to the current user, its delete label is set. Avatar
 * and delete clicks are passed to the CallbackImp, with member id and position or with position
 * alone.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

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

import com.acmenxd.toaster.Toaster;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CirCleComment;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.ClickableMovementMethod;

import java.util.List;

import view.RxDataTool;

/**
 * des:圈子详情评论列表 adapter
 */

public class CirCleDetailsCommentAdapter extends BaseAdapter<CirCleComment> {

    private UserInfo userInfo;
    /**
     * Shared by every reply row; it is cleared before each use.
     */
    private SpannableStringBuilder spannableString;
    private CallbackImp callbackImp;
    public CirCleDetailsCommentAdapter(Context context, List<CirCleComment> datas,UserInfo userInfo,CallbackImp callbackImp) {
        super(context, datas);
        this.userInfo = userInfo;
        spannableString = new SpannableStringBuilder();
        this.callbackImp = callbackImp;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CircleCommentAdapterHolder holder;
        if (null == convertView) {
            // The placeholder row finds its two views by hand through the no-arg holder
            // constructor; only the comment layout goes through ButterKnife.
            if (getItemViewType(position) == 0) {
                holder = new CircleCommentAdapterHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no_little, parent, false);
                holder.noDataRootLayout = convertView.findViewById(R.id.r_no_id);
                holder.tv_text_no_data = convertView.findViewById(R.id.tv_text_no_data);
            } else {
                convertView = inflater.inflate(R.layout.adapter_circle_comment, parent, false);
                holder = new CircleCommentAdapterHolder(convertView);
            }
            convertView.setTag(holder);
        } else {
            holder = (CircleCommentAdapterHolder) convertView.getTag();
        }
        // The branch is chosen by hasNoData, not by the view type, so it needs a holder whose
        // placeholder fields were set.
        if (hasNoData) {
            // The placeholder spans the full width and one sixth of the screen height; for
            // example, 1920px tall gives 320px.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 1 / 6);
            holder.noDataRootLayout.setLayoutParams(lp);
            holder.tv_text_no_data.setText("暂无评论");
        } else {
            // Only the first row shows the comment icon; INVISIBLE keeps its space so the other
            // rows stay aligned.
            if (position == 0){
                holder.iv_comment_icon.setVisibility(View.VISIBLE);
            } else {
                holder.iv_comment_icon.setVisibility(View.INVISIBLE);
            }
            final CirCleComment comment = mDataList.get(position);
            if (null != comment) {
                mImageManager.loadCircleImage(comment.getPortrait_url(), holder.mHead);
                holder.mHead.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                       callbackImp.OnClickParameter(comment.getMember_id(),position);
                    }
                });

                String id = userInfo.getId();
                // A comment is the user's own when its member id equals userInfo's id.
                if (comment.getMember_id().equals(id)) {
                    holder.mIvDel.setText("删除");
                    holder.mIvDel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (callbackImp != null){
                                callbackImp.OnClickParameter(position);
                            }
                        }
                    });
                } else {
                    // Clearing the text and listener stops a recycled row from keeping another
                    // comment's delete action.
                    holder.mIvDel.setText("");
                    holder.mIvDel.setOnClickListener(null);
                    holder.mIvDel.setClickable(false);
                }
            }
            if (RxDataTool.isEmpty(comment.getMember_nick_name_to())||comment.getMember_nick_name_to().equals("")) {
                holder.mContent.setText(comment.getComment_content());
            } else {
                spannableString.clear();
                spannableString.append("回复" + comment.getMember_nick_name_to() + "：" + comment.getComment_content());

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.app_color_1));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        Toaster.show(comment.getMember_nick_name_to());
                    }
                };
                if (!StringUtils.isEmpty(comment.getMember_nick_name_to())){
                    // The span runs from just after 回复 to the name length plus 3. For example, a
                    // three-letter name covers indices 2 to 5, which is the name and the
                    // full-width colon.
                    spannableString.setSpan(clickableSpan, 2, comment.getMember_nick_name_to().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.mContent.setText(spannableString);
                // setMovementMethod makes the TextView focusable and clickable. The three calls
                // after it reset that, so taps outside the span fall through to the list row.
                holder.mContent.setMovementMethod(ClickableMovementMethod.getInstance());
                holder.mContent.setFocusable(false);
                holder.mContent.setClickable(false);
                holder.mContent.setLongClickable(false);
            }
            holder.mName.setText(comment.getMember_nick_name());
            holder.mTime.setText(comment.getComment_time());
        }
        return convertView;
    }


    /**
     * Holds the views for both row kinds. The no-arg constructor leaves every field null for the
     * placeholder, and the View constructor binds the comment fields.
     */
    class CircleCommentAdapterHolder {
        LinearLayout noDataRootLayout;
        TextView tv_text_no_data;
        public CircleCommentAdapterHolder() {
        }

        public CircleCommentAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }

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


    }
}
