/*
 * Wraps one page of a feed: a voucher string, a new-activity reminder, and the list of DisCover
 * entries.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class DisCoverModel {
    /**
     * The voucher is kept as an opaque string; this class never parses it.
     */
    private String voucher;
    /**
     * The reminder is a separate DisCoverNew object and stays null unless it is set.
     */
    private DisCoverNew new_remind;
    private List<DisCover> list;

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public DisCoverNew getNew_remind() {
        return new_remind;
    }

    public void setNew_remind(DisCoverNew new_remind) {
        this.new_remind = new_remind;
    }

    public List<DisCover> getList() {
        return list;
    }

    public void setList(List<DisCover> list) {
        this.list = list;
    }
}
