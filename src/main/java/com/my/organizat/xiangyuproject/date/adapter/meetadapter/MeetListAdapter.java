/*
 * Renders MeetMember rows for several member lists, with each member's type choosing what the
 * right-hand side shows: a distance in metres, a follow toggle, a like count, or a ranking badge
 * with a count, charm or level. When the base class flags the list as empty through hasNoData, a
 * placeholder row sized to the screen is shown instead, and getItemViewType decides which layout a
 * new row inflates. Rows are recycled through the holder kept in each view's tag. Taps on the
 * follow icon report the row position back through the CallbackImp given to the constructor.
 */
package com.my.organizat.xiangyuproject.date.adapter.meetadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.MeetMember;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import java.util.List;

import timber.log.Timber;

/**
 * 描    述: 邂逅列表
 */
public class MeetListAdapter extends BaseAdapter<MeetMember>
        implements  View.OnClickListener {

    /**
     * May be null; both follow-icon listeners check it before calling.
     */
    private CallbackImp callbackImp;


    public MeetListAdapter(Context context, List<MeetMember> objects, CallbackImp callbackImp) {
        super(context, objects);
        this.callbackImp = callbackImp;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            // 0: 无数据占位
            if (getItemViewType(position) == 0) {
                // View type 0 is the empty placeholder: its holder has no bound member views, only
                // noDataRootLayout, which is looked up by hand.
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                // Any other view type inflates the member row, and ButterKnife binds all eight of
                // its views.
                convertView = inflater.inflate(R.layout.activity_encounter_item, parent, false);
                holder = new ViewHolder(convertView);

            }
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag, so its views are not looked up
            // again.
            holder = (ViewHolder) convertView.getTag();
        }


        // The branch follows hasNoData rather than the view type, so the two must agree: a
        // member-row holder has a null noDataRootLayout, and a placeholder holder has null member
        // views.
        if (hasNoData) {
            // The placeholder takes the full screen width and two thirds of the screen height; on
            // a 1080×1920 screen that is 1080×1280 pixels.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    getScreenWidth(),
                    getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setGravity(Gravity.CENTER);
            holder.noDataRootLayout.setLayoutParams(lp);
        } else {

            MeetMember meetMember = mDataList.get(position);

            if (meetMember != null) {
                mImageManager.loadCircleImage(meetMember.getPortrait_url(), holder.imageView);
                holder.tv_nickname.setText(meetMember.getMember_nick_name());
                holder.tv_grade.setText(meetMember.getMember_rank());
                holder.tv_gender_age.setText(meetMember.getMember_age());
                holder.tv_constellation.setText(meetMember.getMember_constellation());

                // Gender "1" clears the age label's selected state and "2" sets it; other values
                // keep the state a recycled row already had.
                switch (meetMember.getMember_gender()) {
                    case "1":
                        holder.tv_gender_age.setSelected(false);
                        break;
                    case "2":
                        holder.tv_gender_age.setSelected(true);
                        break;
                }

                // Each case sets the visibility of the count text and the follow icon, because a
                // recycled row may still show widgets from another type; types 4 to 6 show the
                // rank badge through setRankView instead of hiding it.
                switch (meetMember.getType()) {
                    case 0: //邂逅
                        // The distance is followed by 米 (metres), so 350 becomes "350米".
                        holder.tv_attention_number.setText(meetMember.getMeet_distance() + "米");
                        holder.iv_attention_follow.setVisibility(View.GONE);
                        holder.tv_attention_number.setVisibility(View.VISIBLE);
                        holder.tv_item_grade.setVisibility(View.GONE);
                        break;
                    case 1: //送礼人列表

                        // In this list the follow icon is always shown as selected, whatever the
                        // member's sign.
                        holder.iv_attention_follow.setSelected(true);
                        holder.iv_attention_follow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(callbackImp != null){
                                    // The callback gets null plus the row position; position is
                                    // declared final so these anonymous listeners can capture it.
                                    callbackImp.OnClickParameter(null, position);
                                }
                            }
                        });


                        holder.iv_attention_follow.setVisibility(View.VISIBLE);
                        holder.tv_attention_number.setVisibility(View.GONE);
                        holder.tv_item_grade.setVisibility(View.GONE);
                        break;

                    case 2: //粉丝关注列表

                        // Sign "0" shows the icon unselected and "1" selected; any other value
                        // keeps the state left by the row's previous use.
                        switch (meetMember.getSign()) {
                            case "0":
                                holder.iv_attention_follow.setSelected(false);
                                break;
                            case "1":
                                holder.iv_attention_follow.setSelected(true);
                                break;
                        }

                        holder.iv_attention_follow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(callbackImp != null){
                                    callbackImp.OnClickParameter(null, position);
                                }
                            }
                        });
                        holder.iv_attention_follow.setVisibility(View.VISIBLE);
                        holder.tv_attention_number.setVisibility(View.GONE);
                        holder.tv_item_grade.setVisibility(View.GONE);

                        break;
                    case 3: //点赞列表

                        // The like count gets the suffix 次, so 7 becomes "7次".
                        holder.tv_attention_number.setText(meetMember.getCount()+"次");

                        holder.iv_attention_follow.setVisibility(View.GONE);
                        holder.tv_attention_number.setVisibility(View.VISIBLE);
                        holder.tv_item_grade.setVisibility(View.GONE);
                        break;

                    case 4: //他的访问
                        // Types 4 to 6 all colour and show the ranking badge before filling their
                        // own count text.
                        setRankView(holder, meetMember);

                        // The meet count is wrapped in fixed text, so 3 becomes "厢遇3次".
                        holder.tv_attention_number.setText("厢遇" + meetMember.getMember_meet_times()
                                + "次");

                        holder.iv_attention_follow.setVisibility(View.GONE);
                        holder.tv_attention_number.setVisibility(View.VISIBLE);
                        break;

                    case 5: //他的魅力
                        setRankView(holder, meetMember);
                        holder.tv_attention_number.setText(meetMember.getMember_charm());
                        holder.iv_attention_follow.setVisibility(View.GONE);
                        holder.tv_attention_number.setVisibility(View.VISIBLE);
                        break;

                    case 6: //他的等级
                        setRankView(holder, meetMember);

                        // The level gets the suffix 级, so 5 becomes "5级".
                        holder.tv_attention_number.setText(meetMember.getMember_rank()+"级");
                        holder.iv_attention_follow.setVisibility(View.GONE);
                        holder.tv_attention_number.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * Colours the ranking badge by place: rankings "1", "2" and "3" each get their own colour, and
     * every other value, including higher ranks, gets one shared default colour. It then shows the
     * ranking text itself and makes the badge visible.
     */
    private void setRankView(ViewHolder holder, MeetMember meetMember) {
        switch (meetMember.getRanking()) {
            case "1":
                holder.tv_item_grade.setTextColor(Color.parseColor("#FF0A43"));
                break;
            case "2":
                holder.tv_item_grade.setTextColor(Color.parseColor("#F36431"));
                break;
            case "3":
                holder.tv_item_grade.setTextColor(Color.parseColor("#39AD00"));
                break;
            default:
                holder.tv_item_grade.setTextColor(Color.parseColor("#858585"));
                break;
        }

        holder.tv_item_grade.setText(meetMember.getRanking());
        holder.tv_item_grade.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Only the count text's id is matched, and that case just logs; any other id does nothing.
        switch (v.getId()) {
            case R.id.list_item_tv_number:
                Timber.i("------点赞-----------");
                break;

        }
    }

    /**
     * Holds either the eight member views bound by ButterKnife or, for a placeholder, only
     * noDataRootLayout; the fields of the other kind stay null.
     */
    class ViewHolder {
        @BindView(R.id.list_item_grade)
        TextView tv_item_grade; //list_item_grade
        @BindView(R.id.list_item_img_avatar)
        ImageView imageView;            //list_item_img_avatar
        @BindView(R.id.list_item_tv_nickname)
        TextView tv_nickname;        //list_item_tv_nickname
        @BindView(R.id.list_item_tv_grade)
        TextView tv_grade;           //list_item_tv_grade
        @BindView(R.id.list_item_tv_age)
        TextView tv_gender_age;            //list_item_tv_age
        @BindView(R.id.list_item_tv_constellation)
        TextView tv_constellation;   //list_item_tv_constellation
        @BindView(R.id.list_item_tv_number)
        TextView tv_attention_number;          //list_item_tv_number
        @BindView(R.id.list_item_iv_follow)
        ImageView iv_attention_follow;        //list_item_iv_follow

        /**
         * Set by hand in getView for placeholder rows, and not bound by ButterKnife.
         */
        LinearLayout noDataRootLayout;


        public ViewHolder() {
        }

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
