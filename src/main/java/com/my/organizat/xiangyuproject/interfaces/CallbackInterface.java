/*
 * Declares click, confirm, cancel, picture, album and page-selected callbacks, where T is the type
 * of the item each callback hands back.
 */
package com.my.organizat.xiangyuproject.interfaces;

import android.support.annotation.NonNull;

/**
 * 回调接口
 * 添加{@link T}的泛型
 *
 *
 */
public interface CallbackInterface<T> {
    //点击添加删除
    void OnClickAdd();
    /*自定义回调*/
    void OnClickDelete(@NonNull T object);

    void OnClickSelect(@NonNull T object);

    void OnClickParameter(@NonNull T object);

    /**
     * Overloads taking position pass an index along with the item, and an implementer receives
     * each variant through its own method.
     */
    void OnClickParameter(@NonNull T object, int position);

    void OnClickButtonOne(@NonNull T object);

    void OnClickButtonOne(@NonNull T object, int position);

    void OnClickDetermine();

    void OnClickCancel();

    //选择图片
    void onPictures();

    //选择相册
    void onAlbum();

    void onPageSelected(int position);

    void onPageSelected(@NonNull T object, int position);

}
