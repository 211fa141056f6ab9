/*
 * Opens the camera as soon as the activity's data step runs. When the camera returns with at least
 * one item, it starts PublishActivity with that item's path and whether it is a video or a
 * picture. The activity finishes after the camera result, whether or not an item came back.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;

import java.util.List;

/**
 * 拍摄: takes one photo or video with the camera and hands it to PublishActivity as a new status;
 * closes when the camera is cancelled.
 */
public class CameraActivity extends BaseActivity {
    private static final int REQUEST_CAMERA = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "拍摄");
    }

    @Override
    protected void initData() {
        // PictureMimeType.ofAll() lets the camera take either a photo or a video; the result comes
        // back to onActivityResult under REQUEST_CAMERA.
        PictureSelector.create(this).openCamera(PictureMimeType.ofAll()).forResult(REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        // Only the first returned item is published.
        if (resultCode == RESULT_OK && !media.isEmpty()) {
            LocalMedia m = media.get(0);
            // isPictureType maps the item's mime type string to a PictureConfig type constant; a
            // match with TYPE_VIDEO sends "video", and anything else is sent as "pic".
            boolean video = PictureMimeType.isPictureType(m.getPictureType()) == PictureConfig.TYPE_VIDEO;
            // The path goes in as a one-element String array under "url".
            startActivity(new Intent(mContext, PublishActivity.class)
                    .putExtra("title", getString(R.string.my_status))
                    .putExtra("url", new String[]{m.getPath()})
                    .putExtra("type", video ? "video" : "pic"));
        }
        finish();
    }

    @Override
    protected void oNext(String result, String method) {
    }

    @Override
    protected void oError() {
    }
}
