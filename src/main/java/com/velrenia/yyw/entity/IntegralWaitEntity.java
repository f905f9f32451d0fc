/*
 * Holds one page of pending points rows, their sum as a double, and the page count; rows keep num
 * and ctime as text.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of the user's pending points (user.wait_income type 2) with their sum.
 */
public class IntegralWaitEntity {
    private double count_points;
    private List<ListBean> list;
    private int count_page;

    public double getCount_points() {
        return count_points;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private String title;
        /**
         * Text, so it is shown as received; unlike the rows of IntegralOrderEntiy, these rows have
         * no memo.
         */
        private String num;
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
