/*
 * Bean for one news or video item in the feed. Its int fields act as 0/1 flags or codes, as the
 * field comments describe, so unset fields read as 0. The imgs list carries the item's Picture
 * entries. No annotations are present, so any name-based JSON binding depends on these exact field
 * names.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class News {
	private int app_download;
    private int id; //资讯id
    private int news_top; //0.普通资讯1.置顶资讯
    private int news_hot; //0.普通资讯1.热门资讯
    private String title; //标题
    private String time; //发表时间
    /**
     * cover and news_cover are separate fields with separate accessors, and neither getter falls
     * back to the other when its own field is null.
     */
    private String cover; //封面地址
    private String news_cover; //封面地址
    private String news_content; //主体文字
    private String news_video; //视频地址
    private int browse_count; //浏览量
    private int thumb_count; //点赞量
    /**
     * If the data gives no value, type, is_ad, news_top and news_hot stay at 0, so the item reads
     * as an ordinary, non-pinned, non-hot, non-ad item.
     */
    private int type; //类型 0.普通视频1.广点通视频
    private String links; //广点通视频引用地址
    /**
     * The listed codes run from 1 to 3, so a default 0 matches none of them, and readers must
     * handle that case.
     */
    private int processing_type; //广点通视频处理方式 1.广点通2.爱奇艺3.优酷
    private int is_ad; //是否是广点通视频 0.普通  1.是
    /**
     * support_status and thumb_count are independent. Setting support_status from 0 to 1 leaves
     * thumb_count unchanged (for example, still 12), so callers that record a like must update
     * both.
     */
    private int support_status; //点赞状态 0.未点赞  1.已点赞
    private List<Picture> imgs;

	public int getApp_download() {
		return app_download;
	}

	public void setApp_download(int app_download) {
		this.app_download = app_download;
	}

	public String getNews_cover() {
        return news_cover;
    }

    public void setNews_cover(String news_cover) {
        this.news_cover = news_cover;
    }

    public List<Picture> getImgs() {
        return imgs;
    }

    /**
     * Stores the given list reference as is; a null here means no images, and callers must check
     * for it.
     */
    public void setImgs(List<Picture> imgs) {
        this.imgs = imgs;
    }

    public int getSupport_status() {
        return support_status;
    }

    public void setSupport_status(int support_status) {
        this.support_status = support_status;
    }

    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }

    public int getThumb_count() {
        return thumb_count;
    }

    public void setThumb_count(int thumb_count) {
        this.thumb_count = thumb_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNews_video() {
        return news_video;
    }

    public void setNews_video(String news_video) {
        this.news_video = news_video;
    }

    public int getNews_top() {
        return news_top;
    }

    public void setNews_top(int news_top) {
        this.news_top = news_top;
    }

    public int getNews_hot() {
        return news_hot;
    }

    public void setNews_hot(int news_hot) {
        this.news_hot = news_hot;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBrowse_count() {
        return browse_count;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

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
}
