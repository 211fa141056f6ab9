/*
 * Bundles a list of GoodsOrder records, a list of GoodsSince pickup addresses and a single
 * GoodsOrder; nothing links order_info to the list, and each starts null.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class GoodsOrderModel {
    private List<GoodsOrder> goodOrder;
    private List<GoodsSince> address_list;
    private GoodsOrder order_info;
    /**
     * good_supervise_tel starts with a fixed preset string on every new instance and keeps it
     * unless setGood_supervise_tel replaces it, so it is not null on a fresh object.
     */
    private String good_supervise_tel = "654648945626";

    public String getGood_supervise_tel() {
        return good_supervise_tel;
    }

    public void setGood_supervise_tel(String good_supervise_tel) {
        this.good_supervise_tel = good_supervise_tel;
    }

    public List<GoodsOrder> getGoodOrder() {
        return goodOrder;
    }

    public void setGoodOrder(List<GoodsOrder> goodOrder) {
        this.goodOrder = goodOrder;
    }

    public GoodsOrder getOrder_info() {
        return order_info;
    }

    public void setOrder_info(GoodsOrder order_info) {
        this.order_info = order_info;
    }

    public List<GoodsSince> getAddress_list() {
        return address_list;
    }

    public void setAddress_list(List<GoodsSince> address_list) {
        this.address_list = address_list;
    }
}
