/*
 * Holds one decoration application's state, months, deposit, total and update time, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor copy the
 * seven fields in the same order, and CREATOR rebuilds the object.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A decoration application. isCheck: 0 待审核, 1 审核通过，待支付, 2 装修中, 3 已完工，待退押金.
 */
public class RedecoratedCheck implements Parcelable {
    private int id;
    private int isCheck;
    private String remarks;
    private int months;
    /**
     * deposit and total stay as text, so any sum with them needs parsing first.
     */
    private String deposit;
    private String total;
    private String updateTime;

    public int getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getMonths() {
        return months;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getTotal() {
        return total;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly, so a new field
        // has to go in at the same place in both.
        dest.writeInt(this.id);
        dest.writeInt(this.isCheck);
        dest.writeString(this.remarks);
        dest.writeInt(this.months);
        dest.writeString(this.deposit);
        dest.writeString(this.total);
        dest.writeString(this.updateTime);
    }

    public RedecoratedCheck() {
    }

    protected RedecoratedCheck(Parcel in) {
        this.id = in.readInt();
        this.isCheck = in.readInt();
        this.remarks = in.readString();
        this.months = in.readInt();
        this.deposit = in.readString();
        this.total = in.readString();
        this.updateTime = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<RedecoratedCheck> CREATOR = new Creator<RedecoratedCheck>() {
        @Override
        public RedecoratedCheck createFromParcel(Parcel source) {
            return new RedecoratedCheck(source);
        }

        @Override
        public RedecoratedCheck[] newArray(int size) {
            return new RedecoratedCheck[size];
        }
    };
}
