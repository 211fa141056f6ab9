package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * 图片或视频. type: 0 add tile, 1 local picture, 2 local video (or video cover), 3 remote picture,
 * 4 remote file already uploaded.
 */
public class Picture implements Serializable {

    private int type;
    private String path;
    /** Display size in dp; 0 when not given. */
    private int width;
    private int height;

    public Picture() {
    }

    public Picture(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public Picture(int type, String path, int width, int height) {
        this(type, path);
        this.width = width;
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
