/*
 * Describes one video membership card: its id, price, name, two cover images, a remark, validity
 * days, an end time and a status flag. Getters and setters store and return each value as given.
 */
package com.velrenia.yyw.entity;

public class VideomemberEntity {

    /**
     * Primitive int, so it reads 0 if never set.
     */
    private int id;
    /**
     * Price, effective_day and the end time are strings, so callers parse them before arithmetic
     * or comparison; each is null until set.
     */
    private String price;
    private String name;
    private String card_cover;
    private String member_cover;
    private String remark;
    private String effective_day;
    private String video_member_end_time;
    /**
     * Primitive boolean, so it reads false until set; its getter uses the is prefix, which bean
     * introspection maps to the property video_member_status.
     */
    private boolean video_member_status;

    public String getVideo_member_end_time() {
        return video_member_end_time;
    }

    public void setVideo_member_end_time(String video_member_end_time) {
        this.video_member_end_time = video_member_end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_cover() {
        return card_cover;
    }

    public void setCard_cover(String card_cover) {
        this.card_cover = card_cover;
    }

    public String getMember_cover() {
        return member_cover;
    }

    public void setMember_cover(String member_cover) {
        this.member_cover = member_cover;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEffective_day() {
        return effective_day;
    }

    public void setEffective_day(String effective_day) {
        this.effective_day = effective_day;
    }

    public boolean isVideo_member_status() {
        return video_member_status;
    }

    public void setVideo_member_status(boolean video_member_status) {
        this.video_member_status = video_member_status;
    }
}
