/*
 * Holds the home-page scrolling notices: the list of notice strings and how many rounds they play,
 * with times reading 0 when it was never set.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 首页跑马灯公告 (/meet/home/notice)
 */
public class SysModel {

    private List<String> lists;
    /** How many rounds the notices are played. */
    private int times;

    public List<String> getLists() {
        return lists;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
