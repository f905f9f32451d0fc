package com.velrenia.yyw.entity;

/**
 * A cloud warehouse category (yun.yun_category); select marks the one whose goods are shown.
 */
public class CloudTypeEntity {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
