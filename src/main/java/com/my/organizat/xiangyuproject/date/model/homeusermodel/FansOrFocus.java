/*
 * Holds one page of a fans or followed-members listing: a type code that selects which list it is,
 * a relation code and count values kept as text, and a list of ListsBean rows. Three getters here
 * do not return the stored value but turn it into a boolean: getType, and getMember_gender and
 * getSign on the rows. The int or string that was set therefore cannot be read back through those
 * getters.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

import java.util.List;

public class FansOrFocus {

    /**
     * 1:粉丝    2：关注
     */
    private int type;
    /**
     * 当前用户与此之间的关系   0没有   1为已关注  2为互相关注
     */
    private String is_follow;
    /**
     * Counts held as String, so they must be parsed before any sum or comparison.
     */
    private String member_attention_number;
    private String member_follow_number;
    private String member_integral;
    private List<ListsBean> lists;

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    public String getMember_follow_number() {
        return member_follow_number;
    }

    public void setMember_follow_number(String member_follow_number) {
        this.member_follow_number = member_follow_number;
    }

    /**
     * Returns false only for type 1 and true for every other value: type 2 gives true, and an
     * unset type, which defaults to 0, also gives true.
     */
    public boolean getType() {

        return type != 1;
    }

    public String getMember_attention_number() {
        return member_attention_number;
    }

    public void setMember_attention_number(String member_attention_number) {
        this.member_attention_number = member_attention_number;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * Takes the raw int, but no getter returns it as an int; only the boolean from getType reads
     * it back.
     */
    public void setType(int type) {
        this.type = type;
    }


    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {

        private String member_id;
        private String portrait_url;
        private String member_nick_name;
        private String member_gender;
        private String member_age;
        private String member_constellation;
        private String member_rank;
        private String sign;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public void setPortrait_url(String portrait_url) {
            this.portrait_url = portrait_url;
        }

        /**
         * True when member_gender is exactly "1"; "2" or any other text gives false, and a null
         * value throws NullPointerException because equals is called on the field itself.
         */
        public boolean getMember_gender() {
            return member_gender.equals("1");
        }

        public void setMember_gender(String member_gender) {
            this.member_gender = member_gender;
        }

        public String getMember_age() {
            return member_age;
        }

        public void setMember_age(String member_age) {
            this.member_age = member_age;
        }

        public String getMember_constellation() {
            return member_constellation;
        }

        public void setMember_constellation(String member_constellation) {
            this.member_constellation = member_constellation;
        }

        public String getMember_rank() {
            return member_rank;
        }

        public void setMember_rank(String member_rank) {
            this.member_rank = member_rank;
        }

        /**
         * False only for exactly "0"; "1", "" and any other text give true, and a null sign throws
         * NullPointerException because equals is called on the field.
         */
        public boolean getSign() {
            return !sign.equals("0");
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
