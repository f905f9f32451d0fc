package com.velrenia.yyw.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of yun.bu_order: the amount paid from the wallets (money), or the WeChat pay
 * request's fields.
 */
public class CloudPayResultEntity {
    private String money;
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName(value = "package", alternate = {"packageX"})
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getMoney() {
        return money;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
