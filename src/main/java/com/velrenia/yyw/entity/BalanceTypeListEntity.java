package com.velrenia.yyw.entity;

/**
 * A kind of balance movement (user.get_type), offered as a filter; select marks the chosen chip.
 */
public class BalanceTypeListEntity {
    private int id;
    private String msg;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
