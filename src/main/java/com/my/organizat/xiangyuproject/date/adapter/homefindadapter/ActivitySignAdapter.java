/*
 * Builds one row of an activity sign-up form for each ActivityFiled, picking the widgets by the
 * field's attribute: a one-line or multi-line text box, an option grid for radio and checkbox, or
 * a picture grid for photo and photomore. Each row writes the user's input straight back into the
 * ActivityFiled objects of mDataList, so the list itself holds the answers once the form is filled
 * in. For the phone and QQ keys, when type is 1, a switcher toggles the field's status between 0
 * and 1. Taps on pictures go out through callbackImp, carrying the field position and, when a
 * picture is opened, the picture index as well.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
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

/**
 * 活动报名适配器
 */
public class ActivitySignAdapter extends BaseAdapter<ActivityFiled> {

    /**
     * getView handles only 0 and 1. With 0 the switcher of a phone or QQ field is hidden; with 1
     * it is shown and toggles the field's status. A new value takes effect only on rows built
     * after it is set.
     */
    private int type = 0;  //类型 1 时电话和QQ字段显示开关

    public void setType(int t) {
        type = t;
    }


    /**
     * Receives taps from the picture grid in setPicture; when it is null, those taps do nothing.
     */
    private CallbackImp callbackImp;

    public ActivitySignAdapter(Context mContext, List<ActivityFiled> mDataList, CallbackImp callbackImp) {
        super(mContext, mDataList);

        this.callbackImp = callbackImp;
    }


    /**
     * Holds the views of one row. The row contains both a text block and a choice block, and
     * getView makes visible only the block that fits the field attribute.
     */
    class ActivitySignAdapterHolder {
        @BindView(R.id.adapter_activity_sign_tv_text)
        TextView mTvText;
        @BindView(R.id.adapter_activity_sign_et_text)
        EditText mEtText;
        @BindView(R.id.adapter_activity_sign_tv_switcher)
        TextView mSwitcher;

        @BindView(R.id.adapter_activity_sign_ll_text)
        LinearLayout mLlText;

        @BindView(R.id.adapter_activity_sign_tv_choice)
        TextView mTvChoice;
        @BindView(R.id.adapter_activity_sign_gd_choice)
        NonScrollGridView mGdChoice;


        @BindView(R.id.adapter_activity_sign_ll_choice)
        LinearLayout mLlChoice;

