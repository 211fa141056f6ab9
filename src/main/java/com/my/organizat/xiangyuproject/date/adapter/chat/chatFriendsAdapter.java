/*
 * Binds the contact list. Each row shows an optional section letter, a round avatar, and the
 * remark, or the nickname when the remark is empty. A letter header appears only on the first row
 * of its letter group, found by scanning from the top with getPositionForSection. That scan relies
 * on the list already being ordered by sort letter.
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

import java.util.List;

import view.RxDataTool;

/**
 * 联系人列表, sorted by sortLetters; the first contact of each letter shows the letter above it.
 */
public class chatFriendsAdapter extends BaseAdapter<ModelContactEntity> {

    public chatFriendsAdapter(Context context, List<ModelContactEntity> objects) {
        super(context, objects);
    }

    /**
     * First row whose letter is section, or -1 when no contact has it.
     */
    public int getPositionForSection(int section) {
        // Linear scan from index 0. It compares the upper-cased first character of each
        // sortLetters with section as a char code. Every sortLetters must be non-empty, or
        // charAt(0) throws.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_chat_friends, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModelContactEntity entity = mDataList.get(position);
        String letter = entity.getSortLetters();
        holder.letter.setText(letter);
        // Example: for sort letter "b" the key is 'B'. If the first contact starting with 'B' sits
        // at row 4, row 4 shows the letter. The later rows of that group set it to GONE, which
        // also removes its space.
        holder.letter.setVisibility(position == getPositionForSection(letter.toUpperCase().charAt(0)) ? View.VISIBLE : View.GONE);
        imageManager.loadUserCircleImage(entity.getUrl(), holder.avatar);
        holder.nickname.setText(RxDataTool.isEmpty(entity.getRemark()) ? entity.getNickname() : entity.getRemark());
        return convertView;
    }

    class ViewHolder {
        TextView letter;
        ImageView avatar;
        TextView nickname;

        ViewHolder(View view) {
            letter = (TextView) view.findViewById(R.id.adapter_chat_friends_tv_letter);
            avatar = (ImageView) view.findViewById(R.id.adapter_chat_friends_iv_avatar);
            nickname = (TextView) view.findViewById(R.id.adapter_chat_friends_tv_name);
        }
    }
}
