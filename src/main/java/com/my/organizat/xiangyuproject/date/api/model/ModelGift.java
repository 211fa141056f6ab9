/*
 * Carries one giftable item as four string fields, each with a plain getter and setter and no
 * checks, so any field stays null until it is set.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 可赠送的礼物
 */
public class ModelGift {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String name;
    private String url;
    /**
     * Kept as a String, so comparing it with a member's integral needs a parse first, e.g.
     * Integer.parseInt("20").
     */
    private String integral;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
