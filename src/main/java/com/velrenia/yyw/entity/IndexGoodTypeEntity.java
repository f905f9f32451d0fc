/*
 * Gives one page of goods from several list requests in the same shape: the rows, and total_page
 * as the number of pages.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of goods (goods.getlist, goods.bag, points.goods_list). A null list means there is no
 * such page.
 */
public class IndexGoodTypeEntity {
    private List<ListBean> list;
    /**
     * Reads 0 when the response omits it.
     */
    private int total_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public static class ListBean {
        private int id;
        private int is_band;//1 = 品牌商品
        private String link_url;
        private String name;
        private String image_url;
        /**
         * price and mktprice are text; for a points goods the cash part is price, and point is a
         * long.
         */
        private String price;
        private String mktprice;
        /**
         * buy_count is an int and reads 0 when absent.
         */
        private int buy_count;
        private long point;//积分商品的积分价

        public int getId() {
            return id;
        }

        public int getIs_band() {
            return is_band;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getName() {
            return name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getPrice() {
            return price;
        }

        public String getMktprice() {
            return mktprice;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public long getPoint() {
            return point;
        }
    }
}
