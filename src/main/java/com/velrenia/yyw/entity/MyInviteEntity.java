package com.velrenia.yyw.entity;

/**
 * user.myinvite's data: the user's invite code.
 */
public class MyInviteEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
