// Stand-in for PictureSelector (the device's gallery and camera UI): opens the stand-in picker
// (PictureSelectorActivity) and the stand-in preview (PictureExternalPreviewActivity); only the
// members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) { this.activity = activity; }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(activity, mimeType, false); }

    public PictureSelectionModel openCamera(int mimeType) { return new PictureSelectionModel(activity, mimeType, true); }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object o = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return o == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) o;
    }

    /** The real library's dir argument is where a long press saves the image; the stand-in does not save. */
    public void externalPicturePreview(int position, String directoryPath, List<LocalMedia> medias) {
        externalPicturePreview(position, medias);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        activity.startActivity(new Intent(activity, PictureExternalPreviewActivity.class)
                .putExtra("position", position).putExtra("medias", (Serializable) new ArrayList<>(medias)));
    }

    public void externalPictureVideo(String path) {
        activity.startActivity(new Intent(activity, PictureExternalPreviewActivity.class).putExtra("video", path));
    }
}
