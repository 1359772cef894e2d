package com.garralin.fsll_owner.Entity;

/** A paid month of property fees in the fee history. */
public class RecordEntity {
    private int id;
    private String time;
    private double total;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public double getTotal() {
        return total;
    }
}
