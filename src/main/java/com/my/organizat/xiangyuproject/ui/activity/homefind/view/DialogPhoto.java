/*
 * Bottom sheet that offers two photo sources. A click on dialog_photo_pictures calls onPictures, a
 * click on dialog_photo_album calls onAlbum, and both of these, as well as the exit view, then
 * dismiss the sheet. The callback comes from the constructor and is called directly on those
 * clicks.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

public class DialogPhoto extends BottomBaseDialog<DialogPhoto> {
    private CallbackImp callback;


    public DialogPhoto(Context context, CallbackImp callback) {
        super(context);
        this.callback = callback;

    }


    @OnClick({R.id.dialog_photo_pictures, R.id.dialog_photo_album, R.id.dialog_photo_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_photo_pictures:
                // The callback runs before dismiss, so the sheet is still showing while the caller
                // reacts to the choice.
                callback.onPictures();
                dismiss();
                break;
            case R.id.dialog_photo_album:
                callback.onAlbum();
                dismiss();
                break;
            case R.id.dialog_photo_exit:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_homefind_dialog_photo, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


    }
}
