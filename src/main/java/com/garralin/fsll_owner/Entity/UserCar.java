/*
 * Describes one registered vehicle with its plate, owner contact, validity dates and place fields,
 * using getters and setters, and parcels itself so it can travel between Android components.
 * writeToParcel and the protected Parcel constructor form a pair that must visit all fourteen
 * fields in the same order, four ints and ten strings, because a Parcel holds values by position
 * only. CREATOR is the entry point Android uses to call that constructor.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户车辆实体类
 */
public class UserCar implements Parcelable {

    /**
     * id, manType, carType and carAmo are the int fields; unset they are 0, and no range is
     * enforced on them.
     */
    private int id;
    private String carNum;
    private int manType;
    private int carType;
    private int carAmo;
    /**
     * Stored as a string while carAmo is an int; the two are kept independently and nothing here
     * relates them.
     */
    private String totalCarNum;
    /**
     * effDate and endDate are raw strings; nothing in the class parses or compares them, so their
     * format is whatever the setter received.
     */
    private String effDate;
    private String endDate;
    private String name;
    private String phone;
    private String address;
    private String authPlace;
    private String roleCompanyName;
    private String communityName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getManType() {
        return manType;
    }

    public void setManType(int manType) {
        this.manType = manType;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getCarAmo() {
        return carAmo;
    }

    public void setCarAmo(int carAmo) {
        this.carAmo = carAmo;
    }

    public String getTotalCarNum() {
        return totalCarNum;
    }

    public void setTotalCarNum(String totalCarNum) {
        this.totalCarNum = totalCarNum;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthPlace() {
        return authPlace;
    }

    public void setAuthPlace(String authPlace) {
        this.authPlace = authPlace;
    }

    public String getRoleCompanyName() {
        return roleCompanyName;
    }

    public void setRoleCompanyName(String roleCompanyName) {
        this.roleCompanyName = roleCompanyName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    /**
     * Builds an empty instance to be filled through the setters.
     */
    public UserCar() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, carNum, manType, carType, carAmo, then the nine strings from
        // totalCarNum to communityName.
        dest.writeInt(this.id);
        dest.writeString(this.carNum);
        dest.writeInt(this.manType);
        dest.writeInt(this.carType);
        dest.writeInt(this.carAmo);
        dest.writeString(this.totalCarNum);
        dest.writeString(this.effDate);
        dest.writeString(this.endDate);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.authPlace);
        dest.writeString(this.roleCompanyName);
        dest.writeString(this.communityName);
    }

    /**
     * Reads back in write order. If carType and carAmo were swapped in only one method, a car with
     * carType 1 and carAmo 3 would come back as carType 3 and carAmo 1, with no error raised.
     */
    protected UserCar(Parcel in) {
        this.id = in.readInt();
        this.carNum = in.readString();
        this.manType = in.readInt();
        this.carType = in.readInt();
        this.carAmo = in.readInt();
        this.totalCarNum = in.readString();
        this.effDate = in.readString();
        this.endDate = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.authPlace = in.readString();
        this.roleCompanyName = in.readString();
        this.communityName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Public static field Android finds by the name CREATOR; createFromParcel delegates to the
     * protected constructor and newArray returns an array of nulls.
     */
    public static final Creator<UserCar> CREATOR = new Creator<UserCar>() {
        @Override
        public UserCar createFromParcel(Parcel source) {
            return new UserCar(source);
        }

        @Override
        public UserCar[] newArray(int size) {
            return new UserCar[size];
        }
    };
}
