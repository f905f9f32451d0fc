package com.velrenia.yyw.entity;

/**
 * user.user_up_msg's data: the level's icon and its message.
 */
public class LevelDetailEntity {
    private String icon;
    private String msg;

    public String getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }
}
