/*
 * Holds one member's display data as an entry of MeetModel's lists: nickname, gender, age,
 * constellation, portrait, tag text, rank values, counts of encounters, follows and likes, and two
 * follow and like flags. Fields are declared in scattered places between the accessors, but each
 * has exactly one getter and setter that store and return it unchanged. A new instance holds null
 * in every String and 0 in type.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class MeetMember {

    public String getMeet_distance() {
        return meet_distance;
    }

    public void setMeet_distance(String meet_distance) {
        this.meet_distance = meet_distance;
    }

    public String getMember_attention_number() {
        return member_attention_number;
    }

    public void setMember_attention_number(String member_attention_number) {
        this.member_attention_number = member_attention_number;
    }

    public String getMember_likes() {
        return member_likes;
    }

    public void setMember_likes(String member_likes) {
        this.member_likes = member_likes;
    }

    public String getMeet_count() {
        return meet_count;
    }

    public void setMeet_count(String meet_count) {
        this.meet_count = meet_count;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    /**
     * Every counter and measure here, including age, count, meet_count, member_attention_number,
     * member_likes, member_charm, member_meet_times and meet_distance, is a String, so sorting or
     * summing needs parsing first, and a null means unset.
     */
    private String member_nick_name;
    private String member_gender;
    private String member_age;
    private String member_constellation;
    private String count;
    /**
     * member_id is a String here, matching FriendsMyBaseInfo but not Member, which uses an int.
     */
    private String member_id;
    private String sign;   //标签

    private String portrait_url; //头像
    /**
     * ranking and member_rank are two separate fields with separate accessors, so writing one
     * leaves the other untouched.
     */
    private String ranking;   //排名
    /**
     * type is the only int field and is set explicitly to 0, the same as Java's default; no method
     * here branches on it.
     */
    private int type = 0;
    /**
     * meet_count and member_meet_times are likewise separate fields that are never synchronized.
     */
    private String meet_count;  //相遇总次
    /**
     * The follow and like flags are strings, so test them as "0" and "1" text; a null is neither
     * value.
     */
    private String is_follow;  //是否关注 (0:未关注  1:已关注)
    private String is_like;  //是否喜欢 (0:否  1:是)
    private String member_attention_number; //关注数
    private String member_likes;  //喜欢数
    /**
     * meet_distance has no unit or numeric type; it is stored and returned exactly as given.
     */
    private String meet_distance;


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMember_charm() {
        return member_charm;
    }

    public void setMember_charm(String member_charm) {
        this.member_charm = member_charm;
    }

    private String member_charm;  //魅力度
    private String member_meet_times;  //相遇次数
    private String member_rank;  //排名


    public String getMember_meet_times() {
        return member_meet_times;
    }

    public void setMember_meet_times(String member_meet_times) {
        this.member_meet_times = member_meet_times;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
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

    public String getMember_constellation() {
        return member_constellation;
    }

    public void setMember_constellation(String member_constellation) {
        this.member_constellation = member_constellation;
    }

    public String getMember_rank() {
        return member_rank;
    }

    public void setMember_rank(String member_rank) {
        this.member_rank = member_rank;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
