/*
 * Carries the detail of one ledger row as read-only fields filled from the server; which fields
 * are set depends on whether the row is a receipt or a promotion income, and the others stay
 * unset.
 */
package com.velrenia.yyw.entity;

/**
 * One ledger row in full: a receipt (payment_id, money, shop_money, withdrawals = fee, shop_sn,
 * payment_img) or a promotion income (amount, money = the merchant's receipt, rate, shop_name,
 * order_id).
 */
public class AccountBookDetailEntity {
    private String payment_id;
    private String payment_img;
    private String payment_name;
    private String money;
    private String shop_money;
    /**
     * The fee is the only numeric field here, so a missing fee reads as 0, while a missing string
     * amount stays null.
     */
    private double withdrawals;
    private String shop_sn;
    private String amount;
    private String rate;
    private String shop_name;
    private String order_id;
    private String status_str;
    private String business_classification_str;
    /**
     * ctime is kept as the string the server sends, not parsed into a time.
     */
    private String ctime;

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_img() {
        return payment_img;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getMoney() {
        return money;
    }

    public String getShop_money() {
        return shop_money;
    }

    public double getWithdrawals() {
        return withdrawals;
    }

    public String getShop_sn() {
        return shop_sn;
    }

    public String getAmount() {
        return amount;
    }

    public String getRate() {
        return rate;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getBusiness_classification_str() {
        return business_classification_str;
    }

    public String getCtime() {
        return ctime;
    }
}
