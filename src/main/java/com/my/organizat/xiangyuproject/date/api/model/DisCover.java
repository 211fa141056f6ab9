/*
 * Describes one discovery entry as an icon string, a label and an int type code that chooses the
 * target screen; an unset type reads as 0, which none of the listed codes uses.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 发现页入口
 */
public class DisCover {

    private String icon;
    private String name;
    /** Which screen the entry opens: 1 circle, 2 activities, 3 classified info, 4 shop. */
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
