/*
 * Holds one of the member's replies as shown in a list: the id of the date replied to, its title,
 * the creation time and a member nick name. All are strings that stay null until set.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

/**
 * 我的回复
 */
public class MyReplayAll {

    private String date_id;
    private String title;
    /**
     * Stored as text, so sorting replies by time needs a format that orders as text, or parsing
     * first.
     */
    private String create_time;
    private String member_nick_name;

    public String getDate_id() {
        return date_id;
    }

    public void setDate_id(String date_id) {
        this.date_id = date_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }
}
