package com.velrenia.yyw.entity;

/**
 * The user's service-provider certification (shop.yeeShopInfo): its state (0-3) and, when
 * refused, why.
 */
public class YeeShopEntity {
    private int status;
    private String reason;

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
