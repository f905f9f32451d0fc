/*
 * Holds one page of given cards plus page_count, the number of pages, in the same shape as the
 * search list; each row carries the level, the recipient and a ctime.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * giving.gave.GivingLevel's data: the cards the user has given, newest first, and the number of
 * pages.
 */
public class SendedVipEntity {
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
        private String username;
        private String mobile;
        /**
         * ctime stays text; the newest-first order comes from the list as received, since nothing
         * here sorts by it.
         */
        private String ctime;

        public int getId() {
            return id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
