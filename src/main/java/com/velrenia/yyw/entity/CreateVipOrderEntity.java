package com.velrenia.yyw.entity;

/**
 * user.createLevelOrder's data: the new level order and the amount to pay.
 */
public class CreateVipOrderEntity {
    private String order_id;
    private String amount;

    public String getOrder_id() {
        return order_id;
    }

    public String getAmount() {
        return amount;
    }
}
