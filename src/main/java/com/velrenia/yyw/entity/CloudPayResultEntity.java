package com.velrenia.yyw.entity;

/**
 * The answer of yun.bu_order: the amount paid from the wallets (money), or the WeChat pay
 * request's fields (those of WxPayTypeEntity).
 */
public class CloudPayResultEntity extends WxPayTypeEntity {
    private String money;

    public String getMoney() {
        return money;
    }
}
