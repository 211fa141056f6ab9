/*
 * Holds the delivery address last used for an order: a consignee, a phone, an area id with its
 * display name, and the street address. Each is a plain string with a getter and setter and stays
 * null until set.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 上次使用的收货地址 (/shop/order/get-address-old)
 */
public class OldAddress {

    private String consignee;
    private String phone;
    /** Area id, sent back as pca_id. */
    private String pca_id;
    /**
     * Display text for the area whose id is pca_id; nothing here keeps the two in step, so both
     * should be set together.
     */
    private String pca_name;
    private String address;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPca_id() {
        return pca_id;
    }

    public void setPca_id(String pca_id) {
        this.pca_id = pca_id;
    }

    public String getPca_name() {
        return pca_name;
    }

    public void setPca_name(String pca_name) {
        this.pca_name = pca_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
