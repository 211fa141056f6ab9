/*
 * Renders one row per submitted activity form field on a vote result screen, choosing what to fill
 * from the field's attribute string. getView builds a fresh row and holder each time, then fills
 * either the text block or the choice block. Text answers go straight into labels, radio and
 * checkbox answers become a list of selected ActivityFiledChild items for GridMultiAdapter, and
 * photo answers become Picture items for PictureAdapter. Both choice kinds share the same grid
 * view. Taps on photo cells are forwarded to the CallbackImp given at construction, together with
 * the row position.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.PictureAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityFiled;
import com.my.organizat.xiangyuproject.date.api.model.ActivityFiledChild;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;

/**
 * Description：活动组件投票结果adapter
 */

public class ActivityVoteDetailAdapter extends BaseAdapter<ActivityFiled> {

    /**
     * Receives photo taps from setPicture; it may be null, and then taps are ignored.
     */
    private CallbackImp callBack;

    public ActivityVoteDetailAdapter(Context context, List<ActivityFiled> objects, CallbackImp call) {
        super(context, objects);
        this.callBack = call;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is not reused, so every call inflates and binds a new row; attachToRoot
        // false leaves adding the row to the list itself.
        View view = inflater.inflate(R.layout.adapter_activity_vote_detail, parent, false);

        ActivityVoteDetailAdapterHolder holder = new ActivityVoteDetailAdapterHolder(view);
        ActivityFiled activityFiled = mDataList.get(position);
        if (null != activityFiled) {
            // A Java string switch throws NullPointerException on a null attribute; unknown
            // attributes fall to default, and the row is returned with nothing filled in.
            switch (activityFiled.getField_attribute()) {
                case "text":
                case "textarea":
                    holder.mTvTitle.setText(activityFiled.getField_name());
                    holder.mTvText.setText(activityFiled.getField_value_string());
                    holder.mLlText.setVisibility(View.VISIBLE);
                    break;
                case "radio":
                case "checkbox":
                    setMulti(activityFiled, holder);
                    break;
                case "photo":
                case "photomore":
                    setPicture(activityFiled, holder, position);
                    break;
                default:
                    break;
            }
        }
        return view;
    }

    /**
     * 图片
     */
    private void setPicture(ActivityFiled activityFiled, ActivityVoteDetailAdapterHolder holder, final int pos) {
        // Every Picture here gets type 3, the only type the click listener below acts on. The list
        // is also stored on the field via setPictureList, replacing any earlier list each time the
        // row is redrawn.
        final List<Picture> pictures = new ArrayList<>();
        switch (activityFiled.getField_attribute()) {
            case "photo":
                Picture picture = new Picture();
                picture.setPath(activityFiled.getField_value_string());
                picture.setType(3);
                pictures.add(picture);
                activityFiled.setPictureList(pictures);
                break;
            case "photomore":
                // Iterating a null value list would throw; an empty list yields an empty grid.
                for (String child : activityFiled.getField_value_data()) {
                    Picture pict = new Picture();
                    pict.setType(3);
                    pict.setPath(child);
                    pictures.add(pict);
                }
                activityFiled.setPictureList(pictures);
                break;
        }
        PictureAdapter pictureAdapter = new PictureAdapter(mContext, pictures, null, 9);
        holder.mGdChoice.setAdapter(pictureAdapter);
        holder.mTvChoice.setText(activityFiled.getField_name());
        // pictures is captured final, so the listener indexes the same list the grid shows.
        // position is the cell and pos is the list row: tapping the third photo in row 5 calls
        // onPageSelected(2, 5).
        holder.mGdChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Picture picture = pictures.get(position);
                int type = picture.getType();
                switch (type) {
                    case 3: //已经上传的图片
                        if (callBack != null) {
                            callBack.onPageSelected(position, pos);
                        }
                        break;
                }
            }
        });
        holder.mLlChoice.setVisibility(View.VISIBLE);
    }

    /**
     * 多选
     */
    private void setMulti(ActivityFiled activityFiled, ActivityVoteDetailAdapterHolder holder) {
        // Every child is marked status 1, so the grid lists only the options that were chosen,
        // each shown as selected.
        List<ActivityFiledChild> activityFiledChildList = new ArrayList<>();
        switch (activityFiled.getField_attribute()) {
            case "radio":
                ActivityFiledChild child = new ActivityFiledChild();
                child.setStatus(1);
                // A radio answer is read from the string value first and falls back to the first
                // element of the value list. If both are absent, the single child is still added
                // without a key.
                if (!RxDataTool.isNullString(activityFiled.getField_value_string())) {
                    child.setKey(activityFiled.getField_value_string());
                } else {
                    if (null != activityFiled.getField_value_data()
                            && activityFiled.getField_value_data().size() > 0) {
                        child.setKey(activityFiled.getField_value_data().get(0));
                    }
                }
                activityFiledChildList.add(child);
                break;
            case "checkbox":
                // One selected child is added per stored key, in list order; a null list would
                // throw here.
                for (String key : activityFiled.getField_value_data()) {
                    ActivityFiledChild childCheck = new ActivityFiledChild();
                    childCheck.setKey(key);
                    childCheck.setStatus(1); //已经选中
                    activityFiledChildList.add(childCheck);
                }
                break;
        }
        GridMultiAdapter gridMultiAdapter = new GridMultiAdapter(mContext, activityFiledChildList);
        holder.mGdChoice.setAdapter(gridMultiAdapter);
        holder.mTvChoice.setText(activityFiled.getField_name());
        holder.mLlChoice.setVisibility(View.VISIBLE);
    }


    /**
     * Field names must match those assigned in the binding class that ButterKnife.bind locates for
     * this type.
     */
    class ActivityVoteDetailAdapterHolder {
        @BindView(R.id.adapter_activity_vote_detail_tv_title)
        TextView mTvTitle;
        @BindView(R.id.adapter_activity_vote_detail_tv_text)
        TextView mTvText;
        @BindView(R.id.adapter_activity_vote_detail_ll_text)
        LinearLayout mLlText;
        @BindView(R.id.adapter_activity_vote_detail_tv_choice)
        TextView mTvChoice;
        @BindView(R.id.adapter_activity_sign_gd_choice)
        NonScrollGridView mGdChoice;
        @BindView(R.id.adapter_activity_vote_detail_ll_choice)
        LinearLayout mLlChoice;

        public ActivityVoteDetailAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
