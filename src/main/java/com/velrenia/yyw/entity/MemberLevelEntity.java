package com.velrenia.yyw.entity;

/**
 * A choice of a list filter: the code sent and the label shown.
 */
public class MemberLevelEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
