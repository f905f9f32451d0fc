/*
 * Holds the signed-in user's profile, membership grade, certification states and account balances,
 * as parsed from the server's data. Only the profile fields from username to password have
 * setters, so a screen can update them in place after an edit; the grade, shop and balance fields
 * are read-only. Amounts are kept as strings, so they show exactly as the server sent them and
 * need parsing before any arithmetic.
 */
package com.velrenia.yyw.entity;

/**
 * The user's own data (user.info); shop_info is the merchant shop the user applied for, or null.
 */
public class UserInfoEntity {

    private String username;
    private String nickname;
    private String mobile;
    private String avatar;
    private String birthday;//yyyy-MM-dd
    private int sex;//1男 2女 3未知
    private String pay_pwd;//空 = 未设置支付密码
    private boolean password;//是否设置了登录密码
    private ShopInfoBean shop_info;
    /**
     * A string while pid is an int, so comparing the user's id with another user's pid needs a
     * conversion.
     */
    private String id;
    /**
     * int fields such as pid and level_id read 0 when the server omits them, which is the same
     * value as the regular-member level, so a missing level looks like a regular member.
     */
    private int pid;
    private int level_id;//0 = 普通会员
    private String grade_name;
    private String grade_icon;
    private String grade_card_background_img;
    private String business_img;//营业执照
    private int is_send_grade;//1 = 可赠送会员
    private int perk_order_nums;
    private int yee_shop_status;//服务商认证 0未认证 1审核中 2已认证 3审核失败
    private int show_point_to_balance;
    /**
     * Balances and point totals are strings as sent; parse them, for example with BigDecimal,
     * before comparing or adding, as an empty or null value would fail a numeric parse.
     */
    private String balance;
    private String balance_wait_account;
    private String sum_prize_balance;
    private String sum_tocash_balance;
    private String point;
    private String shopping_voucher;
    private String rechargepay;

    public String getUsername() {
        return username;
    }

    /**
     * The setters from here to setPassword change only this in-memory copy; nothing here saves
     * them to the server.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    /**
     * Named getPassword rather than isPassword; being a boolean it only reports whether a login
     * password exists and never holds the password itself.
     */
    public boolean getPassword() {
        return password;
    }

    /**
     * Changes only this object; nothing here sends the change anywhere.
     */
    public void setPassword(boolean password) {
        this.password = password;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getGrade_icon() {
        return grade_icon;
    }

    public String getGrade_card_background_img() {
        return grade_card_background_img;
    }

    public String getBusiness_img() {
        return business_img;
    }

    public int getIs_send_grade() {
        return is_send_grade;
    }

    public int getPerk_order_nums() {
        return perk_order_nums;
    }

    public int getYee_shop_status() {
        return yee_shop_status;
    }

    public int getShow_point_to_balance() {
        return show_point_to_balance;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalance_wait_account() {
        return balance_wait_account;
    }

    public String getSum_prize_balance() {
        return sum_prize_balance;
    }

    public String getSum_tocash_balance() {
        return sum_tocash_balance;
    }

    public String getPoint() {
        return point;
    }

    public String getShopping_voucher() {
        return shopping_voucher;
    }

    public String getRechargepay() {
        return rechargepay;
    }

    /** The user's merchant application: its state (3 = open), the reason of a refusal, the contract to sign. */
    public static class ShopInfoBean {
        private int status;
        private String reason;
        private String electronic_contracting_url;
        /**
         * A string, unlike the user's int pid and level_id, so pass it on as text.
         */
        private String shop_id;
        private String shop_name;
        private String receipt;//收款金额

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getElectronic_contracting_url() {
            return electronic_contracting_url;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getReceipt() {
            return receipt;
        }
    }
}
