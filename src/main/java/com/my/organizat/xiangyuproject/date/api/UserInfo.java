/*
 * Holds a member's account, profile, counter and setting values as mutable fields with plain
 * accessors, and also serves as a two-value chip through the nickname-and-gender constructor.
 * Three int codes are read back only as booleans: sign_status, member_message_reminder and gender,
 * each turned into a flag by comparing it with one fixed code. Counters such as integral, charm
 * and the follow, attention and friends numbers are kept as strings, while the two experience
 * values are ints.
 */
package com.my.organizat.xiangyuproject.date.api;

/**
 * 当前用户 (login, /member/my/index); cached as JSON by AppContext. Also used as a tag chip
 * (text + gender) by TagAdapters/BaseTagAdapter.
 */
public class UserInfo {

    private String id;
    private String token;
    private String hxUser;
    private String hxPassword;
    private String voucher;
    /** True once the profile has been completed. */
    private boolean infoData;
    /** Portrait. */
    private String url;
    private String nickname;
    private String rank;
    private String integral;
    private String charm;
    /**
     * These counters are text, so adding one after a follow needs parsing first, e.g. "7" becomes
     * 8 only through Integer.parseInt; each is null until set.
     */
    private String follow_number;
    private String attention_number;
    private String friends_count;
    /** Experience needed for the next level. */
    private int empirical;
    /**
     * Both experience values default to 0, so any progress ratio such as current_empirical /
     * empirical must check that empirical is not 0 before dividing.
     */
    private int current_empirical;
    /** "1" = others may find me by phone. */
    private String by_phone;
    private String member_phone;
    private String marriage;
    private String name;
    private String birthday;
    private String province;
    private String city;
    private String county;
    private String signature;
    private String single_dog;
    /** 1 = not signed in today, 2 = signed in. */
    private int sign_status;
    /** 1 = reminders on. */
    private int member_message_reminder;
    /** Chip gender only (1 = male); not part of the user data. */
    private int gender;

    /**
     * Leaves every field at its Java default: strings null, ints 0, infoData false.
     */
    public UserInfo() {
    }

    /**
     * Sets only nickname and gender; every other field keeps its default, so getSign_status() and
     * getMember_message_reminder() both return false for such an instance.
     */
    public UserInfo(String nickname, int gender) {
        this.nickname = nickname;
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHxUser() {
        return hxUser;
    }

    public void setHxUser(String hxUser) {
        this.hxUser = hxUser;
    }

    public String getHxPassword() {
        return hxPassword;
    }

    public void setHxPassword(String hxPassword) {
        this.hxPassword = hxPassword;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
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

    public String getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(String friends_count) {
        this.friends_count = friends_count;
    }

    public int getEmpirical() {
        return empirical;
    }

    public void setEmpirical(int empirical) {
        this.empirical = empirical;
    }

    public int getCurrent_empirical() {
        return current_empirical;
    }

    public void setCurrent_empirical(int current_empirical) {
        this.current_empirical = current_empirical;
    }

    public String getBy_phone() {
        return by_phone;
    }

    /**
     * Stores the text code as given; a test for the on state is "1".equals(getBy_phone()), which
     * is also false when the value is null, whereas == would compare references.
     */
    public void setBy_phone(String by_phone) {
        this.by_phone = by_phone;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    /**
     * infoData is a plain boolean read with a get prefix rather than is; it stays false until set.
     */
    public boolean getInfoData() {
        return infoData;
    }

    public void setInfoData(boolean infoData) {
        this.infoData = infoData;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSingle_dog(String single_dog) {
        this.single_dog = single_dog;
    }

    /**
     * Maps the stored code to a flag: only 2 gives true, while 1, the default 0 and any other code
     * give false, so an instance that was never set reads as not signed in.
     */
    public boolean getSign_status() {
        return sign_status == 2;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    /**
     * Only code 1 gives true; the default 0 or any other value reads as reminders off.
     */
    public boolean getMember_message_reminder() {
        return member_message_reminder == 1;
    }

    public void setMember_message_reminder(int member_message_reminder) {
        this.member_message_reminder = member_message_reminder;
    }

    /**
     * True for a male chip (gender 1).
     */
    public boolean getAender() {
        // Any value other than 1, including the default 0 left by the no-arg constructor, gives
        // false.
        return gender == 1;
    }
}
