/*
 * Holds a single URL string with a plain getter and setter; it is null until set.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class ImageInfo {
    private String images_url;   //原图url

    public String getImages_url() {
        return images_url;
    }

    public void setImages_url(String images_url) {
        this.images_url = images_url;
    }
}
