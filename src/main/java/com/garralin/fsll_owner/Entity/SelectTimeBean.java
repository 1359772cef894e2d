package com.garralin.fsll_owner.Entity;

/** One item of a time picker wheel: its number and the text shown for it. */
public class SelectTimeBean {
    private int date;
    private String name;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
