/*
 * RecyclerView adapter that shows one MeetMember per card: onCreateViewHolder inflates the card
 * layout, and onBindViewHolder fills in the portrait, texts and follow/like icons and attaches
 * three click handlers. Tapping follow or like disables that button, runs a short animation that
 * swaps its icon and re-enables it when done, then reports the adapter position to the CallbackImp
 * (OnClickParameter for follow, OnClickButtonOne for like). Tapping the card body opens
 * EncounterTAActivity for that member. The list passed to the constructor is kept by reference, so
 * callers change it and notify the adapter to update cards.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acmenxd.toaster.Toaster;
import com.bumptech.glide.Glide;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.MeetMember;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in; getItemCount treats null as empty.
     */
    private List<MeetMember> meetMemberList;
    private Context mContext;
    /**
     * May be null; the follow and like handlers then do nothing at all, not even animate.
     */
    private CallbackImp callbackImp;
    private int height;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }

    /**
     * Built from the constructor's context and used only to load the portrait URL.
     */
    protected ImageManager mImageManager;

    public CardAdapter(Context mContext, List<MeetMember> mList, CallbackImp callbackImp) {
        this.meetMemberList = mList;
        this.mContext = mContext;
        this.callbackImp = callbackImp;
        this.mImageManager = new ImageManager(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still gives the root its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_encounter_view_pager_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps the texts, icons and
        // listeners of whatever member it showed before.
        final MeetMember meetMember = meetMemberList.get(position);
        if (meetMember != null) {
            Timber.e(position + "====meetadapter=111===" + meetMember.getIs_follow());
            // The third argument is 200dp converted to pixels for the current screen density.
            mImageManager.loadUrlImage(meetMember.getPortrait_url(), holder.imageView, RxImageTool.dp2px(200));
            holder.tv_nickname.setText(meetMember.getMember_nick_name());
            holder.tv_grade.setText(meetMember.getMember_rank());
            holder.tv_gender_age.setText(meetMember.getMember_age());
            // Switching on a String throws NullPointerException if the gender is null; values
            // other than "1" or "2" leave the previous drawable on a recycled holder.
            switch (meetMember.getMember_gender()) {
                case "1":
                    holder.tv_gender_age.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_meet_male), null, null, null);
                    break;
                case "2":
                    holder.tv_gender_age.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_meet_girl), null, null, null);
                    break;
            }
            holder.tv_constellation.setText(meetMember.getMember_constellation());
            // The null check comes first, so isNullString is never called with null; either null
            // or an empty result from it hides the view.
            holder.tv_constellation.setVisibility(meetMember.getMember_constellation() == null ? View.GONE : RxDataTool.isNullString(meetMember.getMember_constellation()) ? View.GONE : View.VISIBLE);
            holder.tv_attention_number.setText(meetMember.getMember_attention_number());
            holder.tv_charm_number.setText(meetMember.getMember_charm());
            holder.tv_like_number.setText(meetMember.getMember_likes());

            // For a meet count of 3 this shows "与TA厢遇3次"; a null count shows as the text "null".
            holder.tv_number.setText("与TA厢遇" + meetMember.getMeet_count() + "次");

            Timber.e(position + "====meetadapter=444===" + meetMember.getIs_follow());
            // "0" shows icon_meet_attention and "1" shows icon_meet_attention_n, the same two
            // icons setAttentionView swaps between; any other value leaves the image from the
            // previous bind.
            switch (meetMember.getIs_follow()) {
                case "0":
                    Glide.with(mContext)
                            .load(R.mipmap.icon_meet_attention)
                            .into(holder.imageView_attention);
                    Timber.e(position + "====meetadapter=222===" + meetMember.getIs_follow());

                    break;
                case "1":
                    Glide.with(mContext)
                            .load(R.mipmap.icon_meet_attention_n)
                            .into(holder.imageView_attention);
                    Timber.e(position + "====meetadapter=333===" + meetMember.getIs_follow());

                    break;
            }

            switch (meetMember.getIs_like()) {
                case "0":
                    Glide.with(mContext)
                            .load(R.mipmap.icon_meet_praise)
                            .into(holder.imageView_like);
                    break;
                case "1":
                    Glide.with(mContext)
                            .load(R.mipmap.icon_meet_praise_n)
                            .into(holder.imageView_like);
                    break;
            }

            // A new listener is set on every bind, capturing this holder's member and bind-time
            // position, so the callback receives that position even if the item has since moved.
            holder.imageView_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbackImp != null) {
                        // Disabled before the animation starts; only the end listener inside
                        // setAttentionView makes it clickable again, which blocks repeated taps
                        // while it plays.
                        holder.imageView_attention.setClickable(false);
                        setAttentionView(holder, meetMember);
                        // The animation is started first and the callback is told second, with a
                        // null view and the position.
                        callbackImp.OnClickParameter(null, position);
                    }
                }
            });
            holder.imageView_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbackImp != null) {
                        // Only an is_like of "0" starts the animation and callback; any other
                        // value shows a toast saying the member was already liked. The follow
                        // button has no such check, so it toggles in both directions.
                        if (meetMember.getIs_like().equals("0")) {
                            holder.imageView_like.setClickable(false);
                            setLikeView(holder, meetMember);
                            callbackImp.OnClickButtonOne(null, position);
                        }else {
                            Toaster.show("您已经赞过了");
                        }
                    }
                }
            });

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the member id under the key "id" to EncounterTAActivity.
                    mContext.startActivity(new Intent(mContext, EncounterTAActivity.class).putExtra("id", meetMember.getMember_id()));
                }
            });

        }
    }

    /**
     * Builds a 300 ms pulse on the like button, scaling 1 to 2 and back to 1. When is_like is "0"
     * it first plays a 500 ms flight of the likeIv overlay: 100 px right, 300 px up, fading to
     * alpha 0 and shrinking to 0.3 scale. Its end sets the filled praise icon and starts the
     * pulse, whose end re-enables the button, about 800 ms in total. Otherwise only the pulse runs
     * and its end restores the outline icon.
     */
    private void setLikeView(final ViewHolder holder, final MeetMember meetMember) {
        ObjectAnimator scaleXs = ObjectAnimator.ofFloat(holder.imageView_like, "scaleX", 1, 2f, 1);
        ObjectAnimator scaleYs = ObjectAnimator.ofFloat(holder.imageView_like, "scaleY", 1, 2f, 1);
        final AnimatorSet animatorSets = new AnimatorSet();
        // play().with() runs the X and Y scale animators at the same time, not one after another.
        animatorSets.play(scaleXs).with(scaleYs);
        animatorSets.setDuration(300);
        if (meetMember.getIs_like().equals("0")) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(holder.likeIv, "translationX", 0, 100);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(holder.likeIv, "translationY", 0, -300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.likeIv, "alpha", 1, 0);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.likeIv, "scaleX", 1, 0.3f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.likeIv, "scaleY", 1, 0.3f);
            AnimatorSet animatorSet = new AnimatorSet();
            // All five animators of the flight run together for the set's 500 ms.
            animatorSet.play(animatorX).with(animatorY).with(alpha).with(scaleX).with(scaleY);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.imageView_like.setImageResource(R.mipmap.icon_meet_praise_n);
                    animatorSets.start();
                }
            });
            // Added before any start call so it is registered by the time the chained pulse ends.
            animatorSets.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.imageView_like.setClickable(true);
                }
            });
            animatorSet.setDuration(500);
            animatorSet.start();
        }else {
            animatorSets.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.imageView_like.setImageResource(R.mipmap.icon_meet_praise);
                    holder.imageView_like.setClickable(true);
                }
            });
            animatorSets.start();
        }

    }

    /**
     * Same two-stage sequence as setLikeView for the follow button, but the attentionIv overlay
     * flies 100 px left instead of right. Since the follow click never checks is_follow first,
     * both branches are reached: "0" plays the flight, then sets icon_meet_attention_n and pulses,
     * while any other value only pulses and restores icon_meet_attention.
     */
    private void setAttentionView(final ViewHolder holder, final MeetMember meetMember) {

        ObjectAnimator scaleXs = ObjectAnimator.ofFloat(holder.imageView_attention, "scaleX", 1, 2f, 1);
        ObjectAnimator scaleYs = ObjectAnimator.ofFloat(holder.imageView_attention, "scaleY", 1, 2f, 1);
        final AnimatorSet animatorSets = new AnimatorSet();
        animatorSets.play(scaleXs).with(scaleYs);
        animatorSets.setDuration(300);
        if (meetMember.getIs_follow().equals("0")) {
            // Start values are given explicitly, so each run starts the overlay from its original
            // spot even though the last run left it shifted and at alpha 0.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(holder.attentionIv, "translationX", 0, -100);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(holder.attentionIv, "translationY", 0, -300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.attentionIv, "alpha", 1, 0);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.attentionIv, "scaleX", 1, 0.3f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.attentionIv, "scaleY", 1, 0.3f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorX).with(animatorY).with(alpha).with(scaleX).with(scaleY);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.imageView_attention.setImageResource(R.mipmap.icon_meet_attention_n);
                    animatorSets.start();
                }
            });
            animatorSets.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.imageView_attention.setClickable(true);
                }
            });
            animatorSet.setDuration(500);
            animatorSet.start();
        } else {
            animatorSets.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.imageView_attention.setImageResource(R.mipmap.icon_meet_attention);
                    holder.imageView_attention.setClickable(true);
                }
            });
            animatorSets.start();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of throwing.
        return meetMemberList == null ? 0 : meetMemberList.size();
    }

    /**
     * Fields are left package-private and unprivate so ButterKnife.bind can assign them through
     * the CardAdapter$ViewHolder_ViewBinding class, which reads each id from the matching
     * annotation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_user)
        LinearLayout layout;
        @BindView(R.id.meet_img)
        ImageView imageView;
        @BindView(R.id.meet_tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.meet_tv_grade)
        TextView tv_grade;
        @BindView(R.id.meet_tv_gender_age)
        TextView tv_gender_age;
        @BindView(R.id.meet_tv_constellation)
        TextView tv_constellation;
        @BindView(R.id.meet_tv_attention_number)
        TextView tv_attention_number;
        @BindView(R.id.meet_tv_charm_number)
        TextView tv_charm_number;
        @BindView(R.id.meet_tv_like_number)
        TextView tv_like_number;
        @BindView(R.id.meet_tv_number)
        TextView tv_number;
        @BindView(R.id.meet_img_attention)
        ImageView imageView_attention;
        /**
         * Overlay image that setAttentionView animates upward and fades out, separate from the
         * follow button itself.
         */
        @BindView(R.id.activity_encounter_view_iv_meet_img_attention)
        ImageView attentionIv;
        @BindView(R.id.meet_img_like)
        ImageView imageView_like;
        @BindView(R.id.activity_encounter_view_iv_meet_img_like)
        ImageView likeIv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }


}
