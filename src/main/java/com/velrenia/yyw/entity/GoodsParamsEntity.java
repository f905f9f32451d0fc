package com.velrenia.yyw.entity;

/**
 * One row of goods.getgoodsparams: a parameter's name and value.
 */
public class GoodsParamsEntity {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
