// Stand-in for PictureSelector's PictureConfig (the library is the device's gallery and camera UI):
// only the constants this app and the stand-in picker use.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_ALL = 0, TYPE_IMAGE = 1, TYPE_VIDEO = 2, TYPE_AUDIO = 3;
    public static final int SINGLE = 1, MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
