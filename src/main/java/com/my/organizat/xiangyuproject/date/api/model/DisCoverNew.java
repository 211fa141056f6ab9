/*
 * Holds a new-activity reminder: the reminder text and the avatar URL to show with it.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class DisCoverNew {
    private String new_remind;
    private String portrait_url;

    public String getNew_remind() {
        return new_remind;
    }

    public void setNew_remind(String new_remind) {
        this.new_remind = new_remind;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
