/*
 * Wraps one page of performance orders plus count_page; each order row holds its buyer details,
 * amounts as strings, status, restock countdown and items, and a select flag that only the screen
 * sets.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of the user's performance orders (user.achievement_list). msg marks an order waiting
 * for a restock (it can be reminded, not sent); status_id 4 cannot be sent either; end_time is
 * the milliseconds left to restock, 0 when none.
 */
public class CloudOrderEnity {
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
         * A long, since a countdown in milliseconds can pass an int's range: a day alone is
         * 86,400,000 ms, and 25 days already exceed 2,147,483,647.
         */
        private long end_time;
        private String username;
        private String cha_nickname;
        private String cha_jia;
        private String points;
        private String shopping_voucher;
        private String status_info;
        /**
         * Status comes both as the text status_info and as the int status_id, the one compared
         * against 4.
         */
        private int status_id;
        private boolean msg;
        /**
         * An order may hold several goods lines, each with its own buy_nums and que_nums.
         */
        private List<ItemsBean> items;
        /**
         * The only field with a setter; it marks the orders picked on the screen.
         */
        private boolean select;

        public String getOrder_id() {
            return order_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getUsername() {
            return username;
        }

        public String getCha_nickname() {
            return cha_nickname;
        }

        public String getCha_jia() {
            return cha_jia;
        }

        public String getPoints() {
            return points;
        }

        public String getShopping_voucher() {
            return shopping_voucher;
        }

        public String getStatus_info() {
            return status_info;
        }

        public int getStatus_id() {
            return status_id;
        }

        public boolean isMsg() {
            return msg;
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

        /**
         * One goods line of an order: its name and image, how many were bought and by which user
         * name, and que_nums.
         */
        public static class ItemsBean {
            private String name;
            private String image_url;
            private int buy_nums;
            private String buy_username;
            private int que_nums;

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
        }
    }
}
