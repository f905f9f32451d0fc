/*
 * One object per page: the rows and the page count, plus count_points and the filter kinds
 * returned with each page.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of points or voucher records (user.points_list): the kind's total, the rows, the page
 * count and the kinds offered as filters.
 */
public class IntegralOrderEntiy {
    /**
     * count_points is a double while each row's num is signed text, so the total and the rows need
     * different formatting.
     */
    private double count_points;
    private List<ListBean> list;
    private int count_page;
    private List<TypeBean> type;

    public double getCount_points() {
        return count_points;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public static class ListBean {
        private String title;
        private String memo;
        private String num;//带符号
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getMemo() {
            return memo;
        }

        public String getNum() {
            return num;
        }

        public String getCtime() {
            return ctime;
        }
    }

    public static class TypeBean {
        /**
         * This TypeBean's id is an int, unlike the text id of IntegralTypes2Entity.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
