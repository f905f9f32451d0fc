package com.velrenia.yyw.bean;

/**
 * A page of a goods' banner: an image (viewType 1) or a video with its cover (viewType 2).
 */
public class GoodsBnnerBean {
    private String imageUrl;
    private String video;
    private int viewType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
