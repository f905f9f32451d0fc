/*
 * Each category holds its sub-categories as a list of the same type, so the tree can be walked by
 * recursion; a leaf has a children list that is null or empty.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A goods category of categories.getallcat, with its sub-categories; select marks the chosen one.
 */
public class PinjianTypeEntity {
    private int id;
    private String name;
    /**
     * select starts false and changes only through setSelect.
     */
    private boolean select;
    private List<PinjianTypeEntity> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<PinjianTypeEntity> getChildren() {
        return children;
    }
}
