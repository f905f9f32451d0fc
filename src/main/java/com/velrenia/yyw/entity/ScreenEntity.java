package com.velrenia.yyw.entity;

/**
 * The goods.getlist filter sent as JSON in "where": a category ("0" = all) and recommended or hot
 * goods only. Fields left null are not sent.
 */
public class ScreenEntity {
    private String cat_id;
    private String recommend;
    private String hot;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }
}
