/*
 * A bottom-sheet dialog offering three choices: take a photo, pick one picture from the album, or
 * cancel. Each choice closes the dialog. The constructor builds a PictureSelector on mContext cast
 * to Activity, so the dialog must be created with an Activity context. onCreateView inflates the
 * layout and binds onClick to the three ids. The camera and gallery flows both crop to a square
 * 350×350 image with compression, and deliver the result to the host Activity's onActivityResult
 * under request code 188.
 */
package com.my.organizat.xiangyuproject.ui.activity.login.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.my.organizat.xiangyuproject.R;

import flyco.dialog.widget.base.BottomBaseDialog;

public class DialogPhoto extends BottomBaseDialog<DialogPhoto> {

    private PictureSelector pictureSelector;

    public DialogPhoto(Context context) {
        super(context);
        // 单独选择图片
        pictureSelector = PictureSelector.create((Activity) mContext);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_dialog_photo, null);
        // Without this bind the three buttons have no click handler, so taps do nothing.
        ButterKnife.bind(this, inflate);
        return inflate;

    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.dialog_tv_pictures, R.id.dialog_tv_album, R.id.dialog_tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_pictures://照片
                // Camera path. The crop is locked to a 1:1 ratio at 350×350, but freestyle
                // cropping is allowed. The host Activity must check for request code 188 to
                // receive the image.
                pictureSelector.openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .compress(true)//是否压缩
                        .showCropGrid(false)//是否显示裁剪网格
                        .freeStyleCropEnabled(true)//是否自由裁剪
                        .withAspectRatio(1, 1)//截取比例
                        .cropCompressQuality(100)//压缩质量 0-100
                        .cropWH(350, 350)//截图大小
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(188);//回调onActivityResult code
                // The picker is launched first and the dialog is closed afterwards, so no dialog
                // is left over the screen when the result returns.
                superDismiss();
                break;
            case R.id.dialog_tv_album: //相册
                // Gallery path. Min 1, max 1 and selection mode 1 together force exactly one
                // image, and the in-gallery camera button is hidden.
                pictureSelector.openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isCamera(false)// 是否显示拍照按钮
                        .enableCrop(true)
                        .compress(true)//是否压缩
                        .freeStyleCropEnabled(true)//是否自由裁剪
                        .withAspectRatio(1, 1)//截取比例
                        .cropWH(350, 350)         //截图大小
                        .showCropFrame(false)//是否显示截图框
                        .showCropGrid(false)//是否显示裁剪网格
                        .cropCompressQuality(100)//压缩质量 0-100
                        .rotateEnabled(true) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .selectionMode(1)// 单选
                        .forResult(188);//回调onActivityResult code
                superDismiss();
                break;
            case R.id.dialog_tv_exit://取消
                superDismiss();
                break;
        }
    }
}
