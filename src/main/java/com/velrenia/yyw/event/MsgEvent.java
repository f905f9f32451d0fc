/*
 * Holds one integer pay result, set through either the constructor or the setter, and read back
 * with the getter.
 */
package com.velrenia.yyw.event;

public class MsgEvent {
    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    private int payResult;


    public MsgEvent(int payResult) {
        this.payResult = payResult;
    }
    public MsgEvent() {

    }
}
