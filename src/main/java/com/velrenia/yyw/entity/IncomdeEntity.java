/*
 * Holds one reward row as text only: a title and memo to show, the money as text, and ctime as
 * text rather than a number.
 */
package com.velrenia.yyw.entity;

/**
 * A reward credited to the balance (user.prizeBalanceList).
 */
public class IncomdeEntity {
    private String title;
    private String memo;
    private String money;
    private String ctime;

    public String getTitle() {
        return title;
    }

    public String getMemo() {
        return memo;
    }

    public String getMoney() {
        return money;
    }

    public String getCtime() {
        return ctime;
    }
}
