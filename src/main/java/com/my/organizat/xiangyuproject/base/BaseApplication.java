package com.my.organizat.xiangyuproject.base;

import android.app.Application;

/**
 * Base of the app's Application.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
