/*
 * Holds one member's profile card as a flat bean. It groups identity, body and location fields,
 * counters kept as strings, photo and visitor lists, and several int flags. Because it is
 * Serializable it can travel in an Intent, so every value it holds must be serializable too,
 * including the runtime List objects and each VisiterInfo. The int flags are written through int
 * setters but read through boolean accessors that test for exactly 1, so a setter and its reader
 * use different types.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 个人名片 (/meet/home/personal-homepage); passed to the edit screens in an Intent and sent
 * as the member of /member/personal-homepage/edit-data.
 */
public class ModelUserCard implements Serializable {

    private String id;
    /** Chat (easemob) user name. */
    private String hx_name;
    private String nickname;
    private String name;
    private String age;
    /**
     * Stored as a raw int with no mapping here, so an absent value leaves the default 0.
     */
    private int gender;
    private String birthday;
    private String height;
    private String weight;
    /** Education tag value. */
    private String tag1;
    private String occupation;
    /** 1-based index into R.array.marriage; 0 = not set. */
    private int marriage;
    private String residence_province;
    private String residence_city;
    private String residence_county;
    /**
     * Nothing in this class derives residence from the province, city and county parts above or
     * the other way round, so a caller changing one part must update the rest itself.
     */
    private String residence;
    private String domicile_province;
    private String domicile_city;
    private String domicile_county;
    /**
     * Same as residence: the domicile text and its three parts are set independently and are never
     * kept in step here.
     */
    private String domicile;
    private String school;
    private String signature;
    private String constellation;
    private String rank;
    private String charm;
    /**
     * This counter and the ones below are strings, so any arithmetic, such as adding one after a
     * follow, needs a parse first, and null means the value was never set.
     */
    private String follow_number;
    /** Fans. */
    private String attention_number;
    /** Fans after a follow change. */
    private String attention_number1;
    private String likes;
    private String integral;
    /** The viewer's own integral. */
    private String userIntegral;
    private String friends_count;
    private String friends_remark;
    /**
     * The list getters and setters hand over the same reference with no copy, so changing a
     * returned list changes this card.
     */
    private List<String> member_tag7;
    private List<String> imgData;
    /**
     * VisiterInfo is Serializable, which lets this list cross an Intent together with the card.
     */
    private List<VisiterInfo> visitorData;
    /** 1 = the viewer follows this member. */
    private int follow;
    /** 1 = friends. */
    private int friend;
    /** 1 = show the make-friends section. */
    private int makeFriends;
    /** 1 = shielded. */
    private int isShielding;
    /** 1 = blacklisted. */
    private int isBlacklist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHx_name() {
        return hx_name;
    }

    public void setHx_name(String hx_name) {
        this.hx_name = hx_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Returns the raw 1-based value, so a caller reading R.array.marriage subtracts one, e.g. 2
     * maps to index 1. It must check for 0 first, since 0 - 1 gives -1.
     */
    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public void setResidence_province(String residence_province) {
        this.residence_province = residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public void setResidence_city(String residence_city) {
        this.residence_city = residence_city;
    }

    public String getResidence_county() {
        return residence_county;
    }

    public void setResidence_county(String residence_county) {
        this.residence_county = residence_county;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getDomicile_province() {
        return domicile_province;
    }

    public void setDomicile_province(String domicile_province) {
        this.domicile_province = domicile_province;
    }

    public String getDomicile_city() {
        return domicile_city;
    }

    public void setDomicile_city(String domicile_city) {
        this.domicile_city = domicile_city;
    }

    public String getDomicile_county() {
        return domicile_county;
    }

    public void setDomicile_county(String domicile_county) {
        this.domicile_county = domicile_county;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(String follow_number) {
        this.follow_number = follow_number;
    }

    public String getAttention_number() {
        return attention_number;
    }

    public void setAttention_number(String attention_number) {
        this.attention_number = attention_number;
    }

    public String getAttention_number1() {
        return attention_number1;
    }

    public void setAttention_number1(String attention_number1) {
        this.attention_number1 = attention_number1;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(String friends_count) {
        this.friends_count = friends_count;
    }

    public String getFriends_remark() {
        return friends_remark;
    }

    public void setFriends_remark(String friends_remark) {
        this.friends_remark = friends_remark;
    }

    public List<String> getMember_tag7() {
        return member_tag7;
    }

    public void setMember_tag7(List<String> member_tag7) {
        this.member_tag7 = member_tag7;
    }

    public List<String> getImgData() {
        return imgData;
    }

    public void setImgData(List<String> imgData) {
        this.imgData = imgData;
    }

    public List<VisiterInfo> getVisitorData() {
        return visitorData;
    }

    public void setVisitorData(List<VisiterInfo> visitorData) {
        this.visitorData = visitorData;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    /**
     * True only for exactly 1. The default 0 and any other number read as false, and getFollow
     * above returns the raw int for callers that need it.
     */
    public boolean isFollow() {
        return follow == 1;
    }

    /**
     * friend has no int getter, only this test against 1.
     */
    public boolean isFriend() {
        return friend == 1;
    }

    /**
     * Takes the raw int, so passing 2 stores 2 and isFriend then reports false.
     */
    public void setFriend(int friend) {
        this.friend = friend;
    }

    /**
     * Shows the section only when the stored value is exactly 1.
     */
    public boolean isMakeFriends() {
        return makeFriends == 1;
    }

    public void setMakeFriends(int makeFriends) {
        this.makeFriends = makeFriends;
    }

    /**
     * Named like an int getter but returns a boolean, true only when the stored value is 1.
     */
    public boolean getIsShielding() {
        return isShielding == 1;
    }

    public void setIsShielding(int isShielding) {
        this.isShielding = isShielding;
    }

    /**
     * Same rule as getIsShielding: any value other than 1, including the unset default 0, gives
     * false.
     */
    public boolean getIsBlacklist() {
        return isBlacklist == 1;
    }

    public void setIsBlacklist(int isBlacklist) {
        this.isBlacklist = isBlacklist;
    }
}
