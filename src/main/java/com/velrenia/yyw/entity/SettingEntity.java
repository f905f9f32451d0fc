/*
 * Holds one store's settings as a plain mutable bean: article ids, shop identity and share text,
 * feature switches, search and display word lists, and minimum amounts and rates for several
 * cash-out kinds. Each private field has a getter that returns it and a setter that stores the
 * argument as given. None of them checks, converts or derives a value. Fields never set keep Java
 * defaults: 0 for int, 0.0 for double, and null for String, Boolean and List. The receipt and
 * promotion cash-out values are text while the tocash ones are double, so the two groups need
 * different handling by callers.
 */
package com.velrenia.yyw.entity;

import java.util.List;

public class SettingEntity {
    /**
     * Kept as String while the article ids below are int, so this one can be null where they
     * cannot.
     */
    private String ent_id;
    /**
     * The int article ids default to 0 when never set, and a reader cannot tell that apart from an
     * explicit 0.
     */
    private int about_article_id;
    private int user_agreement_id;
    private int privacy_policy_id;
    private int member_article_id;
    private String shop_default_image;//商城默认图

    private String statistics;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through the getter; it is null until set.
     */
    private List<String> recommend_keys;//热门搜索

    /**
     * Shares its list with the caller the same way as recommend_keys, and is null until set, so
     * check before iterating.
     */
    private List<String> goods_show_word;//商品显示名称


    /**
     * Unlike the other id fields this one is a String, so it reads null rather than 0 when unset.
     */
    private String perk_desc_id;
    private String share_title;
    private String share_desc;
    private String share_image;
    private int goods_stocks_warn;
    /**
     * The setter accepts any int, so values outside the listed codes are stored as given.
     */
    private int cate_style;//分类模式，0：传统 1 多样
    /**
     * As with cate_style, no range is enforced when this is set.
     */
    private int cate_type;//1 不显示 2  只显示一级分类
    private int image_max;
    private int invoice_switch;//1 显示发票信息，0 不显示
    private int point_switch;//积分兑换开关 0  1
    private int store_switch;//自提点开关  0 1


    private String shop_name;
    private String shop_logo;
    private String shop_desc;
    private String pin_xz;
    private String language;


    private String shop_mobile;
    private String shop_beian;
    private String customer_service_wx;//客服微信

    private String share_invitation_image;//分享邀请页

    /**
     * Receipt and promotion cash-out limits are text, unlike the double tocash fields below; parse
     * them before comparing, and expect null when unset.
     */
    private String receipt_tocash_low;
    private String receipt_tocash_rate;


    private String promotion_tocash_low;//最低付款金额
    private String promotion_tocash_rate;//手续费


    /**
     * Plain doubles, so a value of 0.0 can mean either never set or a real zero.
     */
    private double tocash_money_low;//最低付款金额
    private double tocash_money_rate;//手续费
    private double tocash_rechargepay_low;//最低提现金额
    /**
     * Has two setters, one taking double and one taking int, and both write this same field.
     */
    private double tocash_rechargepay_rate;


    private String auto_rules;//自动规则

    /**
     * Holds its 0/1 switch as text, while most other switches here are int and open_distribution
     * is Boolean.
     */
    private String show_inviter;//推广员，是否开启0/1
    /**
     * Boxed Boolean, so it is null until set, and unboxing a null in an if condition throws
     * NullPointerException.
     */
    private Boolean open_distribution;//分销开关
    private String open_sxy_shop_img;//说稀有买稀有文案
    private String buy_level_img;//和省稀有等级权益
    private String sxy_rate_img;//和省稀有等级权益

    public String getPerk_desc_id() {
        return perk_desc_id;
    }

    public void setPerk_desc_id(String perk_desc_id) {
        this.perk_desc_id = perk_desc_id;
    }

    public String getCustomer_service_wx() {
        return customer_service_wx;
    }

    public void setCustomer_service_wx(String customer_service_wx) {
        this.customer_service_wx = customer_service_wx;
    }

    public String getShare_invitation_image() {
        return share_invitation_image;
    }

    public void setShare_invitation_image(String share_invitation_image) {
        this.share_invitation_image = share_invitation_image;
    }

    /**
     * Double overload; a call with a double argument such as 0.5 resolves here and stores 0.5.
     */
    public void setTocash_rechargepay_rate(double tocash_rechargepay_rate) {
        this.tocash_rechargepay_rate = tocash_rechargepay_rate;
    }

    public String getBuy_level_img() {
        return buy_level_img;
    }

    public void setBuy_level_img(String buy_level_img) {
        this.buy_level_img = buy_level_img;
    }

    public String getSxy_rate_img() {
        return sxy_rate_img;
    }

