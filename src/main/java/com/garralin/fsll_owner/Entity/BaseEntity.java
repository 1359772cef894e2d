package com.garralin.fsll_owner.Entity;

import java.io.Serializable;

/** The code and message that every server reply carries. */
public class BaseEntity implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
