/*
 * Shows a bottom dialog that either confirms deleting the item at a stored list position or
 * cancels. The callback and position are fixed when the dialog is built. onCreateView inflates the
 * layout and binds both click targets; confirming reports the stored position to the callback and
 * then closes the dialog.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

public class DialogDelete extends BottomBaseDialog<DialogDelete> {

    private CallbackImp callback;
    private int position;

    public DialogDelete(Context context, CallbackImp callback, int position) {
        super(context);
        this.callback = callback;
        this.position = position;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_home_user_dialog_publish_delete, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.dialog_delete, R.id.delete_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_delete:
                // The callback runs before the dialog is dismissed, so the caller receives the
                // position while the dialog is still showing.
                callback.OnClickDelete(position);
                superDismiss();
                break;
            case R.id.delete_exit:
                superDismiss();
                break;
        }
    }


}
