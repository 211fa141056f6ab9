/*
 * Holds a saved partner standard: min/max pairs for age, height and weight, four single tag
 * values, a residence range, marriage and other as strings, and three multi-valued tag lists.
 * Every field has a plain getter and setter, with no checks between bounds.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 择偶标准 (/date/date/mate-edit); tag values, not names.
 */
public class FriendsStandardInfo {

    /** Null when no standard is saved. */
    private String age_min;
    /**
     * The upper bound paired with the one above; both are strings, so "18" and "35" must be parsed
     * before a range check such as 18 <= age <= 35, and nothing here stops the minimum from
     * exceeding the maximum.
     */
    private String age_max;
    private String height_min;
    private String height_max;
    private String weight_min;
    private String weight_max;
    /**
     * tag1 to tag4 hold one value each, while tag6 to tag8 hold lists; there is no tag5 field
     * here.
     */
    private String tag1;
    private String tag2;
    private String tag3;
    private String tag4;
    /**
     * Kept as one string, not split into parts.
     */
    private String residence_range;
    private String marriage;
    private String other;
    /**
     * List tags; null until set, so check before iterating, and an empty list is distinct from
     * null.
     */
    private List<String> tag6;
    private List<String> tag7;
    private List<String> tag8;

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

    public String getResidence_range() {
        return residence_range;
    }

    public void setResidence_range(String residence_range) {
        this.residence_range = residence_range;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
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
}
