package com.garralin.fsll_owner.Entity;

/** Reply of /repair/userLookEva: one page of the user's repaired orders, rated or to rate. */
public class ServeEvaluateEntity extends RepairEntity {
}
