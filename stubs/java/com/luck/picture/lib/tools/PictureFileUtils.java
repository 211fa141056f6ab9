// Stand-in for PictureSelector's PictureFileUtils (the library is the device's gallery and camera UI):
// the real one deletes the crop/compress copies it made; the stand-in picker makes no copies (it hands
// back the picked files themselves), so there is nothing to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
    }
}
