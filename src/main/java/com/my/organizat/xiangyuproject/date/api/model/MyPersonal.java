/*
 * Carries the viewer's own entry in a ranking as a rank and a number, both strings that stay null
 * until set.
 */
package com.my.organizat.xiangyuproject.date.api.model;

/**
 * 自己在排行中的信息
 */
public class MyPersonal {

    private String rank;
    private String number;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
