package com.garralin.fsll_owner.Entity;

/** A reply whose data is one T. */
public class BaseResponse<T> extends BaseEntity {
    private T data;

    public T getData() {
        return data;
    }
}
