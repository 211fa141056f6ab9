/*
 * Stand-in for the jiecaovideoplayer library's JCUtils: the served releases (4.6.5 to 5.7) lack the
 * thumbnail helper and the setUp form this app calls, so the player is replaced whole; only the
 * members this app calls.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class JCUtils {

    /** A frame of the video at url scaled to width x height, or null when it can't be read. */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            Bitmap frame = retriever.getFrameAtTime();
            return frame == null ? null : Bitmap.createScaledBitmap(frame, width, height, true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
