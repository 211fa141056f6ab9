/*
 * Holds the option lists for profile filters: a marriage list, ten numbered tag groups and four
 * member-attribute lists (age, gender, height, weight). Each is a separate List of TagInfo that
 * stays null until its setter runs. The fields carry no @JSONField, so any name-based JSON binding
 * has to match these exact names. Java serialization of a non-null list also needs TagInfo to be
 * Serializable.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;
import java.util.List;

public class MultiTagInfo implements Serializable{
    /**
     * The fields are package-private, so classes in this package can read or replace a list
     * directly without going through the accessors.
     */
    List<TagInfo > marriage;
    List<TagInfo> tag_1;
    List<TagInfo> tag_2;
    List<TagInfo> tag_3;
    List<TagInfo> tag_4;
    List<TagInfo> tag_5;
    List<TagInfo> tag_6;
    List<TagInfo> tag_7;
    List<TagInfo> tag_8;
    List<TagInfo> tag_9;
    List<TagInfo> tag_10;
    List<TagInfo> member_age;  //年龄
    List<TagInfo> member_gender;  //性别
    List<TagInfo> member_height;  //身高
    List<TagInfo> member_weight;  //体重

    public List<TagInfo> getTag_9() {
        return tag_9;
    }

    /**
     * Like every setter here, this keeps the caller's list reference instead of a copy, so later
     * changes to that list show up through the getter.
     */
    public void setTag_9(List<TagInfo> tag_9) {
        this.tag_9 = tag_9;
    }

    public List<TagInfo> getTag_10() {
        return tag_10;
    }

    public void setTag_10(List<TagInfo> tag_10) {
        this.tag_10 = tag_10;
    }

    public List<TagInfo> getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(List<TagInfo> member_gender) {
        this.member_gender = member_gender;
    }

    public List<TagInfo> getMember_age() {
        return member_age;
    }

    public void setMember_age(List<TagInfo> member_age) {
        this.member_age = member_age;
    }

    public List<TagInfo> getMember_height() {
        return member_height;
    }

    public void setMember_height(List<TagInfo> member_height) {
        this.member_height = member_height;
    }

    public List<TagInfo> getMember_weight() {
        return member_weight;
    }

    public void setMember_weight(List<TagInfo> member_weight) {
        this.member_weight = member_weight;
    }

    public List<TagInfo> getMarriage() {
        return marriage;
    }

    public void setMarriage(List<TagInfo> marriage) {
        this.marriage = marriage;
    }

    public List<TagInfo> getTag_1() {
        return tag_1;
    }

    public void setTag_1(List<TagInfo> tag_1) {
        this.tag_1 = tag_1;
    }

    public List<TagInfo> getTag_2() {
        return tag_2;
    }

    public void setTag_2(List<TagInfo> tag_2) {
        this.tag_2 = tag_2;
    }

    public List<TagInfo> getTag_3() {
        return tag_3;
    }

    public void setTag_3(List<TagInfo> tag_3) {
        this.tag_3 = tag_3;
    }

    public List<TagInfo> getTag_4() {
        return tag_4;
    }

    public void setTag_4(List<TagInfo> tag_4) {
        this.tag_4 = tag_4;
    }

    public List<TagInfo> getTag_5() {
        return tag_5;
    }

    public void setTag_5(List<TagInfo> tag_5) {
        this.tag_5 = tag_5;
    }

    public List<TagInfo> getTag_6() {
        return tag_6;
    }

    public void setTag_6(List<TagInfo> tag_6) {
        this.tag_6 = tag_6;
    }

    public List<TagInfo> getTag_7() {
        return tag_7;
    }

    public void setTag_7(List<TagInfo> tag_7) {
        this.tag_7 = tag_7;
    }

    public List<TagInfo> getTag_8() {
        return tag_8;
    }

    public void setTag_8(List<TagInfo> tag_8) {
        this.tag_8 = tag_8;
    }
}
