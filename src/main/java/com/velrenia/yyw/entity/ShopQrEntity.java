package com.velrenia.yyw.entity;

/**
 * shop.getShopQr's data: the shop's name and the url of its payment QR code image.
 */
public class ShopQrEntity {
    private String shop_name;
    private String payment_qr;

    public String getShop_name() {
        return shop_name;
    }

    public String getPayment_qr() {
        return payment_qr;
    }
}
