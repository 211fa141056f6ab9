/*
 * Holds one pickup point: an int id, address, contact and phone, plus an int sort. It implements
 * Serializable and has only String and int fields, so it serializes without further requirements.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * 提货地址
 */
public class GoodsSince implements Serializable {
    private int since_id;  //提货地址id
    private String since_address;  //提货地址
    private String since_contacts;  //提货联系人
    private String since_tel;  //提货联系电话
    /**
     * No code here compares or orders by sort; it is a plain int that defaults to 0.
     */
    private int sort;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }



    public int getSince_id() {
        return since_id;
    }

    public void setSince_id(int since_id) {
        this.since_id = since_id;
    }


    public String getSince_address() {
        return since_address;
    }

    public void setSince_address(String since_address) {
        this.since_address = since_address;
    }

    public String getSince_contacts() {
        return since_contacts;
    }

    public void setSince_contacts(String since_contacts) {
        this.since_contacts = since_contacts;
    }

    public String getSince_tel() {
        return since_tel;
    }

    public void setSince_tel(String since_tel) {
        this.since_tel = since_tel;
    }
}
