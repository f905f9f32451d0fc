/*
 * Getters only, no setters: id reads 0 and the other fields null until written, and getPayment
 * returns the PaymentBean object held in the field, so changes made through it change this entity.
 */
package com.velrenia.yyw.entity;

import com.velrenia.yyw.bean.PaymentBean;

/**
 * A row of shop.getShopList: one of the user's open shops.
 */
public class MyshopEntity {
    private int id;
    private String shop_name;
    private String business_classification;
    private PaymentBean payment;

    public int getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getBusiness_classification() {
        return business_classification;
    }

    public PaymentBean getPayment() {
        return payment;
    }
}
