/*
 * Carries one property billing snapshot as doubles and strings with getters and setters, and
 * copies itself through an Android Parcel. writeToParcel and the protected Parcel constructor
 * share one fixed field order, endSubTotal first and sumTotal last, so any field added or moved
 * has to change in both. The class only stores values: no method derives one amount from another.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物业信息实体类
 */
public class LivingEntity implements Parcelable {

    /**
     * The four doubles are kept exactly as set; sumTotal is not computed from price or the two
     * subtotals anywhere in this class.
     */
    private double endSubTotal;
    private double startSubTotal;
    private String houseAddr;
    private double price;
    private String startTime;
    private String endTime;
    private String userName;
    private double sumTotal;

    public double getEndSubTotal() {
        return endSubTotal;
    }

    public void setEndSubTotal(double endSubTotal) {
        this.endSubTotal = endSubTotal;
    }

    public double getStartSubTotal() {
        return startSubTotal;
    }

    public void setStartSubTotal(double startSubTotal) {
        this.startSubTotal = startSubTotal;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(double sumTotal) {
        this.sumTotal = sumTotal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The end subtotal is written before the start subtotal, and the constructor mirrors that
        // order.
        dest.writeDouble(this.endSubTotal);
        dest.writeDouble(this.startSubTotal);
        dest.writeString(this.houseAddr);
        dest.writeDouble(this.price);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.userName);
        dest.writeDouble(this.sumTotal);
    }

    public LivingEntity() {
    }

    /**
     * Reads the eight values back by position. Reading startSubTotal first here would silently
     * swap the two subtotals, since both are doubles and no type mismatch would surface.
     */
    protected LivingEntity(Parcel in) {
        this.endSubTotal = in.readDouble();
        this.startSubTotal = in.readDouble();
        this.houseAddr = in.readString();
        this.price = in.readDouble();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.userName = in.readString();
        this.sumTotal = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static field that Android finds by the name CREATOR; it routes unparcelling through
     * the protected constructor above.
     */
    public static final Creator<LivingEntity> CREATOR = new Creator<LivingEntity>() {
        @Override
        public LivingEntity createFromParcel(Parcel source) {
            return new LivingEntity(source);
        }

        @Override
        public LivingEntity[] newArray(int size) {
            return new LivingEntity[size];
        }
    };
}
