/*
 * Holds one article in a category: id, title, summary, cover, time, view count, body and support
 * data. Each member is a private field with a plain getter and setter, and no logic is attached.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 分类文章信息
 */

public class ClassifyInfo {
    private int info_id;
    private String info_title;
    private String info_intro;
    private String info_cover;
    /**
     * The add time is kept as a string; callers must parse it to sort or compare by date.
     */
    private String info_add_time;
    /**
     * The view count defaults to 0 and is never incremented by this class.
     */
    private int info_views;
    /**
     * The body and the intro are separate strings; neither is derived from the other.
     */
    private String info_content;
    private int support_count;
    /**
     * is_support is an int flag with no value list here, so how 0 and 1 are read is left to the
     * caller.
     */
    private int is_support;

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public String getInfo_intro() {
        return info_intro;
    }

    public void setInfo_intro(String info_intro) {
        this.info_intro = info_intro;
    }

    public String getInfo_cover() {
        return info_cover;
    }

    public void setInfo_cover(String info_cover) {
        this.info_cover = info_cover;
    }

    public String getInfo_add_time() {
        return info_add_time;
    }

    public void setInfo_add_time(String info_add_time) {
        this.info_add_time = info_add_time;
    }

    public int getInfo_views() {
        return info_views;
    }

    public void setInfo_views(int info_views) {
        this.info_views = info_views;
    }

    public String getInfo_content() {
        return info_content;
    }

    public void setInfo_content(String info_content) {
        this.info_content = info_content;
    }

    public int getSupport_count() {
        return support_count;
    }

    public void setSupport_count(int support_count) {
        this.support_count = support_count;
    }

    public int getIs_support() {
        return is_support;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

}
