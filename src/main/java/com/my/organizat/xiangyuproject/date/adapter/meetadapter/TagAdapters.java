/*
 * Builds chips for a flow layout of users. Each chip is inflated from one tag layout, shows the
 * user's nickname and takes its background from a fixed array by position. The first chip also
 * gets a left icon whose selected state follows getAender.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagAdapters extends TagAdapter<UserInfo> {

    /**
     * There are six backgrounds and position indexes them directly, so the data list must hold at
     * most six users; a seventh item would index past the end of the array.
     */
    private int[] drawable = {R.drawable.bg_ta_user_tag_1_5, R.drawable.bg_ta_user_tag_2_5
            , R.drawable.bg_ta_user_tag_3_5, R.drawable.bg_ta_user_tag_4_5, R.drawable.bg_ta_user_tag_5_5
            , R.drawable.bg_ta_user_tag_6_5};
    protected Context mContext;
    protected LayoutInflater inflater;
    private ViewGroup mRoot;

    public TagAdapters(Context context, ViewGroup root, List<UserInfo> datas) {
        super(datas);
        mContext = context;
        mRoot = root;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserInfo userInfo) {
        // The view is inflated against mRoot with attachToRoot false, so layout params come from
        // that root while the flow layout adds the view itself.
        View view = inflater.inflate(R.layout.activity_encounter_ta_user_tag_item, mRoot, false);
        TextView textViewTag = (TextView) view.findViewById(R.id.tv_tag_name);
        if (position == 0) {
            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.item_male_girl);
            textViewTag.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
            textViewTag.setCompoundDrawablePadding(10);
            // The chip is selected when getAender returns false, so the icon and text can reflect
            // the flag through the selected state.
            textViewTag.setSelected(!userInfo.getAender());
        }

        textViewTag.setText(userInfo.getNickname());
        textViewTag.setBackgroundResource(drawable[position]);
        return view;
    }

}
