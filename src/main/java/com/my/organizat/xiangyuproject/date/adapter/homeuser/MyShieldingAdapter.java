/*
 * Binds member rows for a shielded list or a blacklist, chosen by the type given at construction,
 * with an empty-state row driven by hasNoData. Each row shows portrait, nickname, rank, age with a
 * gender state, constellation, and a cancel button labelled for that list. One listener per bind
 * is shared by the portrait and the button. It reports the tapped view's id with the row position,
 * so the caller tells the two taps apart by id.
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
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Shielding;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import java.util.List;

/**
 * Shielded members (type 0) or blacklisted members (type 1). Taps on the portrait and on the
 * cancel button go to callbackImp.OnClickButtonOne with the view id and the row.
 */
public class MyShieldingAdapter extends BaseAdapter<Shielding> {
    /**
     * Receives portrait and cancel taps. onClick calls it directly, so it must be non-null.
     */
    private CallbackImp callbackImp;
    /**
     * 0 labels the button for removing a shield. Any other value, not only 1, gives the
     * blacklist-removal label.
     */
    private int type;

    public MyShieldingAdapter(Context context, List<Shielding> objects, CallbackImp callbackImp, int type) {
        super(context, objects);
        this.callbackImp = callbackImp;
        this.type = type;
    }

    @Override
    public void updateListView(List<Shielding> list) {
        // Set before delegating, so hasNoData matches the new list. The list must be non-null,
        // since isEmpty is called on it.
        hasNoData = list.isEmpty();
        super.updateListView(list);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Type 0 is the empty-state row. It returns before the member layout and holder are
        // touched.
        if (getItemViewType(position) == 0) {
            return getNoDataView(convertView, parent);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_shielding, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Shielding shielding = mDataList.get(position);
        mImageManager.loadUserCircleImage(shielding.getPortrait_url(), holder.portrait);
        holder.nickname.setText(shielding.getMember_nick_name());
        holder.rank.setText(shielding.getMember_rank());
        holder.genderAge.setText(shielding.getMember_age());
        // Selected shows the female icon.
        holder.genderAge.setSelected(!shielding.getMember_gender());
        holder.constellation.setText(shielding.getMember_constellation());
        // The label depends only on the adapter-wide type, so every row in one list offers the
        // same action.
        holder.cancel.setText(type == 0 ? "取消屏蔽" : "移出黑名单");
        // Created on every bind and captures this call's position, replacing the listeners a
        // recycled row carried. Example: tapping cancel on row 0 calls
        // OnClickButtonOne(R.id.tv_click_shielding, 0).
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackImp.OnClickButtonOne(v.getId(), position);
            }
        };
        holder.portrait.setOnClickListener(click);
        holder.cancel.setOnClickListener(click);
        return convertView;
    }

    class ViewHolder {
        ImageView portrait;
        TextView nickname;
        TextView rank;
        TextView genderAge;
        TextView constellation;
        TextView cancel;

        ViewHolder(View view) {
            portrait = (ImageView) view.findViewById(R.id.iv_portrait);
            nickname = (TextView) view.findViewById(R.id.adapter_my_shielding_tv_nickname);
            rank = (TextView) view.findViewById(R.id.adapter_my_shielding_tv_rank);
            genderAge = (TextView) view.findViewById(R.id.adapter_my_shielding_tv_gender_age);
            constellation = (TextView) view.findViewById(R.id.adapter_my_shielding_tv_constellation);
            cancel = (TextView) view.findViewById(R.id.tv_click_shielding);
        }
    }
}
