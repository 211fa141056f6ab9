/*
 * Plain holder for one published post: ids, title, cover image and its size, view and reply
 * counts, category, intro and flags, each with a getter and setter. Most values are kept as the
 * strings given to the setters. The hot, audit and top flags are stored raw and read back only as
 * booleans, so their getters and setters don't share a type.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

public class MyPublishPost {

    private int cover_width;
    private int cover_height;
    private int data_id;
    private String member_id;
    private String title;
    private String cover;
    /**
     * View counts are held as strings, so any arithmetic or comparison on them needs parsing by
     * the caller.
     */
    private String page_view;
    private String page_view_dummy;
    private String create_time;
    private String replies_count;
    private String category_name;
    private String news_hot;
    private String news_video;
    private int news_class;
    private int release_id;
    private int type;
    private String intro;
    /**
     * Raw is_hot and audit values. Their getters reduce them to true only for 1, so 0, 2 or -1 all
     * read back as false.
     */
    private int is_hot;
    private int audit;
    /**
     * Raw top marker as a string. getIs_top treats every value except "0" as true.
     */
    private String is_top;

    public int getCover_width() {
        return cover_width;
    }

    public void setCover_width(int cover_width) {
        this.cover_width = cover_width;
    }

    public int getCover_height() {
        return cover_height;
    }

    public void setCover_height(int cover_height) {
        this.cover_height = cover_height;
    }

    public int getData_id() {
        return data_id;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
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

    public String getPage_view() {
        return page_view;
    }

    public void setPage_view(String page_view) {
        this.page_view = page_view;
    }

    public String getPage_view_dummy() {
        return page_view_dummy;
    }

    public void setPage_view_dummy(String page_view_dummy) {
        this.page_view_dummy = page_view_dummy;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getReplies_count() {
        return replies_count;
    }

    public void setReplies_count(String replies_count) {
        this.replies_count = replies_count;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getNews_video() {
        return news_video;
    }

    public void setNews_video(String news_video) {
        this.news_video = news_video;
    }

    public String getNews_hot() {
        return news_hot;
    }

    public void setNews_hot(String news_hot) {
        this.news_hot = news_hot;
    }

    public int getNews_class() {
        return news_class;
    }

    public void setNews_class(int news_class) {
        this.news_class = news_class;
    }

    public int getRelease_id() {
        return release_id;
    }

    public void setRelease_id(int release_id) {
        this.release_id = release_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Compares the stored int with 1: setIs_hot(1) gives true and setIs_hot(2) gives false, so the
     * exact number passed to the setter can't be recovered.
     */
    public boolean getIs_hot() {
        return is_hot ==1;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }


    /**
     * equals is called on the field itself, so setIs_top must have stored a non-null value before
     * this is read. "1" or "yes" give true; only "0" gives false.
     */
    public boolean getIs_top() {
        return !is_top.equals("0");
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }



    public boolean getAudit() {
        return  audit == 1;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }
}
