/*
 * Wraps one page of member rows and count_page, each row holding a member's id, user name, mobile
 * and avatar, all read-only and filled from the server's reply.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of the user's members of one grade (user.company_list).
 */
public class CompanyEntity {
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
        private String username;
        private String mobile;
        /**
         * avatar is kept as the string sent, not checked or parsed here.
         */
        private String avatar;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
