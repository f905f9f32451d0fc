package com.velrenia.yyw.entity;

/**
 * A payment method a shop takes, as shown: its icon and name.
 */
public class PayWayEntity {
    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
