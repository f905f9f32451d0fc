/*
 * Holds the list of videos, each with its id, title, cover and is_vip flag, with no page count, so
 * the whole list arrives in one response.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * The business school's videos (video.get_list_video); is_vip 1 is for members.
 */
public class VideoListEntiy {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String cover;
        /**
         * An int flag rather than a boolean; compare it with 1.
         */
        private int is_vip;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
