/*
 * Stores one option's key and its int selection code; both fields, a String and an int, are
 * serializable, so the whole object can be serialized.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * 报名字段的可选项; travels inside ActivityFiled in an Intent.
 */
public class ActivityFiledChild implements Serializable {

    private String key;
    /** 1 = chosen, 0 = not. */
    private int status;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
