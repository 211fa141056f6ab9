/*
 * Describes one field of an activity sign-up form: its label, key, length, attribute and options,
 * plus the values, pictures and answer an entrant supplies. It is the element type of
 * ActivitySign's field list and of ActivityModel's sign_commit_field list. It is Serializable, so
 * these lists can be serialized together with their owners.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 活动报名字段
 */

public class ActivityFiled implements Serializable {

    private String field_name;
    private String field_key;
    private int field_length;
    private String field_attribute;
    /**
     * The options for this field, as ActivityFiledChild objects; there is no default, so this is
     * null until a setter or a parser fills it.
     */
    private List<ActivityFiledChild> field_value;
    /**
     * A plain string form of the field's values; like the option and picture lists, it stays null
     * until set.
     */
    private List<String> field_value_data;
    private List<Picture> pictureList;
    /**
     * answer starts as an empty string rather than null, so callers that read it before any input
     * get "" and can concatenate or compare it without a null check.
     */
    private String answer ="";
    /**
     * status starts at 1 for every new instance; the class itself gives no meaning to this number
     * and never changes it on its own.
     */
    private int status =1;
    /**
     * field_value_string also starts as "" instead of null, matching answer.
     */
    private String field_value_string ="";

    public List<String> getField_value_data() {
        return field_value_data;
    }

    public void setField_value_data(List<String> field_value_data) {
        this.field_value_data = field_value_data;
    }

    public String getField_value_string() {
        return field_value_string;
    }

    public void setField_value_string(String field_value_string) {
        this.field_value_string = field_value_string;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getField_attribute() {
        return field_attribute;
    }

    public void setField_attribute(String field_attribute) {
        this.field_attribute = field_attribute;
    }
    public String getField_key() {
        return field_key;
    }

    public void setField_key(String field_key) {
        this.field_key = field_key;
    }

    public List<ActivityFiledChild> getField_value() {
        return field_value;
    }

    public void setField_value(List<ActivityFiledChild> field_value) {
        this.field_value = field_value;
    }

    public int getField_length() {
        return field_length;
    }

    public void setField_length(int field_length) {
        this.field_length = field_length;
    }
}
