package com.velrenia.yyw.entity;

/**
 * The mine tab's order badges (order.getorderstatusnum): the orders in each of the three first
 * states and the after-sales requests.
 */
public class IndexOrderEntity {
    private int order1;
    private int order2;
    private int order3;
    private int isAfterSale;

    public int getOrder1() {
        return order1;
    }

    public int getOrder2() {
        return order2;
    }

    public int getOrder3() {
        return order3;
    }

    public int getIsAfterSale() {
        return isAfterSale;
    }
}
