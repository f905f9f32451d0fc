package com.velrenia.yyw.entity;

/**
 * One step of order.logisticbyapi's trace: when, and what happened.
 */
public class LogisticsEntity {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
