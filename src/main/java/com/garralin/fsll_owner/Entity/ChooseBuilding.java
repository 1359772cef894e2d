package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /house/changeBul: the building names of a community. */
public class ChooseBuilding extends BaseEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
