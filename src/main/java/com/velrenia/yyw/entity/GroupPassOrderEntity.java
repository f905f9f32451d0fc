package com.velrenia.yyw.entity;

import java.util.List;

/**
 * pool.welfare_list: one page of a pool's payouts, newest first, and the number of pages.
 */
public class GroupPassOrderEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    /** A payout: when, how much, and who got what. */
    public static class ListBean {
        private String send_time;
        private String send_amount;
        private List<PoolMoneyEntity.ListBean> list;

        public String getSend_time() {
            return send_time;
        }

        public String getSend_amount() {
            return send_amount;
        }

        public List<PoolMoneyEntity.ListBean> getList() {
            return list;
        }
    }
}
