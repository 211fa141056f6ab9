/*
 * Groups one advertisement with the viewer's like state and two lists of comments on it.
 * AdvertisementBean holds the ad's own fields, all Strings except one int type code, and
 * CommentNewestBean is reused for both the wonderful and the newest comment list. Three int
 * fields, the two is_like fields and comment_audit, are written as ints but read back as booleans
 * that test for 1. give_like is the only field with an initial value.
 */
package com.my.organizat.xiangyuproject.date.model.homefindmodel;

import java.util.List;

public class ModeAdvertisement {
    /**
     * '是否点赞'
     */
    private int is_like;

    /**
     * Null until setAdvertisement is called; the getter hands back the same nested object, so
     * edits to it change this instance.
     */
    private AdvertisementBean advertisement;
    /**
     * Both comment lists share the CommentNewestBean type; the list an entry sits in separates
     * them, and each entry also carries its own classification string that this class does not
     * check.
     */
    private List<CommentNewestBean> comment_wonderful;
    private List<CommentNewestBean> comment_newest;

    /**
     * True only for a stored 1; the default 0 and any other value read as false.
     */
    public boolean getIs_like() {
        return is_like == 1;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public AdvertisementBean getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(AdvertisementBean advertisement) {
        this.advertisement = advertisement;
    }

    public List<CommentNewestBean> getComment_wonderful() {
        return comment_wonderful;
    }

    public void setComment_wonderful(List<CommentNewestBean> comment_wonderful) {
        this.comment_wonderful = comment_wonderful;
    }

    public List<CommentNewestBean> getComment_newest() {
        return comment_newest;
    }

    public void setComment_newest(List<CommentNewestBean> comment_newest) {
        this.comment_newest = comment_newest;
    }

    /**
     * All fields are Strings except advertising_type; counts such as page_view and like_count need
     * parsing before arithmetic, and each getter returns exactly what its setter stored.
     */
    public static class AdvertisementBean {
        private String advertiser_name;
        private String title;
        /**
         * Raw int type code, 0 when unset; no boolean conversion is applied to it.
         */
        private int advertising_type;
        private String cover;
        private String video;
        private String content;
        private String comments;
        private String share;
        private String create_time;
        private String classification;
        private String page_view;
        private String like_count;

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getAdvertiser_name() {
            return advertiser_name;
        }

        public void setAdvertiser_name(String advertiser_name) {
            this.advertiser_name = advertiser_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAdvertising_type() {
            return advertising_type;
        }

        public void setAdvertising_type(int advertising_type) {
            this.advertising_type = advertising_type;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPage_view() {
            return page_view;
        }

        public void setPage_view(String page_view) {
            this.page_view = page_view;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }
    }

    /**
     * One comment with its author and reply target. is_like and comment_audit are read back as
     * booleans, true only for 1, while reply_member_id stays an int and member_id is a String, so
     * the two ids need conversion to be compared.
     */
    public static class CommentNewestBean {

        /**
         * '评论id'
         */
        private String comment_id;

        /**
         * Has no field comment; it sits beside comment_content and is set and read independently
         * of it.
         */
        private String comments;
        /**
         * '是否点赞'
         */
        private int is_like;

        /**
         * '审核状态'
         */
        private int comment_audit;

        /**
         * '精彩评论 最新评论'
         */
        private String classification;

        /**
         * '会员ID'
         */
        private String member_id;

        /**
         * '昵称（非持久对象）'
         */
        private String member_nick_name;

        /**
         * '头像地址'
         */
        private String portrait_url;

        /**
         * '被回复人id'
         */
        private int reply_member_id;

        /**
         * '被回复人昵称'
         */
        private String reply_member_nick_name;

        /**
         * '评论内容'
         */
        private String comment_content;

        /**
         * '评论时间，发布时间'
         */
        private String comment_time;

        /**
         * 点赞数
         */
        private String give_like = "0";

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        /**
         * Returns "0" for a new object because of the field initializer; setGive_like(null)
         * replaces that, after which this returns null.
         */
        public String getGive_like() {
            return give_like;
        }

        public void setGive_like(String give_like) {
            this.give_like = give_like;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public boolean getIs_like() {
            return is_like == 1;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        /**
         * True only when the stored status is 1; 0 or 2 both give false, and the int itself cannot
         * be read back.
         */
        public boolean getComment_audit() {
            return comment_audit == 1;
        }

        public void setComment_audit(int comment_audit) {
            this.comment_audit = comment_audit;
        }

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        /**
         * Returns 0 when unset, which this class does not distinguish from a real id of 0.
         */
        public int getReply_member_id() {
            return reply_member_id;
        }

        public void setReply_member_id(int reply_member_id) {
            this.reply_member_id = reply_member_id;
        }

        public String getReply_member_nick_name() {
            return reply_member_nick_name;
        }

        public void setReply_member_nick_name(String reply_member_nick_name) {
            this.reply_member_nick_name = reply_member_nick_name;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        /**
         * Time kept as unparsed text; no format is checked.
         */
        public String getComment_time() {
            return comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }
    }
}
