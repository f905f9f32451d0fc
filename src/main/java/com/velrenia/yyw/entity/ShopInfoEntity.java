/*
 * Reads shop, owner and settlement details from one flat bean with getters only. The payment
 * methods are nested as a PaymentBean, which getPayment returns by reference, not as a copy.
 */
package com.velrenia.yyw.entity;

import com.velrenia.yyw.bean.PaymentBean;

/**
 * shop.getShopDetail's data: the shop, its owner and settlement card, and its payment methods.
 */
public class ShopInfoEntity {
    private String shop_name;
    private String shop_sn;
    private String business_classification;
    private String address;
    private String real_name;
    private String mobile;
    /**
     * card_number is text because a card number can be longer than an int holds and may start with
     * zeros.
     */
    private String card_number;
    private PaymentBean payment;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_sn() {
        return shop_sn;
    }

    public String getBusiness_classification() {
        return business_classification;
    }

    public String getAddress() {
        return address;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCard_number() {
        return card_number;
    }

    public PaymentBean getPayment() {
        return payment;
    }
}
