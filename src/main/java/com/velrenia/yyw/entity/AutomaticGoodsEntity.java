/*
 * Wraps the list of group goods sent by the server; each row carries its goods and group ids,
 * name, image and group price, plus the server's check_status and the screen's own select flag.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * pintuan.auto_group_goods_list: the group goods the user may let join by itself.
 */
public class AutomaticGoodsEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * check_status 1: already joining by itself. select is the screen's own choice.
     */
    public static class ListBean {
        private int goods_id;
        private int group_id;
        private int check_status;
        private String name;
        private String image_url;
        private String pintuan_price;
        /**
         * The only field with a setter, so it is the one thing the screen changes on a row; it
         * starts false on every row.
         */
        private boolean select;

        public int getGoods_id() {
            return goods_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getCheck_status() {
            return check_status;
        }

        public String getName() {
            return name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getPintuan_price() {
            return pintuan_price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
