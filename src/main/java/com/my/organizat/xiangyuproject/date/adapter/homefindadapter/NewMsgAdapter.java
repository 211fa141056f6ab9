/*
 * Binds circle notifications, with an empty-state row. updateListView records whether the new list
 * is empty before delegating, and getView hands view type 0 to the base's no-data view instead of
 * the message layout. A message row shows the sender's round portrait, nickname and time, plus a
 * line of text chosen by message type. The target post appears either as a thumbnail of its first
 * file or as its text.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleNewMsg;

import java.util.List;

import view.RxDataTool;
import view.RxImageTool;

/**
 * Circle notifications: who did what (like, comment, follow, forward) to which post, and when.
 */
public class NewMsgAdapter extends BaseAdapter<CircleNewMsg> {

    public NewMsgAdapter(Context context, List<CircleNewMsg> objects) {
        super(context, objects);
    }

    @Override
    public void updateListView(List<CircleNewMsg> list) {
        // Set before delegating, so hasNoData already matches the new list. The list must not be
        // null, since isEmpty is called on it.
        hasNoData = list.isEmpty();
        super.updateListView(list);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Type 0 is the empty-state row. It returns before the holder code, so the message layout
        // is never inflated or bound for it.
        if (getItemViewType(position) == 0) {
            return getNoDataView(convertView, parent);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_new_msg, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CircleNewMsg msg = mDataList.get(position);
        mImageManager.loadUserCircleImage(msg.getPortrait_url(), holder.head);
        holder.nickname.setText(msg.getMember_nick_name());
        holder.time.setText(msg.getMessage_time());
        // Types 1, 3 and 4 show fixed phrases. Type 2 shows the comment text when
        // getComment_delflag() is true, and a deleted-comment notice otherwise. Any other type
        // clears the text, so a recycled row keeps no stale line.
        switch (msg.getMessage_type()) {
            case 1:
                holder.content.setText("赞了你的动态");
                break;
            case 2:
                holder.content.setText(msg.getComment_delflag() ? msg.getComment_content() : "该评论已删除");
                break;
            case 3:
                holder.content.setText("关注了你");
                break;
            case 4:
                holder.content.setText("转发了你的动态");
                break;
            default:
                holder.content.setText("");
                break;
        }
        // The post is shown by its first picture, or by its text when it has none.
        List<CircleNewMsg.DynamicFileBean> files = msg.getDynamic_file();
        // Only the first file's URL is used, loaded with dp2px(60) as its size. Both views get
        // explicit visibility on every bind, because a recycled row may have shown the other one.
        if (!RxDataTool.isEmpty(files)) {
            mImageManager.loadUrlImage(files.get(0).getUrl(), holder.picture, RxImageTool.dp2px(60));
            holder.picture.setVisibility(View.VISIBLE);
            holder.dynamic.setVisibility(View.GONE);
        } else {
            holder.dynamic.setText(msg.getDynamic_content());
            holder.dynamic.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView head;
        TextView nickname;
        TextView content;
        TextView time;
        ImageView picture;
        TextView dynamic;

        ViewHolder(View view) {
            head = (ImageView) view.findViewById(R.id.adapter_new_msg_iv_head);
            nickname = (TextView) view.findViewById(R.id.adapter_new_msg_tv_nickname);
            content = (TextView) view.findViewById(R.id.adapter_new_msg_tv_content);
            time = (TextView) view.findViewById(R.id.adapter_new_msg_tv_time);
            picture = (ImageView) view.findViewById(R.id.adapter_new_msg_iv_picture);
            dynamic = (TextView) view.findViewById(R.id.adapter_new_msg_tv_dynamic);
        }
    }
}
