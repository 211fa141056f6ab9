/*
 * Records one purchase order as a mutable bean: which member bought which goods and how many, how
 * the goods are delivered or picked up, the prices, logistics tracking, status codes and the time
 * of each step. Status and delivery method are int codes whose meanings are given only beside the
 * fields, and the two _str fields hold display text that is set separately. No method validates or
 * derives anything, so every getter returns exactly what the last setter stored, or 0, 0.0 or null
 * if none ran.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.io.Serializable;

/**
 * Every field is a String, int or double, so a GoodsOrder serializes without further requirements
 * on other types.
 */
public class GoodsOrder implements Serializable {
    /**
     * Prices come in three forms: goods_price and order_price as Strings and order_price_total as
     * a double; no method here converts between them or recomputes the total from goods_price and
     * order_goods_count.
     */
    private String goods_price;
    private int order_id;//订单id
    /**
     * member_id is an int here, while FriendsMyBaseInfo and MeetMember keep their member_id as a
     * String.
     */
    private int member_id;//用户id
    private int goods_id;//商品id
    private int goods_type;//商品类型:0：实物,1:第三方
    private String order_number;//订单编号
    private String goods_title;//商品名称
    private String goods_attribute_name;//商品属性名称
    private String goods_img;//商品图片
    /**
     * order_goods_count defaults to 0, so an order built without this value shows zero items
     * rather than failing.
     */
    private int order_goods_count;//商品数量
    /**
     * The class stores every address field whatever order_deliver_type holds, and never clears the
     * ones that do not fit the chosen method; an unset value is 0, the first listed method.
     */
    private int order_deliver_type;   //提货方式:0：提货码,1：快递,2:上门自取 3领取码,4邮寄到家
    private String order_consignee;//收货人
    private String order_phone;
    private String order_province_name;//省名称
    private String order_city_name;//城市名称
    private String order_area_name;//区/县
    private String order_address;//街道详细
    private String order_remarks;//商品备注
    private double order_price_total;//商品总价
    private String order_logistics_company;//物流公司名称
    private String order_logistics_number;//物流单号
    /**
     * An unset order_status is 0, which reads as unpaid.
     */
    private int order_status;//订单状态:0：待付款,1：已付款
    /**
     * Read this value together with order_status: the same 1 means expired when order_status is 0
     * but after-sales in progress when order_status is 1. Example: order_status 1 with
     * order_user_state 5 is a completed refund, while order_status 0 with 5 is not a listed
     * combination.
     */
    private int order_user_state;//用户处理状态:订单状态为【0：未付款】且用户处理状态为1：已过期：-------订单状态为【1：已付款】且用户处理状态为1：售后处理中、2：已完成、3：已付款未退款、4：已退款未退积分、5：退款成功------
    // 0：正常;(手动删除immp表数据为已弃单)
    private String order_add_time;//下单时间
    /**
     * Like order_add_time above, this and the next two timestamps are plain strings with no
     * parsing, so ordering or comparing them depends on their text format; a null simply means the
     * setter was never called.
     */
    private String order_payment_time;//付款时间
    private String order_deliver_time;//发货时间
    private String order_receipt_time;//收货时间
    private String goods_business_tel;
    private String since_address; //自取地址
    /**
     * supervision_hotline is filled per order by its setter, separately from GoodsOrderModel's
     * good_supervise_tel, which has its own preset value.
     */
    private String supervision_hotline; //监管热线

    private String order_price;

    /**
     * order_status_str and order_user_state_str are independent text fields: setting order_status
     * or order_user_state does not update them, so whoever changes a code must also refresh its
     * text.
     */
    private String order_status_str;
    private String order_user_state_str;

    public String getOrder_status_str() {
        return order_status_str;
    }

    public void setOrder_status_str(String order_status_str) {
        this.order_status_str = order_status_str;
    }

    public String getOrder_user_state_str() {
        return order_user_state_str;
    }

    public void setOrder_user_state_str(String order_user_state_str) {
        this.order_user_state_str = order_user_state_str;
    }

    /**
     * setGoods_price sits apart from its getter further down, and the two still read and write the
     * same goods_price field.
     */
    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getSupervision_hotline() {
        return supervision_hotline;
    }

    public void setSupervision_hotline(String supervision_hotline) {
        this.supervision_hotline = supervision_hotline;
    }

    public String getGoods_business_tel() {
        return goods_business_tel;
    }

    public void setGoods_business_tel(String goods_business_tel) {
        this.goods_business_tel = goods_business_tel;
    }

    public String getSince_address() {
        return since_address;
    }

    public void setSince_address(String since_address) {
        this.since_address = since_address;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_attribute_name() {
        return goods_attribute_name;
    }

    public void setGoods_attribute_name(String goods_attribute_name) {
        this.goods_attribute_name = goods_attribute_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getOrder_goods_count() {
        return order_goods_count;
    }

    public void setOrder_goods_count(int order_goods_count) {
        this.order_goods_count = order_goods_count;
    }

    public int getOrder_deliver_type() {
        return order_deliver_type;
    }

    public void setOrder_deliver_type(int order_deliver_type) {
        this.order_deliver_type = order_deliver_type;
    }

    public String getOrder_consignee() {
        return order_consignee;
    }

    public void setOrder_consignee(String order_consignee) {
        this.order_consignee = order_consignee;
    }

    public String getOrder_phone() {
        return order_phone;
    }

    public void setOrder_phone(String order_phone) {
        this.order_phone = order_phone;
    }

    public String getOrder_province_name() {
        return order_province_name;
    }

    public void setOrder_province_name(String order_province_name) {
        this.order_province_name = order_province_name;
    }

    public String getOrder_city_name() {
        return order_city_name;
    }

    public void setOrder_city_name(String order_city_name) {
        this.order_city_name = order_city_name;
    }

    public String getOrder_area_name() {
        return order_area_name;
    }

    public void setOrder_area_name(String order_area_name) {
        this.order_area_name = order_area_name;
    }

    public String getOrder_address() {
        return order_address;
    }

    public void setOrder_address(String order_address) {
        this.order_address = order_address;
    }

    public String getOrder_remarks() {
        return order_remarks;
    }

    public void setOrder_remarks(String order_remarks) {
        this.order_remarks = order_remarks;
    }

    public double getOrder_price_total() {
        return order_price_total;
    }

    public void setOrder_price_total(double order_price_total) {
        this.order_price_total = order_price_total;
    }

    public String getOrder_logistics_company() {
        return order_logistics_company;
    }

    public void setOrder_logistics_company(String order_logistics_company) {
        this.order_logistics_company = order_logistics_company;
    }

    public String getOrder_logistics_number() {
        return order_logistics_number;
    }

    public void setOrder_logistics_number(String order_logistics_number) {
        this.order_logistics_number = order_logistics_number;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_user_state() {
        return order_user_state;
    }

    public void setOrder_user_state(int order_user_state) {
        this.order_user_state = order_user_state;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public void setOrder_add_time(String order_add_time) {
        this.order_add_time = order_add_time;
    }

    public String getOrder_payment_time() {
        return order_payment_time;
    }

    public void setOrder_payment_time(String order_payment_time) {
        this.order_payment_time = order_payment_time;
    }

    public String getOrder_deliver_time() {
        return order_deliver_time;
    }

    public void setOrder_deliver_time(String order_deliver_time) {
        this.order_deliver_time = order_deliver_time;
    }

    public String getOrder_receipt_time() {
        return order_receipt_time;
    }

    public void setOrder_receipt_time(String order_receipt_time) {
        this.order_receipt_time = order_receipt_time;
    }
}
