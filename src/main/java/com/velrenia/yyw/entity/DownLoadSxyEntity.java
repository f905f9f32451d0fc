package com.velrenia.yyw.entity;

/**
 * The site's download link (pages.getsite).
 */
public class DownLoadSxyEntity {
    private String android_download_url;

    public String getAndroid_download_url() {
        return android_download_url;
    }
}
