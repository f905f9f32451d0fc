package com.velrenia.yyw.bean;

/**
 * Posted on EventBus by a goods detail when its data arrives: the goods' intro HTML.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
