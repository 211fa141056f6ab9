/*
 * Bundles one ClassifyInfo, a total comment count and a list of Comment items. The count is a
 * separate int that is not derived from the list, so it may differ from the list's size.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 分类信息详情: the article, its comment count and first comments.
 */
public class ClassifyDetail {

    private ClassifyInfo info;
    private int comment_count;
    private List<Comment> comment;

    public ClassifyInfo getInfo() {
        return info;
    }

    public void setInfo(ClassifyInfo info) {
        this.info = info;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }
}
