/*
 * Pairs a numeric category id with its display name as a plain mutable holder with no checks; an
 * unset id reads as 0 and an unset name as null.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 分类信息的类别
 */
public class Classification {

    private int category_id;
    private String category_name;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
