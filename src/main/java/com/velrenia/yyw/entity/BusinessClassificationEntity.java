package com.velrenia.yyw.entity;

/**
 * One business class of shop.getBusinessClassification: shown name and the value sent back.
 */
public class BusinessClassificationEntity {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
