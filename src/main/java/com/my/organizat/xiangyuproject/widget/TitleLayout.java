/*
 * Header bar with two tabs, meet at position 0 and nearby at position 1, plus a right-hand button,
 * each reporting taps through a CallbackImp. Tapping the tab that is not current switches the
 * highlighted tab and reports onPageSelected. Tapping the current tab flips its arrow icon
 * instead, and reports OnClickButtonOne with the position only on the opening half-turn. Both tab
 * paths share currentPos and isR: isR says whether the next tap on the current tab opens the
 * arrow, and it is reset to true on every switch and by the rotate-back methods.
 */
package com.my.organizat.xiangyuproject.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

/**
 * Description:广场，碰头导航栏
 */

public class TitleLayout extends RelativeLayout implements View.OnClickListener {
    private LinearLayout mMeet;
    private ImageView mMeetIvTip;
    private TextView mMeetTvTip;
    private LinearLayout mNearby;
    private ImageView mNearbyIvTip;
    private TextView mNearbyTvTip;
    private ObjectAnimator animator;
    private boolean isR = true;
    /**
     * Starts at -1 so the first setMeetView or setNearByView call always takes the switch branch
     * and notifies the callback.
     */
    private int currentPos = -1;
    private CallbackImp callbackImp;

    public void setCallbackImp(CallbackImp callbackImp) {
        this.callbackImp = callbackImp;
    }

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private static int getStatusBarHeight(Context context) {

        //获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
    private TextView mRightHead;

    private void init(Context context) {
        inflate(context, R.layout.activity_main_head, this);
        mMeet = (LinearLayout) findViewById(R.id.activity_main_head_ll_meet);
        mNearby = (LinearLayout) findViewById(R.id.activity_main_head_ll_nearby);
        mMeetTvTip = (TextView) findViewById(R.id.activity_main_head_meet_tv_tip);
        mMeetIvTip = (ImageView) findViewById(R.id.activity_main_head_meet_iv_tip);
        mNearbyTvTip = (TextView) findViewById(R.id.activity_main_head_nearby_tv_tip);
        mNearbyIvTip = (ImageView) findViewById(R.id.activity_main_head_nearby_iv_tip);
        mRightHead = (TextView) findViewById(R.id.activity_main_head_iv_right_head);
        mMeet.setOnClickListener(this);
        mNearby.setOnClickListener(this);
        mRightHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_main_head_ll_meet:
                setMeetView();
                break;
            case R.id.activity_main_head_ll_nearby:
                setNearByView();
                break;
            case R.id.activity_main_head_iv_right_head:
                // This path calls callbackImp without the null check used elsewhere, so a callback
                // must be set before the right header can be tapped.
                callbackImp.OnClickButtonOne(3);
                break;
        }
    }

    public void setMeetView() {
        if (currentPos == 0) {
            setRotation(mMeetIvTip);
        } else {
            // The other tab's arrow is snapped back to 0 degrees, so a tab left in its flipped
            // state is not still rotated when the user returns to it.
            resetAnim(mNearbyIvTip);
            isR = true;
            mMeet.setAlpha(1.0f);
            mNearby.setAlpha(0.5f);
            mMeetIvTip.setVisibility(VISIBLE);
            mMeetTvTip.setVisibility(VISIBLE);
            mNearbyTvTip.setVisibility(INVISIBLE);
            mNearbyIvTip.setVisibility(INVISIBLE);
            // The right header is shown only on the meet tab.
            mRightHead.setVisibility(VISIBLE);
            currentPos = 0;
            callBackTo();
        }
    }

    private void callBackTo() {
        if (callbackImp != null) {
            callbackImp.onPageSelected(currentPos);
        }
    }

    public void setNearByView() {
        if (currentPos == 1) {
            setRotation(mNearbyIvTip);
        } else {
            resetAnim(mMeetIvTip);
            isR = true;
            mMeet.setAlpha(0.5f);
            mNearby.setAlpha(1.0f);
            mNearbyIvTip.setVisibility(VISIBLE);
            mNearbyTvTip.setVisibility(VISIBLE);
            mMeetTvTip.setVisibility(INVISIBLE);
            mMeetIvTip.setVisibility(INVISIBLE);
            mRightHead.setVisibility(INVISIBLE);
            currentPos = 1;
            callBackTo();
        }
    }

    private void resetAnim(ImageView imageView) {
        // A 1 ms animation from 0 to 0 sets the rotation to 0 almost at once, and it replaces the
        // animator field.
        animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 0);
        animator.setDuration(1);
        animator.start();
    }

    private void setRotation(ImageView imageView) {
        if (isR) {
            // Opening turns the arrow from 0 to 180 degrees. For example, a second tap on meet
            // reports OnClickButtonOne(0), and a third tap turns the arrow from 180 to 360 without
            // any callback.
            animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 180);
            switch (currentPos) {
                case 0:
                    if (callbackImp != null) {
                        callbackImp.OnClickButtonOne(0);
                    }
                    break;
                case 1:
                    if (callbackImp != null) {
                        callbackImp.OnClickButtonOne(1);
                    }
                    break;
            }
            isR = false;
        } else {
            animator = ObjectAnimator.ofFloat(imageView, "rotation", 180, 360);
            isR = true;
        }
        animator.setDuration(300);
        animator.start();
    }
    public void setMeetRotationBack(){

        // Rotates the meet arrow back from outside this view, and isR becomes true only after 300
        // ms, the length of the animation. new Handler() binds to the calling thread's looper, so
        // this must be called from a thread that has one.
        ObjectAnimator objectAnimator =  ObjectAnimator.ofFloat(mMeetIvTip, "rotation", 180, 360);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isR =true;
            }
        },300);
    }

    public void setNearbyRotationBack(){
        // Same as setMeetRotationBack, but for the nearby arrow.
        ObjectAnimator objectAnimator =  ObjectAnimator.ofFloat(mNearbyIvTip, "rotation", 180, 360);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isR =true;
            }
        },300);
    }
}
