package com.garralin.fsll_owner.Entity;

/** A row of the message list: a kind of message, a line about it and its count of new ones. */
public class MsgEntity {
    private String title;
    private String msg;
    private String count;

    public MsgEntity(String title, String msg, String count) {
        this.title = title;
        this.msg = msg;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getCount() {
        return count;
    }
}
