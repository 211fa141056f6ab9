/*
 * Pairs an int member_id with a portrait_url string; member_id defaults to 0 and portrait_url to
 * null until their setters run.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 用户信息
 */
public class Member {
    private int member_id;
    private String portrait_url;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
