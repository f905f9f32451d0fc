package com.velrenia.yyw.entity;

import java.io.Serializable;
import java.util.List;

/**
 * coupon.usercoupon: one page of the user's coupons and their count.
 */
public class CouponEntity {
    private List<ListBean> list;
    private int count;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    /**
     * A coupon: money off once the goods come to full.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String money;
        private String full;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getFull() {
            return full;
        }
    }
}
