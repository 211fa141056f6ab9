/*
 * Carries the two ints needed to open an activity from a share or push: the activity id and the
 * sign-up id. Both are 0 when unset, so an unset sign leaves the vote detail closed.
 */
package com.my.organizat.xiangyuproject.date.model;

/**
 * 分享/推送打开活动的参数
 */
public class StartDetailsActivityModel {

    private int activity_id;
    /** Sign-up id; above 0 opens the vote detail. */
    private int sign;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
