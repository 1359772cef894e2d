package com.garralin.fsll_owner.Entity;

/** Reply of /ownerInvition/invationKey: code 1002 and the invitation with its key. */
public class InvationKeyBean extends BaseEntity {
    private VisitorEntity.DataBean.RecordsBean data;

    public VisitorEntity.DataBean.RecordsBean getData() {
        return data;
    }
}
