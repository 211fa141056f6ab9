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
}
