package com.velrenia.yyw.bean;

/**
 * One point of the registration timeline: its label and status (2 done, 1 current, 0 pending).
 */
public class TimelineBean {
    private String text;
    private int status;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
