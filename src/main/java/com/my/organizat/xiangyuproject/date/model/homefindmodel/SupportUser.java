/*
 * Pairs a member id with an avatar url as two plain String fields, each read and written by its
 * own getter and setter.
 */
package com.my.organizat.xiangyuproject.date.model.homefindmodel;

public class SupportUser {

    /**
     * 会员id
     */
    private String member_id;

    /**
     * 头像地址
     */
    private String portrait_url;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
