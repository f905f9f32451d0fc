/*
 * Carries a goods' comment count and one page of comment rows, with getters only; each row gives a
 * nickname, avatar, score, text, time and image urls.
 */
package com.velrenia.yyw.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * goods.getgoodscomment's data: the goods' comment count and one page of comments.
 */
public class GoodsCommentEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private String avatar;
        private int score;
        private String content;
        /**
         * A long, unlike the text ctime fields of other entities here.
         */
        private long ctime;
        /**
         * Declared as an ArrayList, and the getter hands back this same list, so a caller's edits
         * change the row.
         */
        private ArrayList<String> images_url;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public ArrayList<String> getImages_url() {
            return images_url;
        }
    }
}
