/*
 * Carries the result of a sign-up check as an int code and a text message, read and written
 * through plain accessors with no logic.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 报名条件检查 (/discover/activity/sign_where)
 */
public class ActivityCheck {

    /** 1 = may sign up; otherwise message says why. */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
