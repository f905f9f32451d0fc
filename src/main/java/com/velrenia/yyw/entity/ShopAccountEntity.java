/*
 * Models one shop's account summary as nested beans: an info block with the shop's name and
 * balances, x-axis label lists for day, week and month, and a series holder with one bean per
 * period. The outer class and each static nested class only store and return references through
 * getters and setters. The names pair each XAxisBean list with a same-named SeriesBean member, and
 * nothing in this code checks that their lengths agree.
 */
package com.velrenia.yyw.entity;

import java.util.List;

public class ShopAccountEntity {

    private InfoBean info;
    /**
     * The accessors are getXAxis and setXAxis; JavaBeans introspection keeps a property name whose
     * first two letters are capitals as it stands, so the property derived from them is XAxis, not
     * xAxis.
     */
    private XAxisBean xAxis;
    private SeriesBean series;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public XAxisBean getXAxis() {
        return xAxis;
    }

    public void setXAxis(XAxisBean xAxis) {
        this.xAxis = xAxis;
    }

    public SeriesBean getSeries() {
        return series;
    }

    public void setSeries(SeriesBean series) {
        this.series = series;
    }

    /**
     * Static nested, so it can be created without an enclosing ShopAccountEntity instance.
     */
    public static class InfoBean {

        /**
         * Integer rather than int, so it stays null when absent.
         */
        private Integer id;
        private String shop_name;
        /**
         * receipt and promotion are text while the matching _wait fields are double and default to
         * 0.0, so the two kinds need different parsing.
         */
        private String receipt;
        private double receipt_wait;
        private double promotion_wait;
        private String promotion;

        public double getReceipt_wait() {
            return receipt_wait;
        }

        public void setReceipt_wait(double receipt_wait) {
            this.receipt_wait = receipt_wait;
        }

        public double getPromotion_wait() {
            return promotion_wait;
        }

        public void setPromotion_wait(double promotion_wait) {
            this.promotion_wait = promotion_wait;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getReceipt() {
            return receipt;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
        }

        public String getPromotion() {
            return promotion;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }
    }

    /**
     * Three independent label lists, each null until set, with no length tie between them.
     */
    public static class XAxisBean {
        private List<String> day;
        private List<String> month;
        private List<String> week;

        public List<String> getDay() {
            return day;
        }

        public void setDay(List<String> day) {
            this.day = day;
        }

        public List<String> getWeek() {
            return week;
        }

        public void setWeek(List<String> week) {
            this.week = week;
        }

        public List<String> getMonth() {
            return month;
        }

        public void setMonth(List<String> month) {
            this.month = month;
        }
    }

    /**
     * Holds one series per period; DayBean, WeekBean and MonthBean have identical fields but are
     * separate types, so a WeekBean cannot be passed to setDay.
     */
    public static class SeriesBean {

        private DayBean day;
        private WeekBean week;
        private MonthBean month;

        public DayBean getDay() {
            return day;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        public WeekBean getWeek() {
            return week;
        }

        public void setWeek(WeekBean week) {
            this.week = week;
        }

        public MonthBean getMonth() {
            return month;
        }

        public void setMonth(MonthBean month) {
            this.month = month;
        }

        /**
         * Totals are strings while per-point values are Integer lists, so totals need parsing and
         * list elements, being boxed, can hold null.
         */
        public static class DayBean {

            private String receive_amount;
            private String receive_nums;
            private String refund_amount;
            private String refund_nums;
            /**
             * Receive and refund are separate lists, and nothing here ties their lengths together.
             */
            private List<Integer> receive;
            private List<Integer> refund;

            /**
             * Returns the stored list itself, so edits through it change this bean.
             */
            public List<Integer> getReceive() {
                return receive;
            }

            public void setReceive(List<Integer> receive) {
                this.receive = receive;
            }

            public List<Integer> getRefund() {
                return refund;
            }

            public void setRefund(List<Integer> refund) {
                this.refund = refund;
            }

            public String getReceive_amount() {
                return receive_amount;
            }

            public void setReceive_amount(String receive_amount) {
                this.receive_amount = receive_amount;
            }

            public String getReceive_nums() {
                return receive_nums;
            }

            public void setReceive_nums(String receive_nums) {
                this.receive_nums = receive_nums;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_nums() {
                return refund_nums;
            }

            public void setRefund_nums(String refund_nums) {
                this.refund_nums = refund_nums;
            }
        }

        /**
         * Same shape and accessors as DayBean, held in the series under week.
         */
        public static class WeekBean {

            private String receive_amount;
            private String receive_nums;
            private String refund_amount;
            private String refund_nums;

            /**
             * Like DayBean's lists, these are stored by reference and may differ in length.
             */
            private List<Integer> receive;
            private List<Integer> refund;

            public List<Integer> getReceive() {
                return receive;
            }

            public void setReceive(List<Integer> receive) {
                this.receive = receive;
            }

            public List<Integer> getRefund() {
                return refund;
            }

            public void setRefund(List<Integer> refund) {
                this.refund = refund;
            }

            public String getReceive_amount() {
                return receive_amount;
            }

            public void setReceive_amount(String receive_amount) {
                this.receive_amount = receive_amount;
            }

            public String getReceive_nums() {
                return receive_nums;
            }

            public void setReceive_nums(String receive_nums) {
                this.receive_nums = receive_nums;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_nums() {
                return refund_nums;
            }

            public void setRefund_nums(String refund_nums) {
                this.refund_nums = refund_nums;
            }
        }

        /**
         * Same shape and accessors as DayBean, held in the series under month.
         */
        public static class MonthBean {

            private String receive_amount;
            private String receive_nums;
            private String refund_amount;
            private String refund_nums;
            /**
             * Stored and returned by reference, with no copy on set or get.
             */
            private List<Integer> receive;
            private List<Integer> refund;

            public List<Integer> getReceive() {
                return receive;
            }

            public void setReceive(List<Integer> receive) {
                this.receive = receive;
            }

            public List<Integer> getRefund() {
                return refund;
            }

            public void setRefund(List<Integer> refund) {
                this.refund = refund;
            }

            public String getReceive_amount() {
                return receive_amount;
            }

            public void setReceive_amount(String receive_amount) {
                this.receive_amount = receive_amount;
            }

            public String getReceive_nums() {
                return receive_nums;
            }

            public void setReceive_nums(String receive_nums) {
                this.receive_nums = receive_nums;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_nums() {
                return refund_nums;
            }

            public void setRefund_nums(String refund_nums) {
                this.refund_nums = refund_nums;
            }
        }
    }
}
