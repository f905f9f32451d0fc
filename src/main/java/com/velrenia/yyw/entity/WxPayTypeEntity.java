/*
 * Holds the seven fields WeChat's pay request needs, parsed from the server's data by Gson, with
 * getters to read them and setters to fill them by hand. Every value, timestamp included, stays a
 * string.
 */
package com.velrenia.yyw.entity;

import com.google.gson.annotations.SerializedName;

/**
 * user.pay's data for wechatpay: the fields of WeChat's pay request. The server's "package" is
 * read as packageX (package is a Java keyword).
 */
public class WxPayTypeEntity {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson reads the key package, or packageX as an alternate; when writing it uses package.
     */
    @SerializedName(value = "package", alternate = {"packageX"})
    private String packageX;
    private String noncestr;
    /**
     * Kept as a string, matching the pay request's timeStamp field, which is a string too.
     */
    private String timestamp;
    private String sign;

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

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
