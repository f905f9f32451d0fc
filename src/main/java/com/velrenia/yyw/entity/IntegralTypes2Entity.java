package com.velrenia.yyw.entity;

/**
 * A kind of points record (user.points_type_list).
 */
public class IntegralTypes2Entity {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
