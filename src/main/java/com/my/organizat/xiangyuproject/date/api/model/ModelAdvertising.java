package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * 启动广告 (/public/index); passed to AdvertisingActivity in an Intent.
 */
public class ModelAdvertising implements Serializable {

    /** 1 = show the ad; read through isOpen(). */
    private int open;
    /** Countdown in seconds. */
    private int time;
    /** Image. */
    private String url;
    /** 2 = in-app web page of content, 3 = jump url in a browser. */
    private int type;
    private String jump;
    private String content;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isOpen() {
        return open == 1;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
