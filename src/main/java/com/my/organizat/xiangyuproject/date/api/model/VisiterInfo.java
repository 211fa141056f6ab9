/*
 * Holds one recent visitor's id and portrait URL as plain strings. With only String fields it
 * serializes with no extra code.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * 最近访客; travels inside ModelUserCard in an Intent.
 */
public class VisiterInfo implements Serializable {

    private String visitor_id;

    public String getVisitor_id() {
        return visitor_id;
    }

    public void setVisitor_id(String visitor_id) {
        this.visitor_id = visitor_id;
    }

    private String portrait_url;

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