        public ActivitySignAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        // Counts every entry, null ones included; getView returns a bare inflated row for a null
        // entry.
        return mDataList.size();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so each TextWatcher and
        // click listener is attached to a fresh view.
        final View view = inflater.inflate(R.layout.adapter_activity_sign, parent, false);
        final ActivitySignAdapterHolder holder = new ActivitySignAdapterHolder(view);
        final ActivityFiled activityFiled = mDataList.get(position);
        if (activityFiled != null) {

            // Seeds the answer from the stored string each time the row is built. An attribute
            // outside the six cases below leaves the row with nothing made visible by this method.
            activityFiled.setAnswer(activityFiled.getField_value_string());
            //text 和 textarea 用输入框，checkbox 和 radio 用选择按钮
            switch (activityFiled.getField_attribute()) {
                //输入框
                case "text":
                    holder.mTvText.setText(activityFiled.getField_name());
                    holder.mEtText.setLines(1);
                    holder.mEtText.setText(activityFiled.getAnswer());
                    // The keys contacts_tel, qq and tel get a numeric keypad; every other text
                    // field takes plain text and hides the switcher.
                    if (activityFiled.getField_key().equals("contacts_tel") || activityFiled.getField_key().equals("qq") || activityFiled.getField_key().equals("tel")) {
                        holder.mEtText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        switch (type) {
                            case 0:
                                holder.mSwitcher.setVisibility(View.GONE);
                                break;
                            case 1:
                                // A status of 0 or 1 sets the switcher's starting selected state;
                                // any other status leaves that state as it is.
                                switch (activityFiled.getStatus()) {
                                    case 0:
                                        holder.mSwitcher.setSelected(false);
                                        break;
                                    case 1:
                                        holder.mSwitcher.setSelected(true);
                                        break;
                                }
                                holder.mSwitcher.setVisibility(View.VISIBLE);
                                holder.mSwitcher.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Toggles the status: 0 becomes 1, and any non-zero value,
                                        // not only 1, becomes 0.
                                        if (activityFiled.getStatus() == 0) {
                                            activityFiled.setStatus(1);
                                            holder.mSwitcher.setSelected(true);
                                        } else {
                                            activityFiled.setStatus(0);
                                            holder.mSwitcher.setSelected(false);
                                        }

                                    }
                                });
                                break;
                        }
                    } else {
                        holder.mSwitcher.setVisibility(View.GONE);
                        holder.mEtText.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Writes the typed text into both the captured field and the entry of
                    // mDataList at this position. These are the same object unless the list entry
                    // was replaced after the row was built.
                    holder.mEtText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            activityFiled.setAnswer(s.toString());
                            mDataList.get(position).setAnswer(s.toString());
                            activityFiled.setField_value_string(s.toString());
                            mDataList.get(position).setField_value_string(s.toString());

                        }
                    });


                    holder.mLlText.setVisibility(View.VISIBLE);
                    break;
                //输入框
                case "textarea":
                    holder.mTvText.setText(activityFiled.getField_name());
                    holder.mEtText.setText(activityFiled.getAnswer());
                    // Multi-line text input; unlike the text case, no setLines call limits it to
                    // one line.
                    holder.mEtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

                    holder.mEtText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            activityFiled.setAnswer(s.toString());
                            mDataList.get(position).setAnswer(s.toString());
                            activityFiled.setField_value_string(s.toString());
                            mDataList.get(position).setField_value_string(s.toString());

                        }
                    });
                    holder.mLlText.setVisibility(View.VISIBLE);
                    break;
                //单选多选按钮
                case "radio":
                    // Radio and checkbox share setMulti, which reads the attribute again on each
                    // tap to choose between single and multiple selection.
                    setMulti(activityFiled, holder);
                    break;
                //单选多选按钮
                case "checkbox":
                    setMulti(activityFiled, holder);
                    break;
                //相册或者拍摄
                case "photo":
                    // photo passes 1 and photomore passes 9 as the len argument of PictureAdapter.
                    setPicture(activityFiled, holder, 1, position);
                    break;
                //相册或者拍摄
                case "photomore":
                    setPicture(activityFiled, holder, 9, position);
                    break;
            }
            return view;
        } else {
            return view;

        }

    }

    /**
     * Fills the choice grid with the field's options. A tap changes the option statuses in place,
     * with status 1 marking a chosen option, and then redraws the grid.
     */
    private void setMulti(final ActivityFiled activityFiled, ActivitySignAdapterHolder holder) {
        final List<ActivityFiledChild> childList = activityFiled.getField_value();

        final GridMultiAdapter gridMultiAdapter = new GridMultiAdapter(mContext, activityFiled.getField_value());
        holder.mGdChoice.setAdapter(gridMultiAdapter);
        holder.mGdChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tap position indexes childList directly, so this list must line up with the
                // options that GridMultiAdapter shows.
                ActivityFiledChild child = childList.get(position);

                switch (activityFiled.getField_attribute()) {
                    case "radio":

                        // Radio: every option is cleared and then the tapped one is marked, so
                        // exactly one has status 1. For example, tapping index 2 of three options
                        // leaves the statuses 0, 0, 1.
                        for (int i = 0; i < childList.size(); i++) {
                            childList.get(i).setStatus(0);
                        }
                        child.setStatus(1);
                        break;
                    case "checkbox":
                        // Checkbox: only the tapped option flips, and any non-zero status becomes
                        // 0.
                        if (child.getStatus() == 0) {
                            child.setStatus(1);
                        } else {
                            child.setStatus(0);
                        }
                        break;
                }
                gridMultiAdapter.notifyDataSetChanged();
            }
        });

        holder.mTvChoice.setText(activityFiled.getField_name());


        holder.mLlChoice.setVisibility(View.VISIBLE);

    }

    /**
     * Sets up the picture grid for the field at position pos, passing len on to PictureAdapter.
     * The picture list is stored on the field, so it outlives the row, which is rebuilt on every
     * getView.
     */
    private void setPicture(final ActivityFiled activityFiled, ActivitySignAdapterHolder holder, final int len, final int pos) {
        final List<Picture> list;
        // On the first build the list is created and stored with one default Picture entry; later
        // builds reuse the stored list.
        if (activityFiled.getPictureList() == null) {
            list = new ArrayList<>();
            activityFiled.setPictureList(list);
            activityFiled.getPictureList().add(new Picture());
        } else {
            list = activityFiled.getPictureList();
        }

        final PictureAdapter pictureAdapter = new PictureAdapter(mContext, list, null, len);

        pictureAdapter.setCallbackImp(new CallbackImp() {
            @Override
            public void OnClickParameter(@NonNull Object sign) {
                super.OnClickParameter(sign);
                // The sign from PictureAdapter is taken as the index of the picture to remove; a
                // sign that is not an Integer fails this cast.
                int posi = (int) sign;
                list.remove(posi);
                pictureAdapter.notifyDataSetChanged();
            }
        });
        holder.mGdChoice.setAdapter(pictureAdapter);

        holder.mGdChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Picture picture = list.get(position);
                // Type 0 reports only the field position through OnClickParameter. Types 1 and 4
                // report the tapped picture index and the field position through onPageSelected.
                // Any other type is ignored.
                switch (picture.getType()) {
                    case 0:

                        if (callbackImp != null) {
                            callbackImp.OnClickParameter(pos);
                        }
                        break;
                    case 1:
                    case 4:
                        if (callbackImp != null) {
                            callbackImp.onPageSelected(position, pos);
                        }
                        break;
                }

            }
        });

        holder.mTvChoice.setText(activityFiled.getField_name());

        holder.mLlChoice.setVisibility(View.VISIBLE);

    }
}
