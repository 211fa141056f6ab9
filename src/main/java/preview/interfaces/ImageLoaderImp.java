package preview.interfaces;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image URL into an ImageView of the nine-grid; the app supplies it.
 */
public interface ImageLoaderImp {
    void onDisplayImage(Context context, ImageView imageView, String url);
}
