package com.velrenia.yyw.entity;

import java.util.List;

/**
 * pool.welfare_info: a welfare pool, what it holds, its last payout (send_amount and its rows) and
 * when it pays.
 */
public class PoolMoneyEntity {
    private int id;
    private String name;
    private String pool_amount;
    private String send_amount;
    private String send_time;
    private List<ListBean> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPool_amount() {
        return pool_amount;
    }

    public String getSend_amount() {
        return send_amount;
    }

    public String getSend_time() {
        return send_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** Who got how much. */
    public static class ListBean {
        private String nickname;
        private String money;

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }
    }
}