    public void setSxy_rate_img(String sxy_rate_img) {
        this.sxy_rate_img = sxy_rate_img;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getAuto_rules() {
        return auto_rules;
    }

    public void setAuto_rules(String auto_rules) {
        this.auto_rules = auto_rules;
    }

    public String getPin_xz() {
        return pin_xz;
    }

    public void setPin_xz(String pin_xz) {
        this.pin_xz = pin_xz;
    }

    public int getImage_max() {
        return image_max;
    }

    public void setImage_max(int image_max) {
        this.image_max = image_max;
    }

    public int getStore_switch() {
        return store_switch;
    }

    public void setStore_switch(int store_switch) {
        this.store_switch = store_switch;
    }

    public int getCate_style() {
        return cate_style;
    }

    public void setCate_style(int cate_style) {
        this.cate_style = cate_style;
    }

    public int getCate_type() {
        return cate_type;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public double getTocash_money_low() {
        return tocash_money_low;
    }

    public void setTocash_money_low(double tocash_money_low) {
        this.tocash_money_low = tocash_money_low;
    }

    public double getTocash_money_rate() {
        return tocash_money_rate;
    }

    public void setTocash_money_rate(double tocash_money_rate) {
        this.tocash_money_rate = tocash_money_rate;
    }

    public double getTocash_rechargepay_low() {
        return tocash_rechargepay_low;
    }

    public void setTocash_rechargepay_low(double tocash_rechargepay_low) {
        this.tocash_rechargepay_low = tocash_rechargepay_low;
    }

    public double getTocash_rechargepay_rate() {
        return tocash_rechargepay_rate;
    }

    /**
     * Int overload; Java picks it for an int argument and widens the value, so passing 3 stores
     * 3.0 in the double field.
     */
    public void setTocash_rechargepay_rate(int tocash_rechargepay_rate) {
        this.tocash_rechargepay_rate = tocash_rechargepay_rate;
    }

    public String getPromotion_tocash_low() {
        return promotion_tocash_low;
    }

    public void setPromotion_tocash_low(String promotion_tocash_low) {
        this.promotion_tocash_low = promotion_tocash_low;
    }

    public String getPromotion_tocash_rate() {
        return promotion_tocash_rate;
    }

    public void setPromotion_tocash_rate(String promotion_tocash_rate) {
        this.promotion_tocash_rate = promotion_tocash_rate;
    }

    public String getReceipt_tocash_low() {
        return receipt_tocash_low;
    }

    public void setReceipt_tocash_low(String receipt_tocash_low) {
        this.receipt_tocash_low = receipt_tocash_low;
    }

    public String getReceipt_tocash_rate() {
        return receipt_tocash_rate;
    }

    public void setReceipt_tocash_rate(String receipt_tocash_rate) {
        this.receipt_tocash_rate = receipt_tocash_rate;
    }

    public int getPoint_switch() {
        return point_switch;
    }

    public void setPoint_switch(int point_switch) {
        this.point_switch = point_switch;
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public List<String> getRecommend_keys() {
        return recommend_keys;
    }

    /**
     * Stores the reference passed in, so the caller and this bean share one list.
     */
    public void setRecommend_keys(List<String> recommend_keys) {
        this.recommend_keys = recommend_keys;
    }

    public int getInvoice_switch() {
        return invoice_switch;
    }

    public void setInvoice_switch(int invoice_switch) {
        this.invoice_switch = invoice_switch;
    }

    public int getGoods_stocks_warn() {
        return goods_stocks_warn;
    }

    public void setGoods_stocks_warn(int goods_stocks_warn) {
        this.goods_stocks_warn = goods_stocks_warn;
    }

    public String getShop_default_image() {
        return shop_default_image;
    }

    public void setShop_default_image(String shop_default_image) {
        this.shop_default_image = shop_default_image;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    /**
     * May return null; Boolean.TRUE.equals(getOpen_distribution()) gives false for null without
     * unboxing.
     */
    public Boolean getOpen_distribution() {
        return open_distribution;
    }

    public void setOpen_distribution(Boolean open_distribution) {
        this.open_distribution = open_distribution;
    }

    public String getShow_inviter() {
        return show_inviter;
    }

    public void setShow_inviter(String show_inviter) {
        this.show_inviter = show_inviter;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public int getAbout_article_id() {
        return about_article_id;
    }

    public void setAbout_article_id(int about_article_id) {
        this.about_article_id = about_article_id;
    }

    public String getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(String ent_id) {
        this.ent_id = ent_id;
    }

    public int getUser_agreement_id() {
        return user_agreement_id;
    }

    public void setUser_agreement_id(int user_agreement_id) {
        this.user_agreement_id = user_agreement_id;
    }

    public int getPrivacy_policy_id() {
        return privacy_policy_id;
    }

    public void setPrivacy_policy_id(int privacy_policy_id) {
        this.privacy_policy_id = privacy_policy_id;
    }

    public String getShop_beian() {
        return shop_beian;
    }

    public void setShop_beian(String shop_beian) {
        this.shop_beian = shop_beian;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getMember_article_id() {
        return member_article_id;
    }

    public void setMember_article_id(int member_article_id) {
        this.member_article_id = member_article_id;
    }

    public List<String> getGoods_show_word() {
        return goods_show_word;
    }

    public void setGoods_show_word(List<String> goods_show_word) {
        this.goods_show_word = goods_show_word;
    }

    public String getOpen_sxy_shop_img() {
        return open_sxy_shop_img;
    }

    public void setOpen_sxy_shop_img(String open_sxy_shop_img) {
        this.open_sxy_shop_img = open_sxy_shop_img;
    }
}
