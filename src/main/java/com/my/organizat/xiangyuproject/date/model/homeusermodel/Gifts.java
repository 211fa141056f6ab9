/*
 * A flat record of one gift entry: the gift's id, name, picture, price, charm, number and creation
 * time, the totals receive_count and charm_total, and a member's id, nick name and portrait. Each
 * accessor only stores or returns its field, with no checks or conversion.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

public class Gifts {

    /**
     * member_id : 4
     * gift_number : 1
     * gift_id : 1
     */

    private String member_id;
    /**
     * Kept as String, like the price, charm and total values, so sums or comparisons need parsing
     * first; compared as text, "10" sorts before "9".
     */
    private String gift_number;
    private String gift_name;
    private String gift_picture;
    private String gift_price;
    private String gift_charm;
    /**
     * The only int field here. When it is never set it reads as 0, which cannot be told apart from
     * a real id of 0.
     */
    private int gift_id;
    private String gift_create_time;

    /**
     * Both totals are text and stay null until set, so code that displays or adds them must handle
     * null.
     */
    private String receive_count;
    private String charm_total;
    private String member_nick_name;
    private String portrait_url;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public String getGift_charm() {
        return gift_charm;
    }

    public void setGift_charm(String gift_charm) {
        this.gift_charm = gift_charm;
    }

    public String getGift_picture() {
        return gift_picture;
    }

    public void setGift_picture(String gift_picture) {
        this.gift_picture = gift_picture;
    }

    public String getCharm_total() {
        return charm_total;
    }

    public void setCharm_total(String charm_total) {
        this.charm_total = charm_total;
    }

    public String getReceive_count() {
        return receive_count;
    }

    public void setReceive_count(String receive_count) {
        this.receive_count = receive_count;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public String getGift_number() {
        return gift_number;
    }

    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getGift_create_time() {
        return gift_create_time;
    }

    public void setGift_create_time(String gift_create_time) {
        this.gift_create_time = gift_create_time;
    }
}
