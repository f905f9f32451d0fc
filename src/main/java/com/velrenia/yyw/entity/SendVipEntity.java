package com.velrenia.yyw.entity;

import java.util.List;

/**
 * giving.candy.GivingLevel's data: the user's level cards, what is left of each, and the number of
 * pages.
 */
public class SendVipEntity {
    private List<ListBean> list;
    private int page_count;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public static class ListBean {
        private int id;
        private String level_name;
        private int nums;//剩余张数
        private int total;

        public int getId() {
            return id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getNums() {
            return nums;
        }

        public int getTotal() {
            return total;
        }
    }
}
