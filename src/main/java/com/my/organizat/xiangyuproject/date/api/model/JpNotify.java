package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 推送附加数据 (JPush EXTRA JSON)
 */
public class JpNotify {

    /** "1".."9" open a screen, "101".."105" post events. */
    private String type;
    private String article_title;
    /** Numeric text except for type 6 (a post id). */
    private String article_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }
}
