/*
 * Constant names of two custom permissions in the app's package namespace, one tied to JPush
 * messages.
 */
package com.my.organizat.xiangyuproject;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.my.organizat.xiangyuproject.permission.JPUSH_MESSAGE";
    public static final String RECEIVE_MSG = "com.my.organizat.xiangyuproject.permission.RECEIVE_MSG";
  }
}
