/*
 * Carries the payment data returned when placing an order or signing up: the payment order string,
 * a sign-up id, the member's integral and the order id.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 下单/报名的支付信息
 */
public class PayModel {

    /** Alipay order string. */
    private String response;
    private String sign_id;
    private String member_integral;
    /**
     * An int, unlike the string fields, so an absent value reads as 0 rather than null.
     */
    private int order_id;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getSign_id() {
        return sign_id;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
