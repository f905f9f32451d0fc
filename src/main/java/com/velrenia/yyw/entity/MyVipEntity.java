/*
 * Exposes the upgrade-progress fields through getters only. There is no constructor or setter, so
 * each field keeps Java's default (0 for the ints, null for the Strings) unless it is written by
 * reflection, and each getter returns its field as is. The int flags documented as 1 therefore
 * read 0 when the response leaves them out, which is their not-set state.
 */
package com.velrenia.yyw.entity;

/**
 * user.rise_user_info's data: where the user stands on the way to the next level.
 */
public class MyVipEntity {
    private String count_up_msg;
    private int is_invitation_status;//1 = 邀请可升级
    private int parabola;//0..100
    private String first_msg;
    private int upload_auth;//1 = 可上传营业执照
    private int is_upload;//1 = 已上传营业执照
    private int buy_level_status;//1 = 可直接购买下一等级
    /**
     * level_price is held as a String, so it must be parsed before any arithmetic, and a missing
     * value arrives as null rather than as zero.
     */
    private String level_price;
    private String next_level_name;
    private int next_grade;
    private int buy_goods_up_status;
    private String yao_grade_msg;
    private String second_msg;
    private String invitation_grade;

    public String getCount_up_msg() {
        return count_up_msg;
    }

    public int getIs_invitation_status() {
        return is_invitation_status;
    }

    public int getParabola() {
        return parabola;
    }

    public String getFirst_msg() {
        return first_msg;
    }

    public int getUpload_auth() {
        return upload_auth;
    }

    public int getIs_upload() {
        return is_upload;
    }

    public int getBuy_level_status() {
        return buy_level_status;
    }

    public String getLevel_price() {
        return level_price;
    }

    public String getNext_level_name() {
        return next_level_name;
    }

    public int getNext_grade() {
        return next_grade;
    }

    public int getBuy_goods_up_status() {
        return buy_goods_up_status;
    }

    public String getYao_grade_msg() {
        return yao_grade_msg;
    }

    public String getSecond_msg() {
        return second_msg;
    }

    public String getInvitation_grade() {
        return invitation_grade;
    }
}
