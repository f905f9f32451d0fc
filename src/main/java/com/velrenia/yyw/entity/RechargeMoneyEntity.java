package com.velrenia.yyw.entity;

/**
 * The params field of user.pay (written by fastjson, which reads the getters): the recharge
 * amount, a return url and the trade type.
 */
public class RechargeMoneyEntity {
    private String money;
    private String return_url;
    private String trade_type;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReturn_url() {
        return return_url;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
