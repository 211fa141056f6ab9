/*
 * Binds member rows for a follow list or a fan list, chosen by the type given at construction,
 * with an empty-state row driven by hasNoData. Each row shows portrait, nickname, rank, age with a
 * gender state, constellation, and a follow icon whose selected state marks a followed member. One
 * listener per bind is shared by the portrait and the icon. It reports the tapped view's id along
 * with the row position, so the caller tells the two taps apart by id.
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
import com.my.organizat.xiangyuproject.date.model.homeusermodel.FansOrFocus;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import java.util.List;

/**
 * Members I follow (type 1) or my fans (type 2). Taps on the portrait and on the follow icon go to
 * callbackImp.OnClickButtonOne with the view id and the row.
 */
public class MyFocusAdapter extends BaseAdapter<FansOrFocus.ListsBean> {
    /**
     * Target of portrait and follow-icon taps. onClick calls it directly, so it must be non-null.
     */
    private CallbackImp callbackImp;
    /**
     * 1 marks the list as my follows. Any other value takes each row's follow state from the
     * bean's sign.
     */
    private int type;

    public MyFocusAdapter(Context context, List<FansOrFocus.ListsBean> objects, CallbackImp callbackImp, int type) {
        super(context, objects);
        this.callbackImp = callbackImp;
        this.type = type;
    }

    @Override
    public void updateListView(List<FansOrFocus.ListsBean> list) {
        // Must run before the base update so hasNoData matches the new list. A null list throws on
        // isEmpty.
        hasNoData = list.isEmpty();
        super.updateListView(list);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Type 0 is the empty-state row. It bypasses the member layout and its holder.
        if (getItemViewType(position) == 0) {
            return getNoDataView(convertView, parent);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_focus, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FansOrFocus.ListsBean bean = mDataList.get(position);
        mImageManager.loadUserCircleImage(bean.getPortrait_url(), holder.portrait);
        holder.nickname.setText(bean.getMember_nick_name());
        holder.rank.setText(bean.getMember_rank());
        holder.genderAge.setText(bean.getMember_age());
        // Selected shows the female icon.
        holder.genderAge.setSelected(!bean.getMember_gender());
        holder.constellation.setText(bean.getMember_constellation());
        // Selected means followed: always so in my follows, by sign in my fans.
        holder.focus.setSelected(type == 1 || bean.getSign());
        // Created on every bind and captures this call's position. Setting it on both views
        // replaces the listeners left from the row's previous use. Example: tapping the portrait
        // on row 2 calls OnClickButtonOne(R.id.iv_portrait, 2).
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackImp.OnClickButtonOne(v.getId(), position);
            }
        };
        holder.portrait.setOnClickListener(click);
        holder.focus.setOnClickListener(click);
        return convertView;
    }

    class ViewHolder {
        ImageView portrait;
        TextView nickname;
        TextView rank;
        TextView genderAge;
        TextView constellation;
        ImageView focus;

        ViewHolder(View view) {
            portrait = (ImageView) view.findViewById(R.id.iv_portrait);
            nickname = (TextView) view.findViewById(R.id.adapter_my_focus_tv_nickname);
            rank = (TextView) view.findViewById(R.id.adapter_my_focus_tv_rank);
            genderAge = (TextView) view.findViewById(R.id.adapter_my_focus_tv_gender_age);
            constellation = (TextView) view.findViewById(R.id.adapter_my_focus_tv_constellation);
            focus = (ImageView) view.findViewById(R.id.iv_click_focus);
        }
    }
}
