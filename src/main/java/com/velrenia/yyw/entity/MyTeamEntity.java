/*
 * Holds the inviter's profile as text fields and the team counts as two ints, read from one
 * response through getters only.
 */
package com.velrenia.yyw.entity;

/**
 * user.myteam's data: the user's inviter and how many direct and indirect members the team has.
 */
public class MyTeamEntity {
    private String avatar;
    private String nickname;
    private String mobile;
    private String level_name;
    private String shop_name;
    /**
     * Both counts read 0 when the response omits them, the same as an empty team.
     */
    private int zhitui_nums;
    private int jiantui_nums;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getZhitui_nums() {
        return zhitui_nums;
    }

    public int getJiantui_nums() {
        return jiantui_nums;
    }
}
