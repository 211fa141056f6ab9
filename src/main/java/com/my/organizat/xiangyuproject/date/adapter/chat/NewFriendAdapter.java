/*
 * Binds friend-request rows. Each row loads a round avatar, shows the nickname and request text,
 * and wires its two buttons to the CallbackImp given at construction. getView reuses row views
 * through a ViewHolder kept in the view tag. Both listeners close over the row's entity and
 * position, so the callback learns which request was acted on.
 */
package com.my.organizat.xiangyuproject.date.adapter.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import java.util.List;

/**
 * Friend requests. 接受 reports OnClickParameter(entity, position); the delete button, swiped in
 * from the right edge of the row, reports OnClickButtonOne(entity, position).
 */
public class NewFriendAdapter extends BaseAdapter<ModelContactEntity> {
    /**
     * Receives both button events. onClick calls it directly with no null check, so the caller
     * must pass a non-null callback.
     */
    private CallbackImp callbackImp;

    public NewFriendAdapter(Context context, List<ModelContactEntity> objects, CallbackImp callbackImp) {
        super(context, objects);
        this.callbackImp = callbackImp;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with attachToRoot false because the list attaches the row itself. The
            // holder is built once per new row and stored in its tag, so reused rows skip the
            // findViewById lookups.
            convertView = inflater.inflate(R.layout.adapter_new_friend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A reused row may still be swiped open.
            convertView.scrollTo(0, 0);
        }
        // Rows are bound by index into mDataList, so position must lie within the current list.
        final ModelContactEntity entity = mDataList.get(position);
        imageManager.loadUserCircleImage(entity.getUrl(), holder.avatar);
        holder.nickname.setText(entity.getNickname());
        holder.content.setText(entity.getContent());
        // Fresh listeners are set on every bind. On a recycled view they replace the listeners
        // that still pointed at the row's previous entity and position.
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackImp.OnClickParameter(entity, position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackImp.OnClickButtonOne(entity, position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView avatar;
        TextView nickname;
        TextView content;
        TextView accept;
        TextView delete;

        ViewHolder(View view) {
            avatar = (ImageView) view.findViewById(R.id.adapter_new_friend_iv_avatar);
            nickname = (TextView) view.findViewById(R.id.adapter_new_friend_tv_name);
            content = (TextView) view.findViewById(R.id.adapter_new_friend_tv_content);
            accept = (TextView) view.findViewById(R.id.adapter_new_friend_tv_accept);
            delete = (TextView) view.findViewById(R.id.adapter_new_friend_tv_delete);
        }
    }
}
