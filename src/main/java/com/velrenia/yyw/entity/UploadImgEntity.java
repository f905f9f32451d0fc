package com.velrenia.yyw.entity;

/**
 * images.upload's data: the public url and the id later calls refer to.
 */
public class UploadImgEntity {
    private String url;
    private String image_id;

    public String getUrl() {
        return url;
    }

    public String getImage_id() {
        return image_id;
    }
}
