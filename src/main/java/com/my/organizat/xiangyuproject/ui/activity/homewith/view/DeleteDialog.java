/*
 * Shows a bottom dialog with a cancel option and a delete option. The view is inflated and bound
 * in onCreateView so that both taps reach onClick. Delete reports to the CallbackImp passed at
 * construction and then dismisses; cancel only dismisses.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

public class DeleteDialog extends BottomBaseDialog<DeleteDialog> {

    private CallbackImp callbackImp;

    public DeleteDialog(Context context, CallbackImp imp) {
        super(context);
        callbackImp = imp;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_dialog_delete, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.dialog_tv_exit, R.id.dialog_tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_exit://退出
                superDismiss();
                break;
            case R.id.dialog_tv_delete://删除
                // The callback runs before the dialog closes, so the caller handles the
                // confirmation while the dialog is still showing.
                callbackImp.OnClickDetermine();
                superDismiss();
                break;
        }
    }
}
