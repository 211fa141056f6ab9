/*
 * Holds one reply on a post: post id, reply id, author, text, like count, time, both nicknames,
 * avatar, like flag, audit state and type. Almost every field is a String, including ids and
 * counts, so callers must parse them before doing math. toString lists most fields for logging.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class CommentInfo {
    /**
     * The post id is a String, so "12" and "012" count as different ids when compared as text.
     */
    private String date_id;//近况ID
    private String replies_id;
    private String member_id;
    private String replies_content;
    /**
     * The like count is text; to add one, a caller must parse it, for example
     * Integer.parseInt("5") + 1 gives 6, and then store it back as a string.
     */
    private String like_count;
    private String replies_create_time;
    private String member_nick_name;
    private String member_nick_name_to;
    private String portrait_url;
    /**
     * Being a String, the flag should be compared with "1".equals(is_like); using == compares
     * references and can be false even for equal text.
     */
    private String is_like;//是否点赞过该评论  1/0  1点赞了
    /**
     * comment_audit is the only int field here, and no state values are listed in this class.
     */
    private int comment_audit;//评论状态
    /**
     * type is a String here but an int in Comment, so "1" and 1 cannot be compared directly
     * between the two.
     */
    private String type;//0 不是回复评论 1 回复的评论

    public int getComment_audit() {
        return comment_audit;
    }

    public void setComment_audit(int comment_audit) {
        this.comment_audit = comment_audit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate_id() {
        return date_id;
    }

    public void setDate_id(String date_id) {
        this.date_id = date_id;
    }

    public String getReplies_id() {
        return replies_id;
    }

    public void setReplies_id(String replies_id) {
        this.replies_id = replies_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getReplies_content() {
        return replies_content;
    }

    public void setReplies_content(String replies_content) {
        this.replies_content = replies_content;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getReplies_create_time() {
        return replies_create_time;
    }

    public void setReplies_create_time(String replies_create_time) {
        this.replies_create_time = replies_create_time;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getMember_nick_name_to() {
        return member_nick_name_to;
    }

    public void setMember_nick_name_to(String member_nick_name_to) {
        this.member_nick_name_to = member_nick_name_to;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    /**
     * Prints ten fields and leaves out comment_audit and type. Text fields appear in single
     * quotes, and a null one prints as the word null, e.g. date_id='null'. is_like has no quotes.
     */
    @Override
    public String toString() {
        return "CommentInfo{" +
                "date_id='" + date_id + '\'' +
                ", replies_id='" + replies_id + '\'' +
                ", member_id='" + member_id + '\'' +
                ", replies_content='" + replies_content + '\'' +
                ", like_count='" + like_count + '\'' +
                ", replies_create_time='" + replies_create_time + '\'' +
                ", member_nick_name='" + member_nick_name + '\'' +
                ", member_nick_name_to='" + member_nick_name_to + '\'' +
                ", portrait_url='" + portrait_url + '\'' +
                ", is_like=" + is_like +
                '}';
    }
}
