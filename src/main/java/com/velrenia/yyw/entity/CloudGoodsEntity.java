/*
 * Wraps one page of cloud goods for a category together with count_page; the rows are read-only,
 * filled from the server's reply.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of a category's cloud goods (yun.index).
 */
public class CloudGoodsEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        /**
         * Each row carries both its own id and a separate goods_id.
         */
        private int id;
        private int goods_id;
        private String name;
        private String images;
        /**
         * Both prices arrive as strings and are kept as sent, without parsing.
         */
        private String price;
        private String buying_price;
        /**
         * sell_nums and stock are whole counts, 0 when the server leaves them out.
         */
        private int sell_nums;
        private int stock;
        private int is_band;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getImages() {
            return images;
        }

        public String getPrice() {
            return price;
        }

        public String getBuying_price() {
            return buying_price;
        }

        public int getSell_nums() {
            return sell_nums;
        }

        public int getStock() {
            return stock;
        }

        public int getIs_band() {
            return is_band;
        }
    }
}
