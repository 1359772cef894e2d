/*
 * Groups one RedecoratedCheck, one HouseEntity, one RedecoratedDictionary and one UserEntity, with
 * getters and setters, and parcels them by delegating each object to writeParcelable. The
 * protected Parcel constructor reads the four objects back in the same order with readParcelable,
 * using each class's loader to recreate it. CREATOR is what Android calls to run that constructor.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 装修信息实体类
 */
public class RepairInfoEntity implements Parcelable {

    /**
     * Unlike RepairHistoryEntity, this holds a single check rather than a list, so it is parcelled
     * with writeParcelable instead of writeTypedList and the two classes cannot read each other's
     * Parcel data.
     */
    private RedecoratedCheck redecoratedCheck;
    private HouseEntity house;
    private RedecoratedDictionary redecoratedDictionary;
    private UserEntity user;

    public RedecoratedCheck getRedecoratedCheck() {
        return redecoratedCheck;
    }

    public void setRedecoratedCheck(RedecoratedCheck redecoratedCheck) {
        this.redecoratedCheck = redecoratedCheck;
    }

    public HouseEntity getHouse() {
        return house;
    }

    public void setHouse(HouseEntity house) {
        this.house = house;
    }

    public RedecoratedDictionary getRedecoratedDictionary() {
        return redecoratedDictionary;
    }

    public void setRedecoratedDictionary(RedecoratedDictionary redecoratedDictionary) {
        this.redecoratedDictionary = redecoratedDictionary;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is check, house, dictionary, user; null values are allowed and come back as null.
        dest.writeParcelable(this.redecoratedCheck, flags);
        dest.writeParcelable(this.house, flags);
        dest.writeParcelable(this.redecoratedDictionary, flags);
        dest.writeParcelable(this.user, flags);
    }

    public RepairInfoEntity() {
    }

    /**
     * Must read the four objects in the same order they were written, since each readParcelable
     * consumes the next class name and its contents.
     */
    protected RepairInfoEntity(Parcel in) {
        this.redecoratedCheck = in.readParcelable(RedecoratedCheck.class.getClassLoader());
        this.house = in.readParcelable(HouseEntity.class.getClassLoader());
        this.redecoratedDictionary = in.readParcelable(RedecoratedDictionary.class.getClassLoader());
        this.user = in.readParcelable(UserEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static field Android looks up by the name CREATOR to rebuild instances.
     */
    public static final Creator<RepairInfoEntity> CREATOR = new Creator<RepairInfoEntity>() {
        @Override
        public RepairInfoEntity createFromParcel(Parcel source) {
            return new RepairInfoEntity(source);
        }

        @Override
        public RepairInfoEntity[] newArray(int size) {
            return new RepairInfoEntity[size];
        }
    };
}
