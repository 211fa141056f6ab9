/*
 * Popup menu of encounter lists and rankings, opened from a TitleLayout. Each option sends one int
 * code to CallbackImp.OnClickParameter, and the popup then closes. Every close goes through the
 * overridden dismiss, which resets the title's rotated meet indicator.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.BasePopupWindow;
import com.my.organizat.xiangyuproject.widget.TitleLayout;

/**
 * 邂逅PopupWindow
 */
public class EncounterMeetPopu extends BasePopupWindow {

    private CallbackImp callbackImp;
    /**
     * Kept so that dismiss can reset the meet indicator however the popup is closed.
     */
    private TitleLayout titleLayout;

    public EncounterMeetPopu(Activity activity, CallbackImp callbackImp, TitleLayout titleLayout) {
        super(activity);
        this.callbackImp = callbackImp;
        this.titleLayout = titleLayout;
    }

    @Override
    public int getViewId() {
        return R.layout.popu_encounter_meet;
    }



    @OnClick({R.id.popu_encounter_meet_tv_meet, R.id.popu_encounter_meet_tv_my_follow, R.id.popu_encounter_meet_tv_my_fans, R.id.popu_encounter_meet_tv_today, R.id.popu_encounter_meet_tv_week, R.id.popu_encounter_meet_tv_month, R.id.popu_encounter_meet_tv_total,R.id.popu_encounter_meet_tv_meet_list,R.id.popu_encounter_meet_tv_charisma_list,R.id.popu_encounter_meet_tv_rank_list})
    public void onViewClicked(View view) {
        // Without a callback a click still closes the popup.
        if (callbackImp!=null){
            // The codes are 0 for my encounters, 1 for following, 2 for fans, 3 to 5 for the
            // encounter, charm and rank lists, and 7 to 10 for day, week, month and total. Code 6
            // is not sent from here.
            switch (view.getId()) {
                case R.id.popu_encounter_meet_tv_meet://我的邂逅
                    callbackImp.OnClickParameter(0);
                    break;
                case R.id.popu_encounter_meet_tv_my_follow://我的关注
                    callbackImp.OnClickParameter(1);
                    break;
                case R.id.popu_encounter_meet_tv_my_fans://我的粉丝
                    callbackImp.OnClickParameter(2);
                    break;
                case R.id.popu_encounter_meet_tv_today://当日
                    callbackImp.OnClickParameter(7);
                    break;
                case R.id.popu_encounter_meet_tv_week://周
                    callbackImp.OnClickParameter(8);
                    break;
                case R.id.popu_encounter_meet_tv_month://月
                    callbackImp.OnClickParameter(9);
                    break;
                case R.id.popu_encounter_meet_tv_total://总
                    callbackImp.OnClickParameter(10);
                    break;
                case R.id.popu_encounter_meet_tv_meet_list://我的邂逅列表
                    callbackImp.OnClickParameter(3);
                    break;
                case R.id.popu_encounter_meet_tv_charisma_list://魅力值排行榜
                    callbackImp.OnClickParameter(4);
                    break;
                case R.id.popu_encounter_meet_tv_rank_list://排行榜
                    callbackImp.OnClickParameter(5);
                    break;
            }
        }
        // This calls the override below, so the title indicator is restored after every choice.
        dismiss();
    }

    @Override
    public void dismiss() {
        // The window closes before the title's rotation is restored. titleLayout must be non-null,
        // or every close fails.
        super.dismiss();
        titleLayout.setMeetRotationBack();
    }

}
