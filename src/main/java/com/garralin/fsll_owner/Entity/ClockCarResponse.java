package com.garralin.fsll_owner.Entity;

/** Reply of /userCar/queryLockCar. */
public class ClockCarResponse extends BaseListResponse<ClockCar> {
}
