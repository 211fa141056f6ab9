/*
 * Describes one product for display and purchase: price and points, images, detail text, stock and
 * sold counts, specification options and pickup locations. goods_price is a String, while
 * goods_integral and the counts are ints that default to 0. purchaseSpec holds a single
 * Specification beside the full spec_list, and nothing here checks that it is one of the spec_list
 * entries.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, a Goods carries its spec_list, purchaseSpec and since_list when serialized,
 * so Specification objects must be serializable too; GoodsSince already is.
 */
public class Goods implements Serializable {
    private List<String> goods_img_list;
    private String goods_details;
    private int goods_id;
    private String goods_img;
    /**
     * The int flags default to 0, so an unset goods_type reads as the 0 case (physical goods), and
     * an unset goods_hm_state reads as not cross-border.
     */
    private int goods_type;  //0 实物， 1：第三方
    private String goods_title;
    private String goods_price;
    private int goods_integral;
    private int goods_sold_count;
    private int goods_hm_state;//海淘标识0：否，1：是
    private int goods_count;
    private List<Specification> spec_list;
    private Specification purchaseSpec;

    public Specification getPurchaseSpec() {
        return purchaseSpec;
    }

    public void setPurchaseSpec(Specification purchaseSpec) {
        this.purchaseSpec = purchaseSpec;
    }

    /**
     * Like the other list getters, this returns the stored list itself, not a copy.
     */
    public List<String> getGoods_img_list() {
        return goods_img_list;
    }

    public void setGoods_img_list(List<String> goods_img_list) {
        this.goods_img_list = goods_img_list;
    }

    public String getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(String goods_details) {
        this.goods_details = goods_details;
    }

    public int getGoods_hm_state() {
        return goods_hm_state;
    }

    public void setGoods_hm_state(int goods_hm_state) {
        this.goods_hm_state = goods_hm_state;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    private String goods_business_tel;
    /**
     * goods_spec_state is set independently of spec_list, so a value of 1 does not guarantee that
     * spec_list is non-null or non-empty.
     */
    private int goods_spec_state;  //是否有规格 0:没有  1:有
    //提货地址
    private List<GoodsSince> since_list;

    public String getGoods_business_tel() {
        return goods_business_tel;
    }

    public void setGoods_business_tel(String goods_business_tel) {
        this.goods_business_tel = goods_business_tel;
    }

    public int getGoods_spec_state() {
        return goods_spec_state;
    }

    public void setGoods_spec_state(int goods_spec_state) {
        this.goods_spec_state = goods_spec_state;
    }

    public List<GoodsSince> getSince_list() {
        return since_list;
    }

    public void setSince_list(List<GoodsSince> since_list) {
        this.since_list = since_list;
    }

    public List<Specification> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(List<Specification> spec_list) {
        this.spec_list = spec_list;
    }

    public int getGoods_sold_count() {
        return goods_sold_count;
    }

    public void setGoods_sold_count(int goods_sold_count) {
        this.goods_sold_count = goods_sold_count;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getGoods_integral() {
        return goods_integral;
    }

    public void setGoods_integral(int goods_integral) {
        this.goods_integral = goods_integral;
    }
}
