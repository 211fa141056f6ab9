// Stand-in for PictureSelector's picker screen (the device's gallery and camera): when created it
// picks the image (and, for ofAll/ofVideo, video) files of the folder given by system property
// picture.dir (default: the app's external files dir "Pictures"), newest first, up to maxSelectNum
// (1 in SINGLE mode; the camera "takes" the newest one), and finishes with RESULT_OK and the list that
// PictureSelector.obtainMultipleResult reads; fewer files than minSelectNum → RESULT_CANCELED.
// Crop and compress are not done: cutPath/compressPath are the picked file itself, flagged as asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        int kind = in.getIntExtra("mimeType", PictureConfig.TYPE_IMAGE);
        int max = in.getBooleanExtra("camera", false) || in.getIntExtra("mode", PictureConfig.MULTIPLE) == PictureConfig.SINGLE
                ? 1 : in.getIntExtra("max", 9);
        String dir = System.getProperty("picture.dir");
        File folder = dir != null ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        ArrayList<File> list = new ArrayList<>(files == null ? Collections.<File>emptyList() : Arrays.asList(files));
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int c = Long.compare(b.lastModified(), a.lastModified());
                return c != 0 ? c : a.getName().compareTo(b.getName());
            }
        });
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : list) {
            String type = PictureMimeType.fileToType(f);
            if (type == null || picked.size() >= max) continue;
            int t = PictureMimeType.isPictureType(type);
            if (kind != PictureConfig.TYPE_ALL && kind != t) continue;
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setPictureType(type);
            if (t == PictureConfig.TYPE_IMAGE && in.getBooleanExtra("crop", false)) {
                m.setCut(true);
                m.setCutPath(m.getPath());
            }
            if (t == PictureConfig.TYPE_IMAGE && in.getBooleanExtra("compress", false)) {
                m.setCompressed(true);
                m.setCompressPath(m.getPath());
            }
            picked.add(m);
        }
        if (picked.isEmpty() || picked.size() < in.getIntExtra("min", 0)) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        finish();
    }
}
