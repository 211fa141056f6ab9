/*
 * Wraps Glide to load images into ImageViews with shared placeholders, error images, high priority
 * and a 2000 ms cross-fade. Remote variants add an image-resize query with a fixed or given height
 * to the URL. Circular variants apply CropCircleTransformation, and load() blurs the result. Every
 * request starts from the application context held in mContext.
 */
package com.my.organizat.xiangyuproject.uitls.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.my.organizat.xiangyuproject.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import view.RxDataTool;
import view.RxImageTool;

public class ImageManager {

    private Context mContext;

    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    public ImageManager(Context context) {
        // Only the application context is kept, so Glide requests started here follow the
        // application's lifetime rather than an Activity's.
        mContext = context.getApplicationContext();
    }
    public Uri resourceIdToUri(int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + mContext.getPackageName() + FOREWARD_SLASH + resourceId);
    }


    public void loadUrlImage(String url, ImageView imageView, int h) {
        DrawableTypeRequest<String> request = Glide.with(mContext)
                .load(url+"?x-oss-process=image/resize,h_"+h);
        request.placeholder(R.drawable.ic_default_color)
                .error(R.drawable.ic_default_color)
                .priority(Priority.HIGH)
                .crossFade(2000)
                .into(imageView);

    }

    public void loadCircleImage(String url, ImageView imageView) {
            // The height is fixed at 100 here, so every image is requested small before being
            // cropped to a circle.
            String urls=url+"?x-oss-process=image/resize,h_100";
            DrawableTypeRequest<String> request = Glide.with(mContext).load(urls);
            request.placeholder(R.mipmap.icon_default_user_head)
                    .centerCrop()
                    .error(R.mipmap.icon_default_user_head)
                    .priority(Priority.HIGH)
                    .bitmapTransform(new CropCircleTransformation(mContext))
                    .crossFade(2000)
                    .into(imageView);

    }
    public void loadGroupImage(String url, ImageView imageView) {
        DrawableTypeRequest<String> request = Glide.with(mContext).load(url);
        request.placeholder(R.mipmap.icon_group_bg)
                .error(R.mipmap.icon_group_bg)
                .override(RxImageTool.dip2px(100),RxImageTool.dip2px(100))
                .fitCenter()
                .priority(Priority.HIGH)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .crossFade(2000)
                .into(imageView);

    }
    /**
     *图片默认加载头像的方法
     */
    public void loadUserCircleImage(String url, ImageView imageView){
        // When RxDataTool.isEmpty reports the URL empty, Glide is skipped and the default head
        // image is shown directly. A non-empty URL is loaded as given, with no resize query.
        if(RxDataTool.isEmpty(url)){
            imageView.setImageResource(R.mipmap.icon_default_user_head);
        }else{
            DrawableTypeRequest<String> request = Glide.with(mContext).load(url);
            request.fitCenter().bitmapTransform(new CropCircleTransformation(mContext)).placeholder(R.mipmap.icon_default_user_head)
                    .error(R.mipmap.icon_default_user_head)
                    .priority(Priority.HIGH)
                    .crossFade(2000)
                    .into(imageView);
        }

    }

    public void loadCircleLocalImage(String path, ImageView imageView) {
        DrawableTypeRequest<String> request = Glide.with(mContext).load(path);
        request.placeholder(R.mipmap.icon_default_user_head)
                .centerCrop()
                .error(R.mipmap.icon_default_user_head)
                .priority(Priority.HIGH)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .crossFade(2000)
                .into(imageView);
    }
    public void loadLocalImage(String path, ImageView imageView) {
        DrawableTypeRequest<String> request = Glide.with(mContext).load("file://" + path);
        request.placeholder(R.drawable.ic_default_color)
                .error(R.drawable.ic_default_color)
                .priority(Priority.HIGH)
                .crossFade(2000)
                .into(imageView);
    }


    public void load(String url, ImageView imageView) {
        // Requests a version 200 high and blurs it with BlurTransformation using the arguments
        // shown. No placeholder or error image is set.
        Glide.with(mContext).load(url+"?x-oss-process=image/resize,h_200").bitmapTransform(new BlurTransformation(mContext, 14, 3)).crossFade(2000).into(imageView);
    }
}
