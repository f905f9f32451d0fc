package com.velrenia.yyw.entity;

import java.io.Serializable;

/**
 * A bank card of the user; handed back from the card list to the withdrawal screen.
 */
public class BankEntity implements Serializable {
    private int id;
    private String bank_name;
    private String bank_logo;
    private String card_number;
    private String card_type;
    private int is_default;//1 = 默认卡

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCard_type() {
        return card_type;
    }

    public int getIs_default() {
        return is_default;
    }
}
