package com.garralin.fsll_owner.Entity;

/** Reply of a balance payment: code below 2000 means paid, else msg says why not. */
public class NoVehicleYuEPayBean extends BaseEntity {
}
