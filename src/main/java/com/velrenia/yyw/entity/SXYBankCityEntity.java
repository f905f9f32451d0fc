package com.velrenia.yyw.entity;

/**
 * One region of shop.sxyAreaChildren: id (the parent_id of the next level) and name.
 */
public class SXYBankCityEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
