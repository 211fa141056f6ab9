/*
 * Data for one news detail screen: the News item, a top and a bottom Advertisement, the featured
 * and latest comment lists, the total comment count and the member's points. The fields are filled
 * independently through setters, and nothing here relates them to each other.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class NewsDetail {

    /**
     * count is stored as given and is never computed from wonderful_comment or new_comment, so it
     * can exceed the total size of those lists, for example when the comments come in pages.
     */
    private int count; //评论总量
    private Advertisement top; //顶部广告
    private Advertisement down; //底部广告
    private News news; //资讯信息
    private List<Comment> wonderful_comment; //精彩评论
    private List<Comment> new_comment; //最新评论

    /**
     * The points value is kept as a String, so arithmetic on it requires parsing first.
     */
    private String member_integral; //积分

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Advertisement getTop() {
        return top;
    }

    public void setTop(Advertisement top) {
        this.top = top;
    }

    public Advertisement getDown() {
        return down;
    }

    public void setDown(Advertisement down) {
        this.down = down;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public List<Comment> getWonderful_comment() {
        return wonderful_comment;
    }

    public void setWonderful_comment(List<Comment> wonderful_comment) {
        this.wonderful_comment = wonderful_comment;
    }

    public List<Comment> getNew_comment() {
        return new_comment;
    }

    public void setNew_comment(List<Comment> new_comment) {
        this.new_comment = new_comment;
    }
}
