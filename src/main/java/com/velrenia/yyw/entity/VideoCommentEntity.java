/*
 * Holds one page of a video's comments, each with the writer's nickname and avatar, the text and
 * the time, plus count_page for paging.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of a video's comments (video.comment), newest first.
 */
public class VideoCommentEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private String nickname;
        private String avatar;
        private String content;
        /**
         * The time stays a server string and is shown as sent.
         */
        private String ctime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
