/*
 * Groups a list of RedecoratedCheck records with one HouseEntity, one RedecoratedDictionary and
 * one UserEntity, and parcels the whole group by delegating to each part. The list goes through
 * writeTypedList and createTypedArrayList with RedecoratedCheck.CREATOR, while the single objects
 * go through writeParcelable and readParcelable, which record the class name so the given class
 * loader can rebuild them. Each nested type must therefore be Parcelable and keep its own write
 * and read order consistent.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 装修信息实体类
 */
public class RepairHistoryEntity implements Parcelable {

    private List<RedecoratedCheck> redecoratedCheck;
    private HouseEntity house;
    private RedecoratedDictionary redecoratedDictionary;
    private UserEntity user;

    public List<RedecoratedCheck> getRedecoratedCheck() {
        return redecoratedCheck;
    }

    public void setRedecoratedCheck(List<RedecoratedCheck> redecoratedCheck) {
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

    public RepairHistoryEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length of -1 for a null list and createTypedArrayList turns that
        // back into null, so an absent list stays null rather than becoming empty.
        dest.writeTypedList(this.redecoratedCheck);
        // writeParcelable accepts null and readParcelable then returns null, so a missing house,
        // dictionary or user survives the round trip.
        dest.writeParcelable(this.house, flags);
        dest.writeParcelable(this.redecoratedDictionary, flags);
        dest.writeParcelable(this.user, flags);
    }

    protected RepairHistoryEntity(Parcel in) {
        // Reads in write order: the list first, then house, dictionary and user.
        this.redecoratedCheck = in.createTypedArrayList(RedecoratedCheck.CREATOR);
        this.house = in.readParcelable(HouseEntity.class.getClassLoader());
        this.redecoratedDictionary = in.readParcelable(RedecoratedDictionary.class.getClassLoader());
        this.user = in.readParcelable(UserEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR; it is also what lets this type be nested
     * inside other Parcelables.
     */
    public static final Creator<RepairHistoryEntity> CREATOR = new Creator<RepairHistoryEntity>() {
        @Override
        public RepairHistoryEntity createFromParcel(Parcel source) {
            return new RepairHistoryEntity(source);
        }

        @Override
        public RepairHistoryEntity[] newArray(int size) {
            return new RepairHistoryEntity[size];
        }
    };

}
