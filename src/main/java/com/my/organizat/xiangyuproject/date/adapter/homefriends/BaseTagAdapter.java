/*
 * Adapts a list of UserInfo into tag views for a FlowLayout. Each tag is inflated from an item
 * layout and shows the user's nickname. Its background is one of six drawables, picked at random
 * on every getView call, so the colors change each time the tags are rebuilt.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefriends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class BaseTagAdapter extends TagAdapter<UserInfo> {

    protected Context mContext;
    protected LayoutInflater inflater;
    private ViewGroup mRoot;
    /**
     * Holds six backgrounds, matching the bound of nextInt(6) below, which yields 0 to 5.
     */
    private int[] drawable = new int[]{
            R.drawable.bg_ta_user_tag_1_5, R.drawable.bg_ta_user_tag_2_5, R.drawable.bg_ta_user_tag_3_5,
            R.drawable.bg_ta_user_tag_4_5, R.drawable.bg_ta_user_tag_5_5, R.drawable.bg_ta_user_tag_6_5
    };

    public BaseTagAdapter(Context mContext,ViewGroup mRoot, List<UserInfo> mDatas) {
        super(mDatas);
        this.mContext = mContext;
        this.mRoot = mRoot;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserInfo userInfo) {
        // Passing mRoot with attachToRoot false lets the item's layout params be resolved against
        // mRoot, while the FlowLayout itself adds the returned view.
        View view = inflater.inflate(R.layout.activity_encounter_ta_user_tag_item, mRoot, false);
        TextView textViewTag = view.findViewById(R.id.tv_tag_name);
        textViewTag.setText(userInfo.getNickname());
        // A fresh Random on each call means one tag can get a different background every time the
        // FlowLayout asks for its view again.
        int pos = new Random().nextInt(6);
        Timber.i("position==="+pos);
        textViewTag.setBackgroundResource(drawable[pos]);
        return view;
    }

}
