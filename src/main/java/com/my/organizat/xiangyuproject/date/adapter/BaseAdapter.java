package com.my.organizat.xiangyuproject.date.adapter;

import android.content.Context;

import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

/**
 * The list adapter base as the chat member adapters name it, with its image loader as imageManager.
 */
public abstract class BaseAdapter<T> extends com.my.organizat.xiangyuproject.base.BaseAdapter<T> {
    protected ImageManager imageManager;

    public BaseAdapter(Context context, List<T> objects) {
        super(context, objects);
        imageManager = mImageManager;
    }
}
