/*
 * Carries an update notice as a plain bean: two Integer flags, a title, content text, a download
 * address and a version string, each passed through its getter and setter unchanged.
 */
package com.velrenia.yyw.entity;

public class VersionEntity {

    /**
     * Both flags are boxed Integers and null until set, so check for null before unboxing them in
     * a comparison.
     */
    private Integer is_gengxin_open;//是否开启更新
    private Integer is_qiangzhi_gengxin;//是否强制更新

    private String gengxin_title;//更新的标题
    private String gengxin_content;//更新的内容
    private String gengxin_download_url;//更新链接
    /**
     * Held as text, so ordering versions needs parsing; compared as strings, "10" sorts before
     * "9".
     */
    private String gengxin_banben;//更新版本

    public Integer getIs_gengxin_open() {
        return is_gengxin_open;
    }

    public void setIs_gengxin_open(Integer is_gengxin_open) {
        this.is_gengxin_open = is_gengxin_open;
    }

    public Integer getIs_qiangzhi_gengxin() {
        return is_qiangzhi_gengxin;
    }

    public void setIs_qiangzhi_gengxin(Integer is_qiangzhi_gengxin) {
        this.is_qiangzhi_gengxin = is_qiangzhi_gengxin;
    }

    public String getGengxin_title() {
        return gengxin_title;
    }

    public void setGengxin_title(String gengxin_title) {
        this.gengxin_title = gengxin_title;
    }

    public String getGengxin_content() {
        return gengxin_content;
    }

    public void setGengxin_content(String gengxin_content) {
        this.gengxin_content = gengxin_content;
    }

    public String getGengxin_download_url() {
        return gengxin_download_url;
    }

    public void setGengxin_download_url(String gengxin_download_url) {
        this.gengxin_download_url = gengxin_download_url;
    }

    public String getGengxin_banben() {
        return gengxin_banben;
    }

    public void setGengxin_banben(String gengxin_banben) {
        this.gengxin_banben = gengxin_banben;
    }
}
