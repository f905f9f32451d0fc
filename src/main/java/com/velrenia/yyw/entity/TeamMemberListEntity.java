/*
 * Holds one page of members as ListBean rows plus count_page, the number of pages, so a caller can
 * stop paging once its page number reaches that count.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of team members (user.share_user, user.zhi_list) and the number of pages.
 */
public class TeamMemberListEntity {
    /**
     * Stays null if the response carries no list, since no default is assigned.
     */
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
        private String nickname;
        private String mobile;
        private String avatar;
        private String level_name;
        /**
         * Kept as the server's string, not parsed into a date.
         */
        private String ctime;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
