/*
 * An EventBus message made of a text key and an optional index.
 */
package com.welvotra.fiction.bean;

public class EventMsg {
    private String msg;
    private int index;

    /**
     * Leaves index at 0.
     */
    public EventMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Used when the receiver needs a position as well as the key.
     */
    public EventMsg(String msg, int index) {
        this.msg = msg;
        this.index = index;
    }

    public String getMsg() {
        return msg;
    }

    public int getIndex() {
        return index;
    }
}
