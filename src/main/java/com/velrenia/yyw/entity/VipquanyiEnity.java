/*
 * Pairs a level name with an image and a mark text in a plain bean whose setters store, and
 * getters return, each String unchanged.
 */
package com.velrenia.yyw.entity;

public class VipquanyiEnity {
    private String level_name;//身份的名字
    private String quan_img;
    private String mark;

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getQuan_img() {
        return quan_img;
    }

    public void setQuan_img(String quan_img) {
        this.quan_img = quan_img;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
