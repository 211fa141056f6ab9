/*
 * Builds one banner page: createView makes the ImageView and the ImageManager that UpdateUI relies
 * on, so it must run first. Each UpdateUI then loads the page's URL into that same view.
 */
package com.my.organizat.xiangyuproject.uitls.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Banner page showing one network image, cropped to fill the page.
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView imageView;
    private ImageManager imageManager;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageManager = new ImageManager(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The screen width in pixels, from display metrics, is passed along to loadUrlImage with
        // the URL.
        imageManager.loadUrlImage(data, imageView, context.getResources().getDisplayMetrics().widthPixels);
    }
}
