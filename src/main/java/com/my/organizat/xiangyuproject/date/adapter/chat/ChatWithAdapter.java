/*
 * Fills the conversation-list rows from the chat SDK's EMConversation objects, reusing recycled
 * rows through a ViewHolder. Group conversations take their name and picture from the SDK's group
 * manager. One-to-one conversations look the peer up in the local contact store first, then fall
 * back to the nickname attribute on the peer's latest message, then to the raw id. The last
 * message's text and time and the unread count complete the row.
 */
package com.my.organizat.xiangyuproject.date.adapter.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.RealmDB;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表: each conversation with its name, latest message, time and unread count.
 */
public class ChatWithAdapter extends BaseAdapter<EMConversation> {
    /**
     * Month-day plus 24-hour hour:minute in the device locale, with one instance shared by all
     * rows.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public ChatWithAdapter(Context context, List<EMConversation> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered; otherwise the holder stored in the row's
        // tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_chat_with, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EMConversation conversation = mDataList.get(position);
        String id = conversation.conversationId();
        if (conversation.isGroup()) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            // A group the group manager does not know shows its id, and its picture is loaded from
            // a null source.
            holder.name.setText(group != null ? group.getGroupName() : id);
            imageManager.loadGroupImage(group != null ? group.getExtension() : null, holder.avatar);
        } else {
            // A stored friend gives name and portrait; otherwise the nickname the sender attached.
            ModelContactEntity entity = RealmDB.queryModelContactEntity(true, id);
            EMMessage fromOthers = conversation.getLatestMessageFromOthers();
            String name = entity != null ? entity.getNickname()
                    : fromOthers != null ? fromOthers.getStringAttribute("member_nick_name", id) : id;
            holder.name.setText(name);
            imageManager.loadUserCircleImage(entity != null ? entity.getUrl() : null, holder.avatar);
        }
        EMMessage last = conversation.getLastMessage();
        // Only text bodies are previewed; any other body type, or no message at all, leaves the
        // preview blank.
        holder.message.setText(last != null && last.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
        // getMsgTime is in milliseconds since the epoch, as the Date constructor expects.
        holder.time.setText(last != null ? format.format(new Date(last.getMsgTime())) : "");
        int unread = conversation.getUnreadMsgCount();
        // Counts above 99 are capped: 150 shows "99+", while 5 shows "5".
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // The badge is hidden at 0, so a recycled row never keeps a stale count.
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView message;
        TextView time;
        TextView unread;

        ViewHolder(View view) {
            avatar = (ImageView) view.findViewById(R.id.adapter_chat_with_iv_avatar);
            name = (TextView) view.findViewById(R.id.adapter_chat_with_tv_name);
            message = (TextView) view.findViewById(R.id.adapter_chat_with_tv_message);
            time = (TextView) view.findViewById(R.id.adapter_chat_with_tv_time);
            unread = (TextView) view.findViewById(R.id.adapter_chat_with_tv_unread);
        }
    }
}
