/*
 * Holds one video's id, title, cover, playable address and text content, read-only through
 * getters.
 */
package com.velrenia.yyw.entity;

/**
 * A business school video (video.video_detail): its title, cover and address.
 */
public class VideoDetailEntity {
    private int id;
    private String title;
    private String cover;
    /**
     * The address handed to the player; it stays null if the server sends none, since no default
     * is set.
     */
    private String video_url;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getContent() {
        return content;
    }
}
