package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /upload: the addresses of the stored pictures. */
public class ImageEntity extends BaseEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
