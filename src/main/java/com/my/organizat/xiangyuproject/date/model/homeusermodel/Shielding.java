/*
 * Plain holder for one shielded member's display data: avatar URL, nickname, gender, age, rank and
 * constellation, plus the ids of a shield record and a blacklist record and the member each refers
 * to. All values are stored as strings; only gender becomes a boolean when read.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

/**
 * 屏蔽对像
 */

public class Shielding {

    private String portrait_url;
    private String member_nick_name;
    /**
     * Kept as the raw string the setter received; getMember_gender compares it with "1".
     */
    private String member_gender;
    private String member_age;
    private String member_rank;
    private String member_constellation;
    /**
     * Shield and blacklist ids form separate pairs. Setting one pair leaves the other untouched,
     * so either pair may still be null.
     */
    private String shield_id;
    private String shield_member_id;
    private String blacklist_id;
    private String blacklist_member_id;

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

    /**
     * Returns true only for exactly "1", so "0", "2" or " 1" give false. Because equals is called
     * on the field, a value must have been set first.
     */
    public boolean getMember_gender() {
        return member_gender.equals("1");
    }

    public void setMember_gender(String member_gender) {
        this.member_gender = member_gender;
    }

    public String getMember_age() {
        return member_age;
    }

    public void setMember_age(String member_age) {
        this.member_age = member_age;
    }

    public String getMember_rank() {
        return member_rank;
    }

    public void setMember_rank(String member_rank) {
        this.member_rank = member_rank;
    }

    public String getMember_constellation() {
        return member_constellation;
    }

    public void setMember_constellation(String member_constellation) {
        this.member_constellation = member_constellation;
    }

    public String getShield_id() {
        return shield_id;
    }

    public void setShield_id(String shield_id) {
        this.shield_id = shield_id;
    }

    public String getShield_member_id() {
        return shield_member_id;
    }

    public void setShield_member_id(String shield_member_id) {
        this.shield_member_id = shield_member_id;
    }

    public String getBlacklist_id() {
        return blacklist_id;
    }

    public void setBlacklist_id(String blacklist_id) {
        this.blacklist_id = blacklist_id;
    }

    public String getBlacklist_member_id() {
        return blacklist_member_id;
    }

    public void setBlacklist_member_id(String blacklist_member_id) {
        this.blacklist_member_id = blacklist_member_id;
    }
}
