package com.garralin.fsll_owner.Entity;

/** A car of /userCar/queryLockCar with its lock state (1 locked, 2 unlocked). */
public class ClockCar {
    private int id;
    private String carNum;
    private int lockState;
    private UserCar userCar;

    public int getId() {
        return id;
    }

    public String getCarNum() {
        return carNum;
    }

    public int getLockState() {
        return lockState;
    }

    public UserCar getUserCar() {
        return userCar;
    }
}
