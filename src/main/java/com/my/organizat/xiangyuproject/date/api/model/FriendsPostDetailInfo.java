/*
 * Holds the detail of one dating post in three groups: the poster (member_ fields, portrait,
 * nickname, rank), the post itself (title, content, images, likes, comments, collection state) and
 * the wanted partner (age, weight and height ranges, tag1 to tag4, city, the tag6 to tag8 lists,
 * other). Only audit is read back in a different form: it is stored as an int but returned as a
 * boolean by getAudit, while the other codes come back raw. Range bounds are strings, so callers
 * parse them before comparing.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 交友帖子详情 (/date/date/dateil): the poster's data and the wanted partner.
 */
public class FriendsPostDetailInfo {

    private String member_id;
    private String portrait_url;
    private String member_nick_name;
    private String member_rank;
    /**
     * Kept apart from wonderful_comment, so that list's size need not equal this number.
     */
    private int comment_count;
    /** 1 = show the collect button. */
    private int c_button;
    /** 1 = collected. */
    private int is_collection;
    /** 1 = audited; read through getAudit(). */
    private int audit;
    /**
     * Kept as the text received; no date parsing happens here.
     */
    private String create_time;
    private String title;
    private String content;
    /**
     * Null until set, so check it before iterating.
     */
    private List<ImageInfo> images;
    /**
     * The like count is text while comment_count is an int, so bumping it after a tap needs
     * parsing, e.g. "12" becomes 13 only after Integer.parseInt.
     */
    private String like_count;
    /** "1" = liked. */
    private String is_like;
    /**
     * The poster's gender is a String code here, unlike the int gender in UserInfo.
     */
    private String member_gender;
    private String member_age;
    private String marriage;
    private String xz;
    private String member_weight;
    private String member_height;
    /**
     * member_tag1 to member_tag4 are single strings, with member_occupation placed among them,
     * while member_tag5 and member_tag7 below are lists; there is no member_tag6.
     */
    private String member_tag1;
    private String member_occupation;
    private String member_tag2;
    private String member_tag3;
    private String member_tag4;
    private String member_city;
    /**
     * Multi-valued tags as string lists; null until set, and an empty list is distinct from null.
     */
    private List<String> member_tag5;
    private List<String> member_tag7;
    /**
     * Partner range bounds as strings, e.g. age_min "25" and age_max "30"; compare them
     * numerically after parsing, since as text "9" sorts after "10".
     */
    private String age_min;
    private String age_max;
    private String weight_min;
    private String weight_max;
    private String height_min;
    private String height_max;
    /**
     * Partner-side single tags; the list tags follow as tag6 to tag8, with no tag5.
     */
    private String tag1;
    private String tag2;
    private String tag3;
    private String tag4;
    /**
     * The wanted city, separate from member_city, which is the poster's own.
     */
    private String city;
    private List<String> tag6;
    private List<String> tag7;
    private List<String> tag8;
    private String other;
    /**
     * Null until set; it is a list of CommentInfo, independent of comment_count.
     */
    private List<CommentInfo> wonderful_comment;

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

    public String getMember_rank() {
        return member_rank;
    }

    public void setMember_rank(String member_rank) {
        this.member_rank = member_rank;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Returns the raw int; the caller tests it against 1 itself, unlike getAudit.
     */
    public int getC_button() {
        return c_button;
    }

    public void setC_button(int c_button) {
        this.c_button = c_button;
    }

    /**
     * Raw int code; the caller compares it with 1.
     */
    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    /**
     * Returns the text code, so a test is "1".equals(getIs_like()), which also handles null; == on
     * strings would compare references.
     */
    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getMember_gender() {
        return member_gender;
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

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public String getMember_weight() {
        return member_weight;
    }

    public void setMember_weight(String member_weight) {
        this.member_weight = member_weight;
    }

    public String getMember_height() {
        return member_height;
    }

    public void setMember_height(String member_height) {
        this.member_height = member_height;
    }

    public String getMember_tag1() {
        return member_tag1;
    }

    public void setMember_tag1(String member_tag1) {
        this.member_tag1 = member_tag1;
    }

    public String getMember_occupation() {
        return member_occupation;
    }

    public void setMember_occupation(String member_occupation) {
        this.member_occupation = member_occupation;
    }

    public String getMember_tag2() {
        return member_tag2;
    }

    public void setMember_tag2(String member_tag2) {
        this.member_tag2 = member_tag2;
    }

    public String getMember_tag3() {
        return member_tag3;
    }

    public void setMember_tag3(String member_tag3) {
        this.member_tag3 = member_tag3;
    }

    public String getMember_tag4() {
        return member_tag4;
    }

    public void setMember_tag4(String member_tag4) {
        this.member_tag4 = member_tag4;
    }

    public String getMember_city() {
        return member_city;
    }

    public void setMember_city(String member_city) {
        this.member_city = member_city;
    }

    public List<String> getMember_tag5() {
        return member_tag5;
    }

    public void setMember_tag5(List<String> member_tag5) {
        this.member_tag5 = member_tag5;
    }

    public List<String> getMember_tag7() {
        return member_tag7;
    }

    public void setMember_tag7(List<String> member_tag7) {
        this.member_tag7 = member_tag7;
    }

    public String getAge_min() {
        return age_min;
    }

    public void setAge_min(String age_min) {
        this.age_min = age_min;
    }

    public String getAge_max() {
        return age_max;
    }

    public void setAge_max(String age_max) {
        this.age_max = age_max;
    }

    public String getWeight_min() {
        return weight_min;
    }

    public void setWeight_min(String weight_min) {
        this.weight_min = weight_min;
    }

    public String getWeight_max() {
        return weight_max;
    }

    public void setWeight_max(String weight_max) {
        this.weight_max = weight_max;
    }

    public String getHeight_min() {
        return height_min;
    }

    public void setHeight_min(String height_min) {
        this.height_min = height_min;
    }

    public String getHeight_max() {
        return height_max;
    }

    public void setHeight_max(String height_max) {
        this.height_max = height_max;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public String getTag3() {
        return tag3;
    }

    public void setTag3(String tag3) {
        this.tag3 = tag3;
    }

    public String getTag4() {
        return tag4;
    }

    public void setTag4(String tag4) {
        this.tag4 = tag4;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getTag6() {
        return tag6;
    }

    public void setTag6(List<String> tag6) {
        this.tag6 = tag6;
    }

    public List<String> getTag7() {
        return tag7;
    }

    public void setTag7(List<String> tag7) {
        this.tag7 = tag7;
    }

    public List<String> getTag8() {
        return tag8;
    }

    public void setTag8(List<String> tag8) {
        this.tag8 = tag8;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public List<CommentInfo> getWonderful_comment() {
        return wonderful_comment;
    }

    public void setWonderful_comment(List<CommentInfo> wonderful_comment) {
        this.wonderful_comment = wonderful_comment;
    }

    /**
     * Turns the int into a flag: only 1 gives true, so 0 (the default), 2 or any other code reads
     * as not audited.
     */
    public boolean getAudit() {
        return audit == 1;
    }

    /**
     * Takes the raw int while getAudit returns a boolean, so copying between instances needs
     * setAudit(src.getAudit() ? 1 : 0), which maps every code other than 1 to 0.
     */
    public void setAudit(int audit) {
        this.audit = audit;
    }
}
