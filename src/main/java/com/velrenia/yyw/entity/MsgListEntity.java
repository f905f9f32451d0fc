/*
 * Holds one page of message rows and the page count; each row has an int id, a title, a text time
 * and a read flag.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of the user's messages (user.notice_list) and the number of pages.
 */
public class MsgListEntity {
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
        private String title;
        private String ctime;
        /**
         * A boolean that reads false when the response omits it, so a missing key looks unread.
         */
        private boolean read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCtime() {
            return ctime;
        }

        public boolean isRead() {
            return read;
        }
    }
}
