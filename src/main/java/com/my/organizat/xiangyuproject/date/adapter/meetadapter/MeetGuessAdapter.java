/*
 * Shows MeetMember entries as rows with a circular avatar, a nickname and an age label whose
 * selected state follows the gender code. Rows are recycled: a new view gets a ViewHolder stored
 * in its tag, and later calls read that holder back instead of looking the views up again.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.MeetMember;

import java.util.List;

/**
 * 描    述: 邂逅适配器
 */
public class MeetGuessAdapter extends BaseAdapter<MeetMember> {

    public MeetGuessAdapter(Context context, List<MeetMember> objects) {
        super(context, objects);
    }

    @Override
    public int getCount() {
        // One row per list entry, with no placeholder row, so an empty list gives zero rows.
        return mDataList.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_adapter_guess_item, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the else branch reuse it for a recycled
            // view.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MeetMember meetMember = mDataList.get(position);

        if (meetMember != null) {
            mImageManager.loadCircleImage(meetMember.getPortrait_url(), holder.answer);
            holder.tv_gender_age.setText(meetMember.getMember_age());
            holder.tv_nickname.setText(meetMember.getMember_nick_name());

            // Gender "1" clears the selected state and "2" sets it; any other value keeps whatever
            // state a recycled row already had.
            switch (meetMember.getMember_gender()) {
                case "1":
                    holder.tv_gender_age.setSelected(false);
                    break;
                case "2":
                    holder.tv_gender_age.setSelected(true);
                    break;
            }
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.user_answer)
        ImageView answer;            //图片
        @BindView(R.id.user_gender_age)
        TextView tv_gender_age;      //性别年龄
        @BindView(R.id.user_nickname)
        TextView tv_nickname;        //名字

        /**
         * This no-argument constructor binds nothing, and getView does not use it.
         */
        public ViewHolder() {
        }

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
