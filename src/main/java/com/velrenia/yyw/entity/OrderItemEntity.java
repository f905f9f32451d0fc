package com.velrenia.yyw.entity;

/**
 * One goods line of an order (order lists, order.details, after-sales): nums bought, sendnums
 * shipped; select is the after-sales form's tick.
 */
public class OrderItemEntity {
    private int id;
    private String name;
    private String image_url;
    private String price;
    private String addon;
    private int nums;
    private int sendnums;
    private int is_band;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public String getAddon() {
        return addon;
    }

    public int getNums() {
        return nums;
    }

    public int getSendnums() {
        return sendnums;
    }

    public int getIs_band() {
        return is_band;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
