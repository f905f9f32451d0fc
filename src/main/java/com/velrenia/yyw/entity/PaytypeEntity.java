package com.velrenia.yyw.entity;

/**
 * A row of payments.getlist: a payment channel or a wallet (balancepay, shoppingvoucher,
 * rechargepay) with what the user holds in it; check marks the channel picked on the cashier.
 */
public class PaytypeEntity {
    private String code;
    private String name;
    private String memo;
    private double remaining;
    private boolean check;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMemo() {
        return memo;
    }

    public double getRemaining() {
        return remaining;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
