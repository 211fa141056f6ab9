/*
 * Holds the integral page: the member's portrait, nick name, rank and integral total, a list of
 * IntegralsBean history rows, and a content text. Each row records a named rule, whether integral
 * was added or removed, the score and when it happened. All values are strings with no checks, so
 * every field is null until its setter runs, and scores must be parsed before any arithmetic.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

import java.util.List;

/**
 * 积分 (/member/integral/index); /member/integral/strategy fills only content.
 */
public class Integral {

    private String portrait_url;
    private String member_nick_name;
    private String member_rank;
    private String member_integral;
    private List<IntegralsBean> integrals;
    private String content;

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getMember_rank() {
        return member_rank;
    }

    public void setMember_rank(String member_rank) {
        this.member_rank = member_rank;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    /**
     * Returns the stored list itself, so edits to it change this object.
     */
    public List<IntegralsBean> getIntegrals() {
        return integrals;
    }

    public void setIntegrals(List<IntegralsBean> integrals) {
        this.integrals = integrals;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * One history row. Its fields are independent strings, and nothing here enforces the "1"/"2"
     * codes, so any other value passes through unchanged.
     */
    public static class IntegralsBean {

        private String set_name;
        /** "1" = gained, "2" = spent. */
        private String integral_regulation;
        /**
         * Holds the amount apart from its direction, which lives in integral_regulation. Under the
         * codes above, a row with regulation "2" and score "10" records ten spent.
         */
        private String integral_score;
        /**
         * A plain string, so ordering rows by it relies on a format that sorts as text or on
         * parsing.
         */
        private String integral_create_time;

        public String getSet_name() {
            return set_name;
        }

        public void setSet_name(String set_name) {
            this.set_name = set_name;
        }

        public String getIntegral_regulation() {
            return integral_regulation;
        }

        public void setIntegral_regulation(String integral_regulation) {
            this.integral_regulation = integral_regulation;
        }

        public String getIntegral_score() {
            return integral_score;
        }

        public void setIntegral_score(String integral_score) {
            this.integral_score = integral_score;
        }

        public String getIntegral_create_time() {
            return integral_create_time;
        }

        public void setIntegral_create_time(String integral_create_time) {
            this.integral_create_time = integral_create_time;
        }
    }
}
