package com.garralin.fsll_owner.Entity;

/** Reply of /ownerInvition/addInvation: the invitation just stored. */
public class AddInvationBean extends BaseEntity {
    private VisitorEntity.DataBean.RecordsBean data;

    public VisitorEntity.DataBean.RecordsBean getData() {
        return data;
    }
}
