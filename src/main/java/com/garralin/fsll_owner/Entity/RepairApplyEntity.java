/*
 * Holds the house and applicant details shown for a renovation application, with getters and
 * setters, and flattens them into a Parcel for passing between Android components. writeToParcel
 * and the protected Parcel constructor must agree on the order of the eight fields, six strings
 * and two ints, since the Parcel keeps no names. CREATOR is the hook Android uses to rebuild an
 * instance through that constructor.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 装修申请信息实体类
 */
public class RepairApplyEntity implements Parcelable {

    private String unitHouseName;
    private String buildingName;
    /**
     * realName and username are two separate strings, each with its own Parcel slot, and nothing
     * here copies one into the other.
     */
    private String realName;
    private String address;
    /**
     * houseId and userId are plain ints, so an unset id travels as 0.
     */
    private int houseId;
    private String communityName;
    private int userId;
    private String username;

    public String getUnitHouseName() {
        return unitHouseName;
    }

    public void setUnitHouseName(String unitHouseName) {
        this.unitHouseName = unitHouseName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: unitHouseName, buildingName, realName, address, houseId, communityName,
        // userId, username.
        dest.writeString(this.unitHouseName);
        dest.writeString(this.buildingName);
        dest.writeString(this.realName);
        dest.writeString(this.address);
        dest.writeInt(this.houseId);
        dest.writeString(this.communityName);
        dest.writeInt(this.userId);
        dest.writeString(this.username);
    }

    public RepairApplyEntity() {
    }

    /**
     * Reads back in the write order. Because the ints sit at the fifth and seventh positions,
     * moving a string past one of them in only one method would read an int slot as a string and
     * corrupt the rest.
     */
    protected RepairApplyEntity(Parcel in) {
        this.unitHouseName = in.readString();
        this.buildingName = in.readString();
        this.realName = in.readString();
        this.address = in.readString();
        this.houseId = in.readInt();
        this.communityName = in.readString();
        this.userId = in.readInt();
        this.username = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static field Android finds by the name CREATOR to call the protected constructor.
     */
    public static final Creator<RepairApplyEntity> CREATOR = new Creator<RepairApplyEntity>() {
        @Override
        public RepairApplyEntity createFromParcel(Parcel source) {
            return new RepairApplyEntity(source);
        }

        @Override
        public RepairApplyEntity[] newArray(int size) {
            return new RepairApplyEntity[size];
        }
    };
}
