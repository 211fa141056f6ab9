// Stand-in for PictureSelector's PictureSelectionModel (the device's gallery and camera UI): keeps the
// settings the stand-in picker honours (media kind, camera, max/min count, single/multiple, crop and
// compress flags); the other chained setters only shape the real library's screens.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class).putExtra("mimeType", mimeType).putExtra("camera", camera);
    }

    public PictureSelectionModel maxSelectNum(int n) { intent.putExtra("max", n); return this; }

    public PictureSelectionModel minSelectNum(int n) { intent.putExtra("min", n); return this; }

    public PictureSelectionModel selectionMode(int mode) { intent.putExtra("mode", mode); return this; }

    public PictureSelectionModel enableCrop(boolean b) { intent.putExtra("crop", b); return this; }

    public PictureSelectionModel compress(boolean b) { intent.putExtra("compress", b); return this; }

    public PictureSelectionModel isCamera(boolean b) { return this; }

    public PictureSelectionModel previewVideo(boolean b) { return this; }

    public PictureSelectionModel videoMaxSecond(int s) { return this; }

    public PictureSelectionModel videoMinSecond(int s) { return this; }

    public PictureSelectionModel recordVideoSecond(int s) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public PictureSelectionModel showCropFrame(boolean b) { return this; }

    public PictureSelectionModel showCropGrid(boolean b) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }

    public PictureSelectionModel cropCompressQuality(int q) { return this; }

    public PictureSelectionModel cropWH(int w, int h) { return this; }

    public PictureSelectionModel rotateEnabled(boolean b) { return this; }

    public PictureSelectionModel scaleEnabled(boolean b) { return this; }

    /** Starts the picker; its result reaches the activity's onActivityResult(requestCode, …). */
    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
