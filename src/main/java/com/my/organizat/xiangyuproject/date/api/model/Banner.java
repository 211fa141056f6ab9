/*
 * Describes one carousel image and what tapping it leads to, using two separate type codes:
 * banner_type, whose codes 2, 3 and 4 line up with the content, url and activity-id fields, and
 * goods_banner_type, paired with goods_id. No logic ties a code to its companion field; callers
 * pick the field from the code.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 轮播图 (activity centre and shop banners)
 */
public class Banner {

    private String banner_image;
    /** Activity centre: 2 H5 content, 3 url, 4 activity. */
    private int banner_type;
    /**
     * Null until set; it applies to the content case of banner_type.
     */
    private String banner_type_content;
    private String banner_type_url;
    /**
     * An int, so a missing activity id reads as 0 rather than null; it applies only when
     * banner_type is 4.
     */
    private int banner_type_activity_id;
    /** Shop: 1 H5 content, 2 url, 3 goods. */
    private int goods_banner_type;
    /**
     * Defaults to 0 when absent; it is read together with goods_banner_type 3.
     */
    private int goods_id;

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public int getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(int banner_type) {
        this.banner_type = banner_type;
    }

    public String getBanner_type_content() {
        return banner_type_content;
    }

    public void setBanner_type_content(String banner_type_content) {
        this.banner_type_content = banner_type_content;
    }

    public String getBanner_type_url() {
        return banner_type_url;
    }

    public void setBanner_type_url(String banner_type_url) {
        this.banner_type_url = banner_type_url;
    }

    public int getBanner_type_activity_id() {
        return banner_type_activity_id;
    }

    public void setBanner_type_activity_id(int banner_type_activity_id) {
        this.banner_type_activity_id = banner_type_activity_id;
    }

    public int getGoods_banner_type() {
        return goods_banner_type;
    }

    public void setGoods_banner_type(int goods_banner_type) {
        this.goods_banner_type = goods_banner_type;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
