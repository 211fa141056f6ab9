package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * 标签选项: a shown name and the value sent to the server.
 */
public class TagInfo implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
