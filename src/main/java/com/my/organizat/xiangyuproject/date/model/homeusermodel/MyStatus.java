/*
 * Plain holder for one status entry: its ids, text, add time and a year, month and day split,
 * address, cover, browse, comment and love counts, content type, a support flag and a list of file
 * strings. Each field has a getter and setter, and the support flag is read back as a boolean.
 * type is a public field that can also be reached through getTpe and setTpe.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

import java.util.List;

public class MyStatus {

    private String dynamic_id;
    private String member_id;
    private String dynamic_content;
    private String dynamic_add_time;
    /**
     * Year, month and day are separate strings kept apart from dynamic_add_time. Nothing here
     * derives them from it or keeps them in step.
     */
    private String year;
    private String month;
    private String day;
    private String dynamic_address;
    private String dynamic_cover;
    private int dynamic_browse_count;
    private int dynamic_comment_count;
    private int dynamic_love_count;
    private int content_type;
    /**
     * Raw support value; getIs_support reports true only when it equals 1.
     */
    private int is_support;
    /**
     * setDynamic_file stores the caller's list itself, and getDynamic_file returns that same list,
     * so changes made through either reference are seen by both.
     */
    private List<String> dynamic_file;
    /**
     * Public and 0 until set. It can be changed directly or through setTpe, which writes this same
     * field.
     */
    public  int type = 0;

    public String getDynamic_cover() {
        return dynamic_cover;
    }

    public void setDynamic_cover(String dynamic_cover) {
        this.dynamic_cover = dynamic_cover;
    }

    public boolean getIs_support() {
        return is_support == 1;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }


    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    /**
     * Reads the public type field. There is no getType, so code looking for that accessor name
     * won't find this value.
     */
    public int getTpe() {
        return type;
    }

    public void setTpe(int tpe) {
        this.type = tpe;
    }


    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getDynamic_content() {
        return dynamic_content;
    }

    public void setDynamic_content(String dynamic_content) {
        this.dynamic_content = dynamic_content;
    }

    public String getDynamic_add_time() {
        return dynamic_add_time;
    }

    public void setDynamic_add_time(String dynamic_add_time) {
        this.dynamic_add_time = dynamic_add_time;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDynamic_address() {
        return dynamic_address;
    }

    public void setDynamic_address(String dynamic_address) {
        this.dynamic_address = dynamic_address;
    }

    public int getDynamic_browse_count() {
        return dynamic_browse_count;
    }

    public void setDynamic_browse_count(int dynamic_browse_count) {
        this.dynamic_browse_count = dynamic_browse_count;
    }

    public int getDynamic_comment_count() {
        return dynamic_comment_count;
    }

    public void setDynamic_comment_count(int dynamic_comment_count) {
        this.dynamic_comment_count = dynamic_comment_count;
    }

    public int getDynamic_love_count() {
        return dynamic_love_count;
    }

    public void setDynamic_love_count(int dynamic_love_count) {
        this.dynamic_love_count = dynamic_love_count;
    }

    public List<String> getDynamic_file() {
        return dynamic_file;
    }

    public void setDynamic_file(List<String> dynamic_file) {
        this.dynamic_file = dynamic_file;
    }
}
