/*
 * Renders the member grid of a chat group as a list adapter, with trailing action tiles whose
 * meaning depends on whether the logged-in user owns the group. Ownership and the owner's own row
 * both come from the EMGroup passed to setEmGroup, which must be called before the first getView.
 * setDeletView switches the delete-badge mode and redraws every row. Tapping a badge hands that
 * row's contact to the CallbackImp.
 */
package com.my.organizat.xiangyuproject.date.adapter.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import java.util.List;

/**
 * 环信适配器
 */

public class OwnerAdminAdapter extends BaseAdapter<ModelContactEntity> implements View.OnClickListener {

    public boolean isDeleteView = false;
    private CallbackImp callbackImp = null;
    private EMGroup emGroup;

    public OwnerAdminAdapter(Context context, List<ModelContactEntity> objects, CallbackImp callbackImp) {
        super(context, objects);
        this.callbackImp = callbackImp;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_group_details_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModelContactEntity mModelContact = mDataList.get(position);
        // Tail tiles: with 5 entries an owner sees rows 0 to 2 as members, row 3 as the add tile
        // and row 4 as the delete tile. A non-owner sees rows 0 to 3 as members and row 4 as the
        // add tile. The tail entries still supply the nickname shown under the icon.
        if (isOwner()) {
            if (position == getCount() - 1) {
                holder.nickname.setText(mModelContact.getNickname());
                holder.avatar.setImageResource(R.mipmap.icon_group_delete);
                holder.delete.setVisibility(View.GONE);
                return convertView;
            } else if (position == getCount() - 2) {
                holder.nickname.setText(mModelContact.getNickname());
                holder.avatar.setImageResource(R.mipmap.icon_group_add);
                holder.delete.setVisibility(View.GONE);
                return convertView;
            }
        } else {
            if (position == getCount() - 1) {
                holder.nickname.setText(mModelContact.getNickname());
                holder.avatar.setImageResource(R.mipmap.icon_group_add);
                holder.delete.setVisibility(View.GONE);
                return convertView;
            }

        }
        // The group owner's own row never shows a delete badge, even in delete mode.
        if (emGroup.getOwner().equalsIgnoreCase(mModelContact.getEasemob_id())) {
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(isDeleteView ? View.VISIBLE : View.GONE);
        }
        imageManager.loadUserCircleImage(mModelContact.getUrl(), holder.avatar);
        holder.nickname.setText(mModelContact.getNickname());
        holder.delete.setOnClickListener(this);
        // The badge's tag carries this row's contact, which onClick forwards to the callback; tail
        // tiles return before this point and get no listener.
        holder.delete.setTag(mModelContact);
        return convertView;
    }

    /**
     * Redraws all rows so every member badge follows the new mode.
     */
    public void setDeletView(boolean isDeletView) {
        this.isDeleteView = isDeletView;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        callbackImp.OnClickParameter(v.getTag());
    }

    public boolean isOwner() {
        // Compares the group owner id with the logged-in user id, ignoring case.
        return emGroup.getOwner().equalsIgnoreCase(EMClient.getInstance().getCurrentUser());
    }

    public void setEmGroup(EMGroup emGroup) {
        this.emGroup = emGroup;
    }

    class ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_name)
        TextView nickname;
        @BindView(R.id.badge_delete)
        ImageView delete;

        public ViewHolder() {
        }

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
