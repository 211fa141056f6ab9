/*
 * Describes one entry on the wall of members who have left single life: member id, portrait,
 * nickname, a time and a declaration, all stored as strings with plain accessors.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 脱单墙
 */
public class HappyWallInfo {

    private String member_id;
    private String portrait_url;
    private String member_nick_name;
    /**
     * Kept as the text received; no date parsing happens here, so formatting is left to the
     * caller.
     */
    private String single_dog_time;
    private String declaration;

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

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getSingle_dog_time() {
        return single_dog_time;
    }

    public void setSingle_dog_time(String single_dog_time) {
        this.single_dog_time = single_dog_time;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }
}
