// Stand-in for Umeng's share image (an outside service): an image given by URL, file path or resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String source;

    public UMImage(Context context, String url) { source = url; }

    public UMImage(Context context, int resId) { source = "res:" + resId; }

    @Override
    public String toString() { return source; }
}
