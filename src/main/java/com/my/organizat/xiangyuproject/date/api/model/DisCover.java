package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 发现页入口
 */
public class DisCover {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
