/*
 * Holds a member's follow data: follower count, likes, whether the viewer follows them, how many
 * they follow, and their points. All of these are Strings.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class FollowModel {
    /**
     * These counts are text, so comparing "9" and "10" as strings puts "10" first; parse them to
     * ints before ordering them.
     */
    private String member_follow_number;
    private String member_likes;
    /**
     * Check the flag with "1".equals(is_follow), since == on strings compares references and a
     * null value would break a call on it.
     */
    private String is_follow;//是否关注该用户  1已关注
    private String friend_member_attention_number;//关注了
    private String member_integral;//积分


    public String getMember_follow_number() {
        return member_follow_number;
    }

    public void setMember_follow_number(String member_follow_number) {
        this.member_follow_number = member_follow_number;
    }

    public String getMember_likes() {
        return member_likes;
    }

    public void setMember_likes(String member_likes) {
        this.member_likes = member_likes;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getFriend_member_attention_number() {
        return friend_member_attention_number;
    }

    public void setFriend_member_attention_number(String friend_member_attention_number) {
        this.friend_member_attention_number = friend_member_attention_number;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }
}
