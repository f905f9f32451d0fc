package com.velrenia.yyw.entity;

import java.util.List;

/**
 * source.getSourceDetail's data. video_url is "" when the source has no video; cover_arr holds
 * the pictures (the first is the video's cover).
 */
public class SourceDetailEntity {
    private String id;
    private String title;
    private String content;
    private int pv;
    private String video_url;
    private List<String> cover_arr;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPv() {
        return pv;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<String> getCover_arr() {
        return cover_arr;
    }
}
