/*
 * Describes one property payment record with order and payment numbers, owner and house ids, a fee
 * category, several amounts and a creation date, plus getters and setters. It implements
 * Parcelable so a record can be handed between Android components: writeToParcel writes the
 * sixteen fields in a fixed order and the protected Parcel constructor must read them back in that
 * same order with the same types. CREATOR connects Android's unparcelling to that constructor.
 * Nothing here validates or computes the amounts; they travel as they were set.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物业缴费记录
 */
public class LivingHistoryEntity implements Parcelable {

    /**
     * The id fields are plain ints, so an unset id is 0 rather than null both in memory and after
     * a Parcel round trip.
     */
    private int id;
    /**
     * orderNum and payNum are kept as strings, so any leading zeros or letters in them are
     * preserved as given.
     */
    private String orderNum;
    private String payNum;
    private int userId;
    private int propertyOwner;
    private String propertyOwnerName;
    private int houseId;
    private String expenseCategory;
    /**
     * These five doubles sit next to each other in the Parcel as well, which makes their relative
     * order easy to break without any visible error.
     */
    private double degreeOfUse;
    private double amountReceivable;
    private double singlePrice;
    private double startSubTotal;
    private double endSubTotal;
    private int type;
    private String createDate;
    /**
     * Stored and parcelled as a raw int; no value of it is checked or interpreted in this class.
     */
    private int payType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(int propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    public String getPropertyOwnerName() {
        return propertyOwnerName;
    }

    public void setPropertyOwnerName(String propertyOwnerName) {
        this.propertyOwnerName = propertyOwnerName;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public double getDegreeOfUse() {
        return degreeOfUse;
    }

    public void setDegreeOfUse(double degreeOfUse) {
        this.degreeOfUse = degreeOfUse;
    }

    public double getAmountReceivable() {
        return amountReceivable;
    }

    public void setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public double getStartSubTotal() {
        return startSubTotal;
    }

    public void setStartSubTotal(double startSubTotal) {
        this.startSubTotal = startSubTotal;
    }

    public double getEndSubTotal() {
        return endSubTotal;
    }

    public void setEndSubTotal(double endSubTotal) {
        this.endSubTotal = endSubTotal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed write order for all sixteen fields, from id to payType; the constructor below
        // reads in exactly this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.orderNum);
        dest.writeString(this.payNum);
        dest.writeInt(this.userId);
        dest.writeInt(this.propertyOwner);
        dest.writeString(this.propertyOwnerName);
        dest.writeInt(this.houseId);
        dest.writeString(this.expenseCategory);
        // degreeOfUse, amountReceivable, singlePrice, startSubTotal and endSubTotal are five
        // consecutive doubles, so if two of them were exchanged in only one method the values
        // would swap silently, for example a 12.5 unit price coming back as the amount receivable.
        dest.writeDouble(this.degreeOfUse);
        dest.writeDouble(this.amountReceivable);
        dest.writeDouble(this.singlePrice);
        dest.writeDouble(this.startSubTotal);
        dest.writeDouble(this.endSubTotal);
        dest.writeInt(this.type);
        dest.writeString(this.createDate);
        dest.writeInt(this.payType);
    }

    public LivingHistoryEntity() {
    }

    /**
     * Rebuilds a record by reading the values positionally in the same order and types that
     * writeToParcel used.
     */
    protected LivingHistoryEntity(Parcel in) {
        this.id = in.readInt();
        this.orderNum = in.readString();
        this.payNum = in.readString();
        this.userId = in.readInt();
        this.propertyOwner = in.readInt();
        this.propertyOwnerName = in.readString();
        this.houseId = in.readInt();
        this.expenseCategory = in.readString();
        this.degreeOfUse = in.readDouble();
        this.amountReceivable = in.readDouble();
        this.singlePrice = in.readDouble();
        this.startSubTotal = in.readDouble();
        this.endSubTotal = in.readDouble();
        this.type = in.readInt();
        this.createDate = in.readString();
        this.payType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android locates this field by the name CREATOR; createFromParcel calls the protected
     * constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<LivingHistoryEntity> CREATOR = new Creator<LivingHistoryEntity>() {
        @Override
        public LivingHistoryEntity createFromParcel(Parcel source) {
            return new LivingHistoryEntity(source);
        }

        @Override
        public LivingHistoryEntity[] newArray(int size) {
            return new LivingHistoryEntity[size];
        }
    };
}
