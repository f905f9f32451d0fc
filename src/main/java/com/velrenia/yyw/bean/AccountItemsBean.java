package com.velrenia.yyw.bean;

/**
 * One ledger row (a receipt, or a promotion income): the receipt's payment_id, the promotion's id.
 */
public class AccountItemsBean {
    private String id;
    private String payment_id;
    private String payment_name;
    private String money;
    private String status_str;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getCtime() {
        return ctime;
    }
}
