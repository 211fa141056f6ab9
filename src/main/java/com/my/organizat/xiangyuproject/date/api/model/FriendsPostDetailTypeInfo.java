/*
 * Pairs a tag name with an int total, one row of a per-tag count; unset totals read as 0 and unset
 * names as null, with no logic beyond the accessors.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 帖子被收藏的类型统计 (/date/date/accepted-type)
 */
public class FriendsPostDetailTypeInfo {

    private String tag_name;
    private int sum_count;

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getSum_count() {
        return sum_count;
    }

    public void setSum_count(int sum_count) {
        this.sum_count = sum_count;
    }
}
