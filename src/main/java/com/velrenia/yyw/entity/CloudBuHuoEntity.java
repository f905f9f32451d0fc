package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of the user's restock rows (yun.yun_bu_list): que_nums missing at price each; end_time
 * is the milliseconds left to restock; select marks the rows picked on the screen.
 */
public class CloudBuHuoEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String images;
        private long end_time;
        private int que_nums;
        private double price;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImages() {
            return images;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getQue_nums() {
            return que_nums;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
