/*
 * Holds one withdrawal record as strings: amount, fee, status text, bank name, card number and
 * time.
 */
package com.velrenia.yyw.entity;

/**
 * A withdrawal record (user.cashlist): the amount, the fee, the card and its state.
 */
public class WithdraworderEntity {
    private String money;
    private String withdrawals;
    /**
     * The state arrives already as display text, so there is no numeric state to switch on.
     */
    private String status_str;
    private String bank_name;
    private String card_number;
    private String ctime;

    public String getMoney() {
        return money;
    }

    public String getWithdrawals() {
        return withdrawals;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCtime() {
        return ctime;
    }
}
