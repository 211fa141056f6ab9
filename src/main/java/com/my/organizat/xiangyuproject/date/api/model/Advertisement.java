/*
 * Describes one advertisement: its id, cover image, placement, link target and the click-handling
 * type.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 广告
 */

public class Advertisement {
    private int ad_id;
    private String cover;
    /**
     * position is a plain int, so values other than the three listed codes are stored without
     * complaint.
     */
    private int position; //0首页，1视频，2约会活动
    /**
     * The link is an unchecked string; nothing here parses it or checks that it is valid.
     */
    private String links;
    /**
     * With the default 0, a newly built ad uses the old click handling until 1 is set.
     */
    private int processing_type; //广告类别  0.  默认原来点击看不处理  1  换成直接跳到详情

    public int getProcessing_type() {
        return processing_type;
    }

    public void setProcessing_type(int processing_type) {
        this.processing_type = processing_type;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
