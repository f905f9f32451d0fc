/*
 * Holds four int flags, one per payment method, filled from the server's reply; with getters only,
 * the app reads them and never changes them.
 */
package com.velrenia.yyw.bean;

/**
 * A shop's payment methods: 1 = open.
 */
public class PaymentBean {
    private int weboxpay;
    private int cloudpay;
    private int alipay;
    private int wechatpay;

    public int getWeboxpay() {
        return weboxpay;
    }

    public int getCloudpay() {
        return cloudpay;
    }

    public int getAlipay() {
        return alipay;
    }

    public int getWechatpay() {
        return wechatpay;
    }
}
