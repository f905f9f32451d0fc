/*
 * Wraps the search hits as a list of ListBean users. Unlike the giving lists there is no
 * page_count, so this class carries no paging information, and getList returns the stored list
 * itself.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * Users found by points.search, to give vouchers to.
 */
public class SendIntegralEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String avatar;
        private String mobile;
        private String nickname;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
