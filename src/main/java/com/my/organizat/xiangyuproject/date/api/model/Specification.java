/*
 * One purchasable specification of a goods item: its id, name and count, plus purchaseCount for
 * the quantity being bought. The setters do no checking, so any limit of purchaseCount against
 * goods_spec_count is left to callers.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

public class Specification implements Serializable {
    /**
     * Unlike the snake_case fields, purchaseCount is camelCase, so a binding by name expects a
     * different key style. It starts at 0 until set.
     */
    private int purchaseCount;
    private int goods_spec_id;
    private String goods_spec_name;
    private int goods_spec_count;

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public int getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setGoods_spec_id(int goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public String getGoods_spec_name() {
        return goods_spec_name;
    }

    public void setGoods_spec_name(String goods_spec_name) {
        this.goods_spec_name = goods_spec_name;
    }

    public int getGoods_spec_count() {
        return goods_spec_count;
    }

    public void setGoods_spec_count(int goods_spec_count) {
        this.goods_spec_count = goods_spec_count;
    }
}
