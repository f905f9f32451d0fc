/*
 * count totals every match across pages while list holds a single page, so list.size() can be less
 * than count.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * source.source_list's data: one page of a type's sources and the count of all matches.
 */
public class SourceListEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id is a String here while pv is an int, so ids compare with equals rather than ==.
         */
        private String id;
        private String title;
        private String cover;
        private int pv;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getPv() {
            return pv;
        }
    }
}
