package com.velrenia.yyw.event;

/**
 * Posted on EventBus when an order changed on another screen: type 2 = cancelled (the lists drop
 * the row with orderId), type 1 = received, reviewed or taken to after-sales (the lists reload).
 */
public class OrderEvent {
    private final int type;
    private final String orderId;

    public OrderEvent(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }
}
