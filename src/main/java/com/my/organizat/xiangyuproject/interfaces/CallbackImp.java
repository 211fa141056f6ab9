/*
 * Gives every CallbackInterface method an empty body, so a caller can subclass it and override
 * only the callbacks it needs while the rest do nothing.
 */
package com.my.organizat.xiangyuproject.interfaces;

import android.support.annotation.NonNull;

/**
 * 回调接口的实现，只对需要的方法进行重写
 */
public class CallbackImp implements CallbackInterface {
    /**
     * Implements the raw interface, so T becomes Object and every object parameter in this class
     * is typed Object.
     */
    @Override
    public void OnClickAdd() {

    }

    @Override
    public void OnClickDelete(@NonNull Object object) {

    }

    @Override
    public void OnClickSelect(@NonNull Object object) {

    }


    @Override
    public void OnClickParameter(@NonNull Object object) {

    }

    /**
     * Each overload is a separate method, so overriding the one-argument version leaves this
     * position version empty.
     */
    @Override
    public void OnClickParameter(@NonNull Object object, int position) {

    }

    @Override
    public void OnClickButtonOne(@NonNull Object object) {

    }

    @Override
    public void OnClickButtonOne(@NonNull Object object, int position) {

    }


    @Override
    public void OnClickDetermine() {

    }

    @Override
    public void OnClickCancel() {

    }

    @Override
    public void onPictures() {

    }

    @Override
    public void onAlbum() {

    }

    @Override
    public void onPageSelected(int position) {

    }
    @Override
    public void onPageSelected(@NonNull Object object, int position) {

    }
}
