/*
 * Holder for a sign-in result: the increase and member integral as strings, and a status int that
 * is read back as a boolean.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

/**
 * 签到
 */

public class Sign {

    private String increase;
    private String member_integral;
    private int sign_status;

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    /**
     * Returns false only when sign_status is 1; 0, 2 or any other value give true.
     */
    public boolean getSign_status() {
        boolean isSign ;
        if (sign_status == 1) {
            isSign = false;
        } else {
            isSign = true;
        }
        return isSign;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
