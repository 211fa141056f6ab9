/*
 * Confirmation dialog that shows a caller-supplied message with cancel and confirm buttons and
 * reports the choice through a CallbackImp. onCreateView sets a bounce-in and slide-out animation,
 * inflates the layout, binds the three text views and puts the title into the message view. Each
 * button calls its callback method first and then dismisses the dialog.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.animation.BounceEnter.BounceTopEnter;
import flyco.animation.SlideExit.SlideBottomExit;
import flyco.dialog.widget.internal.BaseAlertDialog;

/**
 * 退出登陆
 */

public class DialogQuite extends BaseAlertDialog<DialogQuite> {

    @BindView(R.id.tv_dialog_text)
    TextView tvDialogQuite;
    @BindView(R.id.tv_dialog_setting_quite_cancel)
    TextView tvDialogSettingQuiteCancel;
    @BindView(R.id.tv_dialog_setting_quite_sure)
    TextView tvDialogSettingQuiteSure;
    /**
     * Must be non-null by the time a button is pressed, since onViewClicked calls it directly;
     * cancel maps to OnClickCancel and confirm to OnClickAdd.
     */
    private CallbackImp callbackImp;
    private String title;

    public DialogQuite(Context context, CallbackImp imp, String title) {
        super(context);
        callbackImp = imp;
        this.title = title;
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(mContext, R.layout.dialog_home_user_quite, null);
        // Binding has to come before setText, because tvDialogQuite stays null until bind fills
        // it.
        ButterKnife.bind(this, inflate);
        tvDialogQuite.setText(title);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    @OnClick({R.id.tv_dialog_setting_quite_cancel, R.id.tv_dialog_setting_quite_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_setting_quite_cancel:
                callbackImp.OnClickCancel();
                superDismiss();
                break;
            case R.id.tv_dialog_setting_quite_sure:
                callbackImp.OnClickAdd();
                superDismiss();
                break;
        }
    }
}
