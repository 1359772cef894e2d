package com.garralin.fsll_owner.Entity;

import java.util.List;

/** A reply whose data is a list of T. */
public class BaseListResponse<T> extends BaseEntity {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
