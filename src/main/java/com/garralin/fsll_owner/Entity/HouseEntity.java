/*
 * Holds one house record as plain fields with getters and setters, and lets it move between
 * Android components by flattening it into a Parcel and rebuilding it. writeToParcel and the
 * protected Parcel constructor are a pair that must visit all thirteen fields in the same order
 * with matching int, String and double calls, because a Parcel stores values by position with no
 * field names. CREATOR is how Android reaches that constructor, and RepairHistoryEntity and
 * RepairInfoEntity nest this type through writeParcelable, so a change to the order here changes
 * what they read too.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房屋信息实体类
 */
public class HouseEntity implements Parcelable {

    /**
     * When an instance comes from the no-argument constructor, the int and double fields start at
     * 0 and the strings at null, and those defaults are what get parcelled if no setter ran.
     */
    private int id;
    private String communityName;
    private String buildingName;
    private String unitHouseName;
    private int canUse;
    private String publishTime;
    private String address;
    /**
     * The only double in the class, so it must stay paired with writeDouble and readDouble at the
     * same position; reading it as an int would desynchronise every later field.
     */
    private double area;
    private int type;
    private int inornot;
    private String roleCompanyName;
    private String houseNum;
    private String startTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitHouseName() {
        return unitHouseName;
    }

    public void setUnitHouseName(String unitHouseName) {
        this.unitHouseName = unitHouseName;
    }

    public int getCanUse() {
        return canUse;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInornot() {
        return inornot;
    }

    public void setInornot(int inornot) {
        this.inornot = inornot;
    }

    public String getRoleCompanyName() {
        return roleCompanyName;
    }

    public void setRoleCompanyName(String roleCompanyName) {
        this.roleCompanyName = roleCompanyName;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Builds an empty instance whose fields are then filled through the setters.
     */
    public HouseEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: id, communityName, buildingName, unitHouseName,
        // canUse, publishTime, address, area, type, inornot, roleCompanyName, houseNum, startTime.
        dest.writeInt(this.id);
        // writeString accepts null, so an unset string comes back as null rather than as an empty
        // string.
        dest.writeString(this.communityName);
        dest.writeString(this.buildingName);
        dest.writeString(this.unitHouseName);
        dest.writeInt(this.canUse);
        dest.writeString(this.publishTime);
        dest.writeString(this.address);
        dest.writeDouble(this.area);
        dest.writeInt(this.type);
        dest.writeInt(this.inornot);
        dest.writeString(this.roleCompanyName);
        dest.writeString(this.houseNum);
        dest.writeString(this.startTime);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. If publishTime and address were
     * swapped in only one method, each would come back holding the other's text; swapping an int
     * with a string would shift and misread every value after it.
     */
    protected HouseEntity(Parcel in) {
        this.id = in.readInt();
        this.communityName = in.readString();
        this.buildingName = in.readString();
        this.unitHouseName = in.readString();
        this.canUse = in.readInt();
        this.publishTime = in.readString();
        this.address = in.readString();
        this.area = in.readDouble();
        this.type = in.readInt();
        this.inornot = in.readInt();
        this.roleCompanyName = in.readString();
        this.houseNum = in.readString();
        this.startTime = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this public static field up by the name CREATOR to unparcel the class;
     * createFromParcel delegates to the protected constructor and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<HouseEntity> CREATOR = new Creator<HouseEntity>() {
        @Override
        public HouseEntity createFromParcel(Parcel source) {
            return new HouseEntity(source);
        }

        @Override
        public HouseEntity[] newArray(int size) {
            return new HouseEntity[size];
        }
    };
}
