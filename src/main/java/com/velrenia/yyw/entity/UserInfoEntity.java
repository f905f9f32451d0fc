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

    public String getUsername() {
        return username;
    }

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

    public boolean getPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    /** The user's merchant application: its state (3 = open), the reason of a refusal, the contract to sign. */
    public static class ShopInfoBean {
        private int status;
        private String reason;
        private String electronic_contracting_url;

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getElectronic_contracting_url() {
            return electronic_contracting_url;
        }
    }
}
