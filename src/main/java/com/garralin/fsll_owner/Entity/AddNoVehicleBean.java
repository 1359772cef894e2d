package com.garralin.fsll_owner.Entity;

/** Reply of /userNonMot/userAddNon. */
public class AddNoVehicleBean extends BaseEntity {
}
