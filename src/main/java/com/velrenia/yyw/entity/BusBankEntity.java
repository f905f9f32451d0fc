/*
 * Holds the shop's settlement card as read-only fields filled from the server's reply: the bank's
 * name and logo, the card's number fields and type, the shop and account names, and two int flags.
 */
package com.velrenia.yyw.entity;

/**
 * shop.getBankInfo's data: the shop's settlement card (private_type 1 = a private account).
 */
public class BusBankEntity {
    private int id;
    private String bank_name;
    private String bank_logo;
    private String card_number;
    /**
     * card_number_last comes from the server as its own field, next to the full card_number.
     */
    private String card_number_last;
    private String card_type;
    private String shop_name;
    private String account_name;
    /**
     * Only the value 1 has a stated meaning.
     */
    private int private_type;
    private int shop_type;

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

    public String getCard_number_last() {
        return card_number_last;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public int getPrivate_type() {
        return private_type;
    }

    public int getShop_type() {
        return shop_type;
    }
}
