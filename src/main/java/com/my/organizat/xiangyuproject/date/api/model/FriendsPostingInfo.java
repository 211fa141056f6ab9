package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 发帖检查结果 (/date/date/post, status 500)
 */
public class FriendsPostingInfo {

    /** 1 = base info missing, 2 = partner standard missing. */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
