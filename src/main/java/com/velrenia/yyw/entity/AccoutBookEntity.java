package com.velrenia.yyw.entity;

import com.velrenia.yyw.bean.AccountItemsBean;

import java.util.List;

/**
 * A month of the shop's ledger: the month ("yyyy-MM"), its total and count, and the rows of the
 * page that fall in it.
 */
public class AccoutBookEntity {
    private String month;
    private String amount;
    private int count;
    private List<AccountItemsBean> items;

    public String getMonth() {
        return month;
    }

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public List<AccountItemsBean> getItems() {
        return items;
    }
}
