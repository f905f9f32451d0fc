package com.velrenia.yyw.event;

/**
 * Posted on EventBus when a merchant registration was submitted: type 1 = sign the electronic
 * contract at url.
 */
public class SignEvent {
    private final int type;
    private final String url;

    public SignEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
