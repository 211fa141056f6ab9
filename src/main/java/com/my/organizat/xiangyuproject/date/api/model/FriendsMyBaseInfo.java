/*
 * Carries one member's basic profile as a mutable bean: identity, body measurements, residence
 * split into province, city and county, and a set of tag fields. Every field is a String or a List
 * of String, and each is read or replaced only through its own getter and setter, so nothing is
 * validated, converted or defaulted here. A fresh instance has every field null until the setters
 * run.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class FriendsMyBaseInfo {
    /**
     * member_id is a String here, while Member keeps its member_id as an int, so comparing the two
     * needs a conversion.
     */
    private String member_id;  //用户id
    private String single_dog;  //单身狗
    private String member_name;  //昵称
    /**
     * Height and weight are kept as raw strings with no unit or numeric parsing, so any arithmetic
     * or comparison must convert them first.
     */
    private String member_height;//身高
    private String member_weight;   //体重
    private String member_gender;  //性别
    private String member_id_number;  //证件号
    private String member_residence_province;  //省
    private String member_residence_city;  //市
    private String member_residence_county;  //区
    /**
     * member_tag1 and member_tag4 have no value rules in this class; treat whatever string they
     * hold as opaque.
     */
    private String member_tag1;
    /**
     * The smoking and drinking flags are strings, so compare against "0" and "1" as text; a null
     * means the value was never set, which is not the same as "0".
     */
    private String member_tag2;  //  0:不抽烟  1:抽烟
    private String member_tag3;  //   0:不喝酒  1:喝酒
    private String member_tag4;
    /**
     * The two tag lists are stored by reference: setMember_tag5 and setMember_tag7 keep the
     * caller's list, and the getters return that same object, so edits made through either side
     * show up in both.
     */
    private List<String> member_tag5;  //兴趣爱好标签
    private List<String> member_tag7;  //个人自由标签


    public List<String> getMember_tag7() {
        return member_tag7;
    }

    public String getMember_tag1() {
        return member_tag1;
    }

    public void setMember_tag1(String member_tag1) {
        this.member_tag1 = member_tag1;
    }

    public void setMember_tag7(List<String> member_tag7) {
        this.member_tag7 = member_tag7;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSingle_dog() {
        return single_dog;
    }

    public void setSingle_dog(String single_dog) {
        this.single_dog = single_dog;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_height() {
        return member_height;
    }

    public void setMember_height(String member_height) {
        this.member_height = member_height;
    }

    public String getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(String member_gender) {
        this.member_gender = member_gender;
    }

    public String getMember_id_number() {
        return member_id_number;
    }

    public void setMember_id_number(String member_id_number) {
        this.member_id_number = member_id_number;
    }

    public String getMember_residence_province() {
        return member_residence_province;
    }

    public void setMember_residence_province(String member_residence_province) {
        this.member_residence_province = member_residence_province;
    }

    public String getMember_residence_city() {
        return member_residence_city;
    }

    public void setMember_residence_city(String member_residence_city) {
        this.member_residence_city = member_residence_city;
    }

    public String getMember_residence_county() {
        return member_residence_county;
    }

    public void setMember_residence_county(String member_residence_county) {
        this.member_residence_county = member_residence_county;
    }

    public String getMember_weight() {
        return member_weight;
    }

    public void setMember_weight(String member_weight) {
        this.member_weight = member_weight;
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

    public List<String> getMember_tag5() {
        return member_tag5;
    }

    public void setMember_tag5(List<String> member_tag5) {
        this.member_tag5 = member_tag5;
    }
}
