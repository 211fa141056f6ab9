/*
 * Declares an empty public class with no fields or methods.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends;

public class a {
}
