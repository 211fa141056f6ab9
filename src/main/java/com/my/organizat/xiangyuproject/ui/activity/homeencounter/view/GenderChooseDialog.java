/*
 * Popup with two gender options that reports the choice through CallbackImp.OnClickDelete, 2 for
 * girl and 1 for boy, then closes. Its width is set to wrap its content.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.BasePopupWindow;

/**
 * 邂逅选择男女Dialog
 */
public class GenderChooseDialog extends BasePopupWindow {

    private CallbackImp callbackImp;

    public GenderChooseDialog(Activity activity, CallbackImp callbackImp) {
        super(activity);
        this.callbackImp = callbackImp;
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getViewId() {
        return R.layout.dialog_gender_choose;
    }

    @OnClick({R.id.dialog_gender_choose_girl, R.id.dialog_gender_choose_boy})
    public void onViewClicked(View view) {
        // A null callback is allowed; the popup still closes.
        if (callbackImp != null) {
            switch (view.getId()) {
                case R.id.dialog_gender_choose_girl://女生
                    // NearbyPopu uses the same codes: 1 for male and 2 for female.
                    callbackImp.OnClickDelete(2);
                    break;
                case R.id.dialog_gender_choose_boy://男生
                    callbackImp.OnClickDelete(1);
                    break;
            }
        }
        dismiss();
    }


}
