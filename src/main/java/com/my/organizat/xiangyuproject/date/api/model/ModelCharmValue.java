/*
 * Holds one gift kind's row in a charm-value breakdown: an int id, an image url, and count, charm,
 * receiveCount and charmTotal as strings.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 魅力值明细: one gift kind with its count and charm.
 */
public class ModelCharmValue {

    /** Gift id. */
    private int id;
    private String url;
    /**
     * The numeric values are all strings, so any arithmetic needs Integer.parseInt first; the
     * class does not compute charmTotal from the other fields.
     */
    private String count;
    private String charm;
    private String receiveCount;
    private String charmTotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getCharmTotal() {
        return charmTotal;
    }

    public void setCharmTotal(String charmTotal) {
        this.charmTotal = charmTotal;
    }
}
