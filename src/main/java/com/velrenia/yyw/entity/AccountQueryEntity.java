package com.velrenia.yyw.entity;

import com.velrenia.yyw.bean.AccountItemsBean;

import java.util.List;

/**
 * A custom query's answer: how many rows match, their sum and the page's rows.
 */
public class AccountQueryEntity {
    private int count;
    private int total;
    private String total_amount;
    private List<AccountItemsBean> list;

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<AccountItemsBean> getList() {
        return list;
    }
}
