/*
 * Holds a sign-up form: the list of ActivityFiled fields to fill in, and a flag for showing
 * contact details.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 活动报名
 */

public class ActivitySign {

    private List<ActivityFiled> field;
    /**
     * Defaults to 0, so a new form has contacts off unless a value of 1 is set.
     */
    private int is_open_contacts = 0; //是否开启联系方式 1开启

    public List<ActivityFiled> getField() {
        return field;
    }

    public void setField(List<ActivityFiled> field) {
        this.field = field;
    }

    public int getIs_open_contacts() {
        return is_open_contacts;
    }

    public void setIs_open_contacts(int is_open_contacts) {
        this.is_open_contacts = is_open_contacts;
    }
}
