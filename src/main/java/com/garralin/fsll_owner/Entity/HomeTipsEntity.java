package com.garralin.fsll_owner.Entity;

import java.util.List;

/** The fee reminder (/propertyManagementFee/arrRemind): its text, and the unpaid fees it is about. */
public class HomeTipsEntity extends BaseEntity {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
