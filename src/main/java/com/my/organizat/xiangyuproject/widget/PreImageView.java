/*
 * Loads an image from a URL into the view with Glide, asking for a copy resized to a given height,
 * and darkens the image while it is pressed. setImageUrl stores the request and starts the load
 * only while the view is attached, and onAttachedToWindow replays the stored request.
 * onDetachedFromWindow cancels any Picasso request on this view and clears the bitmap, so a view
 * that is detached and then attached again reloads its image.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.squareup.picasso.Picasso;

import view.RxDataTool;

/**
 * 图片异步加载
 */
public class PreImageView extends AppCompatImageView {

    private String url = null;

    private int type = 1;

    private int imageHeight = 50;

    private boolean isAttachedToWindow;

    Context context;
    ImageManager imageManager;

    public PreImageView(Context context) {
        super(context);
        this.context = context;
        if (RxDataTool.isEmpty(imageManager))
            imageManager = new ImageManager(context);
    }

    public PreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (RxDataTool.isEmpty(imageManager))
            imageManager = new ImageManager(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate gives this view its own drawable state, so the gray MULTIPLY tint
                    // does not spread to other views sharing the same drawable. The tint is
                    // removed on up or cancel.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Drawable drawableUp = getDrawable();
                if (drawableUp != null) {
                    drawableUp.mutate().clearColorFilter();
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        isAttachedToWindow = true;
        super.onAttachedToWindow();
        // Until a non-empty URL has been set, this call returns at once because of the empty check
        // in setImageUrl.
        setImageUrl(url, imageHeight, type);
    }

    @Override
    public void onDetachedFromWindow() {
        Picasso.with(getContext()).cancelRequest(this);
        isAttachedToWindow = false;
        setImageBitmap(null);
        super.onDetachedFromWindow();
    }

    public void setImageUrl(String url, int imageHeight, int type) {
        if (TextUtils.isEmpty(url))
            return;
        this.url = url;
        this.type = type;
        this.imageHeight = imageHeight;
        // While detached, the values are only stored; onAttachedToWindow starts the load.
        if (isAttachedToWindow) {
            // The appended query asks for a copy scaled to imageHeight pixels high. A 0.1
            // thumbnail and the default placeholder show first, and the same placeholder replaces
            // a failed load.
            Glide.with(context).load(url + "?x-oss-process=image/resize,h_" + imageHeight).placeholder(R.drawable.ic_default_color)
                    .error(R.drawable.ic_default_color).priority(Priority.LOW).thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(this);
        }
    }
}
