package com.velrenia.yyw.entity;

/**
 * The bank and card kind a card number belongs to (user.getbankcardorganization).
 */
public class BankTypeEntity {
    private String name;
    private String bank_code;
    private int type;
    private String type_name;

    public String getName() {
        return name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }
}
