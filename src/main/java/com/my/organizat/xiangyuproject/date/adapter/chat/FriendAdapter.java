/*
 * List adapter for contact or group rows whose behaviour depends on the type given at
 * construction: type 3 loads group pictures, the other types load round user portraits, and types
 * 2 and 4 show a checkbox. Selections are kept by position in selectArray; checkBox() fills it,
 * and setSelectArray resets it, as does updateListView when it gets a different list. getView
 * reads the selections back each time a row is drawn.
 */
package com.my.organizat.xiangyuproject.date.adapter.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;

import java.util.List;

/**
 * Members or groups listed by AddFriendActivity. Types 2 and 4 pick contacts: the row checkbox
 * shows selectArray, the row positions the user checked; in type 4, contacts already in the group
 * show checked and can't be changed.
 */
public class FriendAdapter extends BaseAdapter<ModelContactEntity> {
    /**
     * Keys are row positions, and a missing key reads as false.
     */
    public SparseBooleanArray selectArray = new SparseBooleanArray();
    private int type;

    public FriendAdapter(Context context, List<ModelContactEntity> objects, int type) {
        super(context, objects);
        this.type = type;
    }

    /**
     * Checked positions belong to the rows shown, so another list drops them.
     */
    @Override
    public void updateListView(List<ModelContactEntity> list) {
        // A reference comparison: passing the same list object keeps the checks, while any other
        // list clears them.
        if (list != mDataList) {
            selectArray.clear();
        }
        super.updateListView(list);
    }

    public void checkBox(int position, boolean checked) {
        // Records one row's state only; nothing is redrawn here.
        selectArray.put(position, checked);
    }

    /**
     * Starts a selection over list with nothing checked.
     */
    public void setSelectArray(List<ModelContactEntity> list) {
        selectArray.clear();
        for (int i = 0; i < list.size(); i++) {
            // Writes an explicit false for each index from 0 to size-1, which reads the same as
            // the default for a missing key.
            selectArray.put(i, false);
        }
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_friend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModelContactEntity entity = mDataList.get(position);
        holder.nickname.setText(entity.getNickname());
        if (type == 3) {
            imageManager.loadGroupImage(entity.getUrl(), holder.avatar);
        } else {
            imageManager.loadUserCircleImage(entity.getUrl(), holder.avatar);
        }
        if (type == 2 || type == 4) {
            // In type 4, isSelect marks an existing group member, whose box shows checked and
            // disabled whatever selectArray holds.
            boolean member = type == 4 && entity.isSelect();
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checked state is set on every bind, so a recycled row never shows another
            // position's tick.
            holder.checkBox.setChecked(member || selectArray.get(position));
            holder.checkBox.setEnabled(!member);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        /**
         * Public so callers can reach the checkbox through a row's tag.
         */
        public CheckBox checkBox;
        ImageView avatar;
        TextView nickname;

        ViewHolder(View view) {
            checkBox = (CheckBox) view.findViewById(R.id.adapter_friend_cb);
            avatar = (ImageView) view.findViewById(R.id.adapter_friend_iv_avatar);
            nickname = (TextView) view.findViewById(R.id.adapter_friend_tv_name);
        }
    }
}
