/*
 * Wraps a page of favourite or footprint rows with the user's total count; each row links to a
 * GoodsBean with the goods' image, prices and stock, and carries a select flag for edit mode.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of favourites (user.goodscollectionlist) or footprints (user.goodsbrowsing); count is
 * the number of all the user's rows.
 */
public class CollectEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int goods_id;
        private String goods_name;
        /**
         * Unlike the ledger's string times, ctime here is a long number, so it has to be formatted
         * before it is shown.
         */
        private long ctime;
        private int is_band;
        private GoodsBean goods;
        /**
         * Ticked in the favourites' edit mode; not sent by the server.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public long getCtime() {
            return ctime;
        }

        public int getIs_band() {
            return is_band;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Declared beside ListBean rather than inside it, yet it is the type of each row's goods
     * field.
     */
    public static class GoodsBean {
        private String image_url;
        private String price;
        private String mktprice;
        /**
         * stock is a whole count kept as an int, while both prices stay strings.
         */
        private int stock;

        public String getImage_url() {
            return image_url;
        }

        public String getPrice() {
            return price;
        }

        public String getMktprice() {
            return mktprice;
        }

        public int getStock() {
            return stock;
        }
    }
}
