package com.garralin.fsll_owner.Entity;

/** Reply of /userCar/userAddCar. */
public class AddVehicleBean extends BaseEntity {
}
