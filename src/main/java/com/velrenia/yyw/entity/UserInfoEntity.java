package com.velrenia.yyw.entity;

/**
 * user.info's data (the members read so far): the merchant shop the user applied for, or null.
 */
public class UserInfoEntity {
    private ShopInfoBean shop_info;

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
