package com.velrenia.yyw.entity;

/**
 * order.details: the row's fields plus the consignee, the amounts and the time it was placed.
 */
public class OrderDetailEntity extends OrderEntity.ListBean {
    private String ship_name;
    private String ship_mobile;
    private String ship_address;
    private String goods_amount;
    private String cost_freight;
    private String ctime;

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public String getShip_address() {
        return ship_address;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getCost_freight() {
        return cost_freight;
    }

    public String getCtime() {
        return ctime;
    }
}
