package com.velrenia.yyw.entity;

/**
 * user.pay / user.createPayment's data for the Yeepay channels: the payment to poll, the code put
 * into Alipay's link and the WeChat mini-program that takes the payment.
 */
public class SandPayEntity {
    private String payment_id;
    private String prePayTn;
    private String wx_source_id;

    public String getPayment_id() {
        return payment_id;
    }

    public String getPrePayTn() {
        return prePayTn;
    }

    public String getWx_source_id() {
        return wx_source_id;
    }
}
