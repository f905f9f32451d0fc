package com.velrenia.yyw.entity;

/**
 * A row of the balance ledger (user.balancelist): its kind, the signed amount and when.
 */
public class BalanceEntity {
    private int id;
    private String type_str;
    private String money;//带符号 +1.00 / -1.00
    private String memo;
    private String ctime;

    public String getType_str() {
        return type_str;
    }

    public String getMoney() {
        return money;
    }

    public String getMemo() {
        return memo;
    }

    public String getCtime() {
        return ctime;
    }
}
