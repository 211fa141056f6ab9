// Stand-in for PictureSelector's PictureMimeType (the library is the device's gallery and camera UI):
// the media kinds the app asks for and the MIME type of a file by its extension.
package com.luck.picture.lib.config;

import java.io.File;

public final class PictureMimeType {
    public static int ofAll() { return PictureConfig.TYPE_ALL; }

    public static int ofImage() { return PictureConfig.TYPE_IMAGE; }

    public static int ofVideo() { return PictureConfig.TYPE_VIDEO; }

    /** "video/mp4" → TYPE_VIDEO, "audio/…" → TYPE_AUDIO, else TYPE_IMAGE. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType != null && pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }

    /** MIME type of an image or video file, null for other files. */
    public static String fileToType(File f) {
        String n = f.getName().toLowerCase();
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "webp": case "bmp": return "image/" + ext;
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gpp";
            default: return null;
        }
    }
}
