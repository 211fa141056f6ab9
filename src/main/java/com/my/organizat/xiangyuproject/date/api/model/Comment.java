/*
 * Describes one comment: its id, text and time, the author's id, nickname and avatar, an optional
 * reply target, a like count and flags. Counts and flags are ints here, while CommentInfo keeps
 * similar data as strings.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class Comment {
    private int comment_id;
    private String comment_content;
    private int member_id;
    /**
     * The id of the member being replied to; it is 0 unless it is set, which is the int default.
     */
    private int reply_member_id;
    private String comment_add_time;
    private String member_nick_name;
    private String portrait_url;
    /**
     * comment_likes is an int, so arithmetic on it works directly, unlike CommentInfo's string
     * like_count.
     */
    private int comment_likes;
    /**
     * The reply target's nickname is stored apart from reply_member_id; nothing keeps the two
     * consistent.
     */
    private String reply_member_nick_name;
    /**
     * With the int default 0, a new Comment starts as not supported.
     */
    private int support_status; //支持的状态 1 已经支持 0 没有支持
    /**
     * A new Comment has type 0, a plain comment, until type 1 is set.
     */
    private int type;  //0 不是回复评论 1 回复的评论

    public int getSupport_status() {
        return support_status;
    }

    public void setSupport_status(int support_status) {
        this.support_status = support_status;
    }

    public int getComment_likes() {
        return comment_likes;
    }

    public void setComment_likes(int comment_likes) {
        this.comment_likes = comment_likes;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }


    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getReply_member_id() {
        return reply_member_id;
    }

    public void setReply_member_id(int reply_member_id) {
        this.reply_member_id = reply_member_id;
    }

    public String getComment_add_time() {
        return comment_add_time;
    }

    public void setComment_add_time(String comment_add_time) {
        this.comment_add_time = comment_add_time;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getReply_member_nick_name() {
        return reply_member_nick_name;
    }

    public void setReply_member_nick_name(String reply_member_nick_name) {
        this.reply_member_nick_name = reply_member_nick_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
