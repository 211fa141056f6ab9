/*
 * Receives taps on the left and right sides of a toolbar, with one method for each side.
 */
package com.my.organizat.xiangyuproject.interfaces;

/**
 * 对toobar 左右两边的点击事件进行监听
 */

public interface ActionBarClickListener {

    public void onLeftClick();
    public void onRightClick();

}
