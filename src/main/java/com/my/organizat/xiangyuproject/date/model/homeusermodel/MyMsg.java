/*
 * Holds a member's messages in three lists, interact, notice and order, all built from the single
 * InteractBean type. The outer class only stores and returns those lists; each is null until set
 * and comes back as the same object that was given. InteractBean keeps raw codes and texts. Its
 * three delete getters turn a stored flag into a boolean instead of returning it, so the raw flag
 * cannot be read back through them.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

import java.util.List;

public class MyMsg {

    /**
     * Null until setInteract runs. All three lists share one element type, so nothing in the type
     * stops a bean that carries notice_ fields from sitting in this list.
     */
    private List<InteractBean> interact;
    private List<InteractBean> notice;
    private List<InteractBean> order;

    public List<InteractBean> getInteract() {
        return interact;
    }

    public void setInteract(List<InteractBean> interact) {
        this.interact = interact;
    }

    public List<InteractBean> getNotice() {
        return notice;
    }

    public void setNotice(List<InteractBean> notice) {
        this.notice = notice;
    }

    public List<InteractBean> getOrder() {
        return order;
    }

    public void setOrder(List<InteractBean> order) {
        this.order = order;
    }

    /**
     * One type serves all three lists. Its fields fall into three prefix groups:
     * message_interact_, notice_ and message_order_. Any field left unset keeps the Java default,
     * which is 0 for an int and null for a String; the boolean getters below read an unset field
     * as not deleted.
     */
    public static class InteractBean {
        private String message_interact_id;
        private int message_interact_relation_id;//展示ID
        /**
         * Returned raw by getNews_class and read as 0 when never set.
         */
        private int news_class;
        private int message_interact_from_type;//交互来源类型（1点赞、2浏览、3评论、4收礼、5关注、6举报、7私聊）
        private String message_interact_content;
        private String message_interact_time;
        private int message_interact_delete;//（-1已删，0未读，1已读）

        private int notice_id;
        /**
         * A second relation id, separate from message_interact_relation_id; both are ints that
         * read as 0 when never set.
         */
        private int relation_id;
        /**
         * An int code, while notice_from beside it is a String.
         */
        private int notice_from_type;
        private String notice_from;
        private int notice_operator_type;
        private String notice_content;
        private String notice_time;
        /**
         * An int that getNotice_read returns raw; unlike the delete flags, it is not turned into a
         * boolean.
         */
        private int notice_read;
        private String notice_read_time;
        /**
         * A String flag where message_interact_delete is an int, so its getter compares text with
         * "-1" instead of comparing numbers.
         */
        private String notice_delete;

        private String message_order_id;
        /**
         * member_id and operation_member_id carry no group prefix; both are Strings returned
         * unchanged.
         */
        private String member_id;
        private String operation_member_id;
        /**
         * An int, unlike message_order_id, which is a String; it reads as 0 when never set.
         */
        private int order_id;
        private String message_order_content;
        private String message_order_time;
        /**
         * Kept as a String, unlike notice_read, which is an int, so code that reads both must
         * handle the two types.
         */
        private String message_order_read;
        private String message_order_read_time;
        private String message_order_delete;



        public int getNews_class() {
            return news_class;
        }

        public void setNews_class(int news_class) {
            this.news_class = news_class;
        }

        public String getMessage_interact_id() {
            return message_interact_id;
        }

        public void setMessage_interact_id(String message_interact_id) {
            this.message_interact_id = message_interact_id;
        }

        public int getMessage_interact_relation_id() {
            return message_interact_relation_id;
        }

        public void setMessage_interact_relation_id(int message_interact_relation_id) {
            this.message_interact_relation_id = message_interact_relation_id;
        }

        /**
         * Returns the raw code: a stored 5 comes back as 5, and the meanings listed on the field
         * are not applied here.
         */
        public int getMessage_interact_from_type() {
            return message_interact_from_type;
        }

        public void setMessage_interact_from_type(int message_interact_from_type) {
            this.message_interact_from_type = message_interact_from_type;
        }

        public String getMessage_interact_content() {
            return message_interact_content;
        }

        public void setMessage_interact_content(String message_interact_content) {
            this.message_interact_content = message_interact_content;
        }

        public String getMessage_interact_time() {
            return message_interact_time;
        }

        public void setMessage_interact_time(String message_interact_time) {
            this.message_interact_time = message_interact_time;
        }

        /**
         * True only when the value is -1, which the field comment marks as deleted. Both 0
         * (unread) and 1 (read) give false.
         */
        public boolean getMessage_interact_delete() {
            return message_interact_delete == -1;
        }

        /**
         * Stores any int unchanged. Since only -1 later reads as deleted, an out-of-range value
         * such as 2 also reads as not deleted.
         */
        public void setMessage_interact_delete(int message_interact_delete) {
            this.message_interact_delete = message_interact_delete;
        }

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }

        public int getNotice_from_type() {
            return notice_from_type;
        }

        public void setNotice_from_type(int notice_from_type) {
            this.notice_from_type = notice_from_type;
        }

        public String getNotice_from() {
            return notice_from;
        }

        public void setNotice_from(String notice_from) {
            this.notice_from = notice_from;
        }

        public int getNotice_operator_type() {
            return notice_operator_type;
        }

        public void setNotice_operator_type(int notice_operator_type) {
            this.notice_operator_type = notice_operator_type;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }

        public String getNotice_time() {
            return notice_time;
        }

        public void setNotice_time(String notice_time) {
            this.notice_time = notice_time;
        }

        public int getNotice_read() {
            return notice_read;
        }

        public void setNotice_read(int notice_read) {
            this.notice_read = notice_read;
        }

        public String getNotice_read_time() {
            return notice_read_time;
        }

        public void setNotice_read_time(String notice_read_time) {
            this.notice_read_time = notice_read_time;
        }

        /**
         * True only for "-1" (deleted, as for message_interact_delete); any other value, null
         * included, gives false.
         */
        public boolean getNotice_delete() {
            return "-1".equals(notice_delete);
        }

        /**
         * Stored as given. Because the getter needs an exact match, text such as " -1" or "-1.0"
         * reads as not deleted.
         */
        public void setNotice_delete(String notice_delete) {
            this.notice_delete = notice_delete;
        }

        public String getMessage_order_id() {
            return message_order_id;
        }

        public void setMessage_order_id(String message_order_id) {
            this.message_order_id = message_order_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getOperation_member_id() {
            return operation_member_id;
        }

        public void setOperation_member_id(String operation_member_id) {
            this.operation_member_id = operation_member_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getMessage_order_content() {
            return message_order_content;
        }

        public void setMessage_order_content(String message_order_content) {
            this.message_order_content = message_order_content;
        }

        public String getMessage_order_time() {
            return message_order_time;
        }

        public void setMessage_order_time(String message_order_time) {
            this.message_order_time = message_order_time;
        }

        /**
         * Returns the raw text, with none of the boolean conversion that the delete flag gets.
         */
        public String getMessage_order_read() {
            return message_order_read;
        }

        public void setMessage_order_read(String message_order_read) {
            this.message_order_read = message_order_read;
        }

        public String getMessage_order_read_time() {
            return message_order_read_time;
        }

        public void setMessage_order_read_time(String message_order_read_time) {
            this.message_order_read_time = message_order_read_time;
        }

        /**
         * Follows the same rule as getNotice_delete: true only for "-1", false for null.
         */
        public boolean getMessage_order_delete() {
            return "-1".equals(message_order_delete);
        }

        /**
         * As with setNotice_delete, only the exact text "-1" later reads as deleted; anything else
         * is stored but reads as false.
         */
        public void setMessage_order_delete(String message_order_delete) {
            this.message_order_delete = message_order_delete;
        }
    }
}
