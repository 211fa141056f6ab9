/*
 * Holds one notification entry for a dynamic: the two member ids, the target dynamic and comment,
 * the message type and state, and display data such as nickname, avatar and attached files. Every
 * field has a plain getter and setter; the only conversion is getComment_delflag, which turns the
 * stored int into a boolean. message_count sits beside the per-message fields, so the same type
 * also carries an unread total.
 */
package com.my.organizat.xiangyuproject.date.model.homefindmodel;

import java.util.List;

public class CircleNewMsg {

    /**
     * 通知id
     **/
    private String message_id;
    /**
     * 消息被看人
     **/
    private String member_id;

    /**
     * 消息接收人id
     **/

    private String member_id_to;
    /**
     * 被点赞动态id 或评论动态id
     */
    private String dynamic_id;
    /**
     * 1：被点赞 2：评论， 3：关注 4:被转发NPC爱情动态
     */
    private int message_type;

    /***
     * 评论id
     */
    private String comment_id;
    /**
     * 提醒时间
     */
    private String message_time;
    /**
     * 是否是新消息（1、查看过了 2、最新的）
     */
    private String message_is_new;
    /**
     * 删除标识:  0:没有删除;1：删除
     */
    private String message_delflag;
    /**
     * 昵称
     */
    private String member_nick_name;
    /**
     * 头像地址
     */
    private String portrait_url;
    /**
     * 动态内容
     */
    private String dynamic_content;
    /**
     * 评论内容
     */
    private String comment_content;
    /**
     * 评论删除标识
     */
    private int comment_delflag;
    /**
     * 集合
     **/
    private List<DynamicFileBean> dynamic_file;
    /**
     * 未读消息数
     **/
    private int message_count;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_id_to() {
        return member_id_to;
    }

    public void setMember_id_to(String member_id_to) {
        this.member_id_to = member_id_to;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    /**
     * Returns the raw int code; the field comment lists 1 to 4, but an unset field reads as 0 and
     * any other int passes through unchanged.
     */
    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    /**
     * The new/read state is a String code, so compare it with equals; null means it was never set.
     */
    public String getMessage_is_new() {
        return message_is_new;
    }

    public void setMessage_is_new(String message_is_new) {
        this.message_is_new = message_is_new;
    }

    public String getMessage_delflag() {
        return message_delflag;
    }

    public void setMessage_delflag(String message_delflag) {
        this.message_delflag = message_delflag;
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

    public String getDynamic_content() {
        return dynamic_content;
    }

    public void setDynamic_content(String dynamic_content) {
        this.dynamic_content = dynamic_content;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    /**
     * Returns true when the stored int is 0 or 2 and false for any other value: 0 gives true, 1
     * gives false, 2 gives true, 3 gives false. An unset field holds 0, so it reads as true.
     */
    public boolean getComment_delflag() {
        return comment_delflag==0||comment_delflag==2;
    }

    /**
     * Takes the raw int; because the getter returns a boolean, the exact code cannot be recovered
     * later.
     */
    public void setComment_delflag(int comment_delflag) {
        this.comment_delflag = comment_delflag;
    }

    /**
     * Returns the held list, not a copy, or null if never set; each element wraps one url.
     */
    public List<DynamicFileBean> getDynamic_file() {
        return dynamic_file;
    }

    public void setDynamic_file(List<DynamicFileBean> dynamic_file) {
        this.dynamic_file = dynamic_file;
    }

    /**
     * Int with default 0, so an object built without this setter reports no unread messages.
     */
    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    /**
     * Wraps a single file url string, so the file list here holds objects, unlike the List<String>
     * used by CircleDynamic.
     */
    public static class DynamicFileBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
