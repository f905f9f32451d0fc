/*
 * Groups one read-only bean per registration step under the outer object, and a caller reads each
 * section only after checking it for null. Every value here, dates and codes included, is a
 * String, so nothing is parsed or checked in this class. Uploaded pictures appear as pairs of a
 * path id and a path url.
 */
package com.velrenia.yyw.entity;

/**
 * shop.getShopinfo's data: the registration saved so far, one section per step (null = not saved).
 */
public class SaveShopInfoEntity {
    private UserBean user;
    private EnterpriseBean enterprise;
    private BankBean bank;
    private ShopBean shop;

    public UserBean getUser() {
        return user;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public BankBean getBank() {
        return bank;
    }

    public ShopBean getShop() {
        return shop;
    }

    /** The ID card step. */
    public static class UserBean {
        /**
         * id_card as a String keeps any letter or leading zero that a number type would drop.
         */
        private String id_card;
        private String real_name;
        private String user_address;
        /**
         * start_date and end_date are plain text, so their format is whatever the response sends,
         * and comparing them as dates needs parsing first.
         */
        private String start_date;
        private String end_date;
        /**
         * Each picture comes as an id and a url held separately; nothing here keeps the two in
         * step, so changing one without the other leaves them apart.
         */
        private String pros_path_id;
        private String pros_path_url;
        private String cons_path_id;
        private String cons_path_url;

        public String getId_card() {
            return id_card;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getPros_path_id() {
            return pros_path_id;
        }

        public String getPros_path_url() {
            return pros_path_url;
        }

        public String getCons_path_id() {
            return cons_path_id;
        }

        public String getCons_path_url() {
            return cons_path_url;
        }
    }

    /** The business licence step. */
    public static class EnterpriseBean {
        private String enterprise_name;
        /**
         * social_credit is a String, so any letters and leading zeros in the code are kept.
         */
        private String social_credit;
        private String operator_name;
        /**
         * staff_size is text, not a count, so reading it as a number needs parsing.
         */
        private String staff_size;
        private String selling_area;
        private String business_license_path_id;
        private String business_license_path_url;

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public String getSocial_credit() {
            return social_credit;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public String getStaff_size() {
            return staff_size;
        }

        public String getSelling_area() {
            return selling_area;
        }

        public String getBusiness_license_path_id() {
            return business_license_path_id;
        }

        public String getBusiness_license_path_url() {
            return business_license_path_url;
        }
    }

    /** The settlement bank step. */
    public static class BankBean {
        /**
         * card_number is a String because a 19-digit card number exceeds the int limit of
         * 2147483647, which has only 10 digits, and a number type would also lose leading zeros.
         */
        private String card_number;
        private String account_bank;
        private String mobile;
        /**
         * The bank's province and city are stored twice, as codes and as names; nothing in this
         * class ties a code to its name.
         */
        private String province_code;
        private String city_code;
        private String province;
        private String city;
        private String bank_name;
        private String account_name;
        /**
         * The settlement card's picture follows the same id and url pairing as the other uploads.
         */
        private String img_path_id;
        private String img_path_url;

        public String getCard_number() {
            return card_number;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_code() {
            return province_code;
        }

        public String getCity_code() {
            return city_code;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getImg_path_id() {
            return img_path_id;
        }

        public String getImg_path_url() {
            return img_path_url;
        }
    }

    /** The shop step. */
    public static class ShopBean {
        /**
         * Section for the shop itself; shop_name here is independent of the enterprise_name in the
         * licence step.
         */
        private String shop_name;
        private String province;
        private String city;
        private String area;
        /**
         * As in BankBean, the location is held both as the names above and as codes here, now with
         * an area level too, and nothing checks that they agree.
         */
        private String province_code;
        private String city_code;
        private String area_code;
        private String address;
        private String link_username;
        private String link_mobile;
        private String link_email;
        /**
         * business_classification and business_classification_str sit side by side; this class
         * does not derive one from the other.
         */
        private String business_classification;
        private String business_classification_str;
        private String header_path_id;
        private String header_path_url;
        private String indoor_path_id;
        private String indoor_path_url;
        /**
         * The cashier picture's pair is cashier_path and cashier_path_url, without the _id suffix
         * the other picture fields use.
         */
        private String cashier_path;
        private String cashier_path_url;

        public String getShop_name() {
            return shop_name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getProvince_code() {
            return province_code;
        }

        public String getCity_code() {
            return city_code;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getAddress() {
            return address;
        }

        public String getLink_username() {
            return link_username;
        }

        public String getLink_mobile() {
            return link_mobile;
        }

        public String getLink_email() {
            return link_email;
        }

        public String getBusiness_classification() {
            return business_classification;
        }

        public String getBusiness_classification_str() {
            return business_classification_str;
        }

        public String getHeader_path_id() {
            return header_path_id;
        }

        public String getHeader_path_url() {
            return header_path_url;
        }

        public String getIndoor_path_id() {
            return indoor_path_id;
        }

        public String getIndoor_path_url() {
            return indoor_path_url;
        }

        public String getCashier_path() {
            return cashier_path;
        }

        public String getCashier_path_url() {
            return cashier_path_url;
        }
    }
}
