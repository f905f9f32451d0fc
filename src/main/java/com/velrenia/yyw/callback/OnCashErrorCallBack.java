package com.velrenia.yyw.callback;

/**
 * Tells the pay-password dialog how its request ended: 200 when it went through, else the
 * server's code (11067 = wrong pay password).
 */
public interface OnCashErrorCallBack {
    void onErrorText(int code);
}
