/*
 * One saved login, kept by greenDAO as a row whose columns are these four fields; the app builds
 * it with the four-argument constructor and can change any field through its setters.
 */
package com.velrenia.yyw.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * A saved account of the USER_ACCOUNT_BEAN table (greenDAO entity, see UserAccountBeanDao).
 */
@Entity
public class UserAccountBean {
    private String userName;
    private String passWord;
    private int type;
    private int last;

    public UserAccountBean(String userName, String passWord, int type, int last) {
        this.userName = userName;
        this.passWord = passWord;
        this.type = type;
        this.last = last;
    }

    /**
     * Leaves userName and passWord null and type and last 0 until the setters fill them.
     */
    public UserAccountBean() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }
}
