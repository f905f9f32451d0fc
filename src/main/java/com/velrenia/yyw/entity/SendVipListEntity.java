/*
 * Holds one page of candidate recipients plus page_count. page_count is the total number of pages,
 * not rows, so it is compared with a page index and not with list.size().
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * giving.search.GivingLevel's data: users a card can be given to (is_give 1) or not, and the
 * number of pages.
 */
public class SendVipListEntity {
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
        private String username;
        private String mobile;
        private String avatar;
        private String level_name;
        /**
         * Any value other than 1, including the 0 left when the response omits the field, means
         * the card cannot be given to this user.
         */
        private int is_give;//1 = 可赠送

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

        public String getLevel_name() {
            return level_name;
        }

        public int getIs_give() {
            return is_give;
        }
    }
}
