package com.velrenia.yyw.entity;

/**
 * A goods category (categories.getallcat) or brand (brand.brandlist) in the goods list's filter.
 */
public class GoodsCatEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
