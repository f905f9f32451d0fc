package com.velrenia.yyw.entity;

/**
 * A shop withdrawal: the amount, the fee (withdrawals), what reaches the card, the card and state.
 */
public class WithDrawSxyOrderDetailEntity {
    private String id;
    private String money;
    private String withdrawals;
    private String actual_money;
    private String bank_name;
    private String status_str;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getWithdrawals() {
        return withdrawals;
    }

    public String getActual_money() {
        return actual_money;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getCtime() {
        return ctime;
    }
}
