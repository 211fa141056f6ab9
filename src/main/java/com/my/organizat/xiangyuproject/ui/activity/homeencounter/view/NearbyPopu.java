/*
 * Popup that filters nearby users by gender and is opened from a TitleLayout. A choice is sent as
 * CallbackImp.OnClickSelect, 1 for male or 2 for female. Every close resets the title's nearby
 * indicator through the overridden dismiss.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.BasePopupWindow;
import com.my.organizat.xiangyuproject.widget.TitleLayout;

public class NearbyPopu extends BasePopupWindow {
    private CallbackImp callbackImp;
    private TitleLayout titleLayout;

    public NearbyPopu(Activity context, CallbackImp callbackImp, TitleLayout titleLayout) {
        super(context);
        this.callbackImp = callbackImp;
        this.titleLayout = titleLayout;
    }

    @Override
    public int getViewId() {
        return R.layout.popu_nearby;
    }


    @OnClick({R.id.popu_nearby_male, R.id.popu_nearby_female})
    public void onViewClicked(View view) {
        // Even without a callback, the click closes the popup.
        if (callbackImp != null) {
            switch (view.getId()) {
                case R.id.popu_nearby_male://男
                    callbackImp.OnClickSelect(1);
                    break;
                case R.id.popu_nearby_female://女
                    callbackImp.OnClickSelect(2);
                    break;
            }
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // The window closes before the title rotation is restored. titleLayout must be non-null
        // here.
        super.dismiss();
        titleLayout.setNearbyRotationBack();
    }
}
