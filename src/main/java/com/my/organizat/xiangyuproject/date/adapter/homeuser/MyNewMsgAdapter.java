/*
 * Binds message rows for one classification fixed at construction. Each row shows a title, content
 * and time, taken from the fields for that kind of message in the shared bean. Interaction rows
 * take their title from INTERACT_TYPES by source type, and notice rows from the sender or a
 * generic notice word. Every other classification is treated as an order. updateListView records
 * emptiness first, so getView can route view type 0 to the base's no-data row.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyMsg;

import java.util.List;

import view.RxDataTool;

/**
 * My messages of one classification: 1 interaction, 2 notice, 3 order. Each kind keeps its text
 * and time in its own fields of the shared bean.
 */
public class MyNewMsgAdapter extends BaseAdapter<MyMsg.InteractBean> {
    /**
     * Interaction sources, message_interact_from_type 1 to 7.
     */
    private static final String[] INTERACT_TYPES = {"点赞", "浏览", "评论", "收礼", "关注", "举报", "私聊"};
    /**
     * 1 means interaction and 2 means notice. Any other value, not just 3, falls to the order
     * branch.
     */
    private int classification;

    public MyNewMsgAdapter(Context context, List<MyMsg.InteractBean> objects, int classification) {
        super(context, objects);
        this.classification = classification;
    }

    @Override
    public void updateListView(List<MyMsg.InteractBean> list) {
        // Set before delegating, so the empty-state flag reflects the new list. The list must be
        // non-null.
        hasNoData = list.isEmpty();
        super.updateListView(list);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            return getNoDataView(convertView, parent);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_new_msg, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyMsg.InteractBean msg = mDataList.get(position);
        switch (classification) {
            case 1:
                // Source types are 1-based while the array is 0-based, so from 3 reads
                // INTERACT_TYPES[2]. Zero, negatives, and 8 or above fall back to the generic
                // title instead of indexing out of bounds.
                int from = msg.getMessage_interact_from_type();
                holder.title.setText(from >= 1 && from <= INTERACT_TYPES.length ? INTERACT_TYPES[from - 1] : "互动");
                holder.content.setText(msg.getMessage_interact_content());
                holder.time.setText(msg.getMessage_interact_time());
                break;
            case 2:
                // An empty sender, as judged by RxDataTool.isEmpty, falls back to the generic
                // notice title.
                holder.title.setText(RxDataTool.isEmpty(msg.getNotice_from()) ? "通知" : msg.getNotice_from());
                holder.content.setText(msg.getNotice_content());
                holder.time.setText(msg.getNotice_time());
                break;
            default:
                holder.title.setText("订单");
                holder.content.setText(msg.getMessage_order_content());
                holder.time.setText(msg.getMessage_order_time());
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.adapter_my_new_msg_tv_title);
            content = (TextView) view.findViewById(R.id.adapter_my_new_msg_tv_content);
            time = (TextView) view.findViewById(R.id.adapter_my_new_msg_tv_time);
        }
    }
}
