package com.velrenia.yyw.entity;

/**
 * user.order_status's data: pay_status 1 once the payment is paid.
 */
public class PayStatusEntity {
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }
}
