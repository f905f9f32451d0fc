/*
 * Holds a page of shipped-out orders, each with its items and times, plus the page count. Each
 * order row has a select flag with a setter, the file's only writable field, so a list can mark
 * orders in place. Items list the goods with their counts, and their prices as text.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of the user's shipped-out orders (yun.my_chu_order); end_time is the milliseconds left
 * to restock as text, "" when none.
 */
public class MyChuhuoEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private String order_id;
        private String create_time;
        /**
         * Text holding milliseconds, so a countdown must parse it first; for example, "90000" is
         * 90 seconds, and "" has to be checked for before parsing.
         */
        private String end_time;
        private String status;
        private List<ItemsBean> items;
        private boolean select;

        public String getOrder_id() {
            return order_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStatus() {
            return status;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ItemsBean {
            private String name;
            private String image_url;
            /**
             * buy_nums and que_nums are ints that read 0 when absent, the same as a real zero.
             */
            private int buy_nums;
            private String buy_username;
            private int que_nums;
            private String price;
            /**
             * my_goods_price is kept as text next to price.
             */
            private String my_goods_price;

            public String getName() {
                return name;
            }

            public String getImage_url() {
                return image_url;
            }

            public int getBuy_nums() {
                return buy_nums;
            }

            public String getBuy_username() {
                return buy_username;
            }

            public int getQue_nums() {
                return que_nums;
            }

            public String getPrice() {
                return price;
            }

            public String getMy_goods_price() {
                return my_goods_price;
            }
        }
    }
}
