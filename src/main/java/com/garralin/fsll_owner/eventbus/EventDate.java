/*
 * Carries one event: an int tag plus an optional payload object, type and status. The fields are
 * set only through the constructors and read through getters.
 */
package com.garralin.fsll_owner.eventbus;

/**
 * 发射接收 实体
 */
public class EventDate {
    private int tag;
    private Object object;
    private int type;
    private int status;

    public EventDate(int tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    /**
     * Constructors that omit a field leave it at its default: null for object and 0 for type and
     * status.
     */
    public EventDate(int tag, int type){
        this.tag = tag;
        this.type = type;

    }

    public EventDate(int tag, Object object, int type, int status) {
        this.tag = tag;
        this.object = object;
        this.type = type;
        this.status = status;
    }
    public EventDate(int tag){
        this.tag = tag;
    }

    public Object getObject() {
        return object;
    }

    public int getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
