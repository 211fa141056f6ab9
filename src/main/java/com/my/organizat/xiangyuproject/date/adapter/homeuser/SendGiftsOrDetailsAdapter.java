/*
 * Binds gift records, with an empty-state row. Each row shows the gift picture, the name with its
 * count, the other member, a formatted charm total and the creation time. The member line compares
 * the record's member id with the current user id given at construction. A match shows a fixed
 * word for the current user; otherwise the row shows the nickname, and the line collapses when
 * that text is empty. updateListView records emptiness before delegating, so getView can send view
 * type 0 to the base's no-data view.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Gifts;

import java.util.List;

import view.RxDataTool;
import view.RxImageTool;

/**
 * Gifts I sent, or the senders of one gift I received: gift, count, other member, charm, time.
 */
public class SendGiftsOrDetailsAdapter extends BaseAdapter<Gifts> {
    /**
     * May be null. In that case no record matches, and every row shows the record's nickname.
     */
    private String currentUserId;

    public SendGiftsOrDetailsAdapter(Context context, List<Gifts> objects, String currentUserId) {
        super(context, objects);
        this.currentUserId = currentUserId;
    }

    @Override
    public void updateListView(List<Gifts> list) {
        // Set before delegating, so the empty-state flag matches the new list. The list must be
        // non-null.
        hasNoData = list.isEmpty();
        super.updateListView(list);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Type 0 is the empty-state row. It returns before the gift layout is inflated or bound.
        if (getItemViewType(position) == 0) {
            return getNoDataView(convertView, parent);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_send_gifts, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Gifts gift = mDataList.get(position);
        mImageManager.loadUrlImage(gift.getGift_picture(), holder.picture, RxImageTool.dp2px(50));
        // Example: a gift named "Rose" with number 3 renders as "Rose ×3".
        holder.name.setText(gift.getGift_name() + " ×" + gift.getGift_number());
        // The other member of the gift; the current user reads as "我".
        String member = currentUserId != null && currentUserId.equals(gift.getMember_id()) ? "我" : gift.getMember_nick_name();
        holder.member.setText(member);
        // Hidden only when the chosen text is empty. That can happen only through the nickname
        // branch, because the current-user word is never empty.
        holder.member.setVisibility(RxDataTool.isEmpty(member) ? View.GONE : View.VISIBLE);
        // The charm total fills the app_charm_name string resource, which is used as the format
        // pattern.
        holder.charm.setText(String.format(mContext.getString(R.string.app_charm_name), gift.getCharm_total()));
        holder.time.setText(gift.getGift_create_time());
        return convertView;
    }

    class ViewHolder {
        ImageView picture;
        TextView name;
        TextView member;
        TextView charm;
        TextView time;

        ViewHolder(View view) {
            picture = (ImageView) view.findViewById(R.id.adapter_send_gifts_iv_picture);
            name = (TextView) view.findViewById(R.id.adapter_send_gifts_tv_name);
            member = (TextView) view.findViewById(R.id.adapter_send_gifts_tv_member);
            charm = (TextView) view.findViewById(R.id.adapter_send_gifts_tv_charm);
            time = (TextView) view.findViewById(R.id.adapter_send_gifts_tv_time);
        }
    }
}
