/*
 * Holds the estate's decoration price and arrivalTime, and carries them between Android components
 * as a Parcelable that writes and reads the two fields in one fixed order.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/** The estate's decoration rates: the price per square metre, and arrivalTime. */
public class RedecoratedDictionary implements Parcelable {
    private double price;
    private int arrivalTime;

    public double getPrice() {
        return price;
    }

    public int getArrivalTime() {
        return arrivalTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // price goes first as a double and arrivalTime second as an int; the Parcel constructor
        // must read them in this same order and with these types.
        dest.writeDouble(this.price);
        dest.writeInt(this.arrivalTime);
    }

    public RedecoratedDictionary() {
    }

    protected RedecoratedDictionary(Parcel in) {
        this.price = in.readDouble();
        this.arrivalTime = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedecoratedDictionary> CREATOR = new Creator<RedecoratedDictionary>() {
        @Override
        public RedecoratedDictionary createFromParcel(Parcel source) {
            return new RedecoratedDictionary(source);
        }

        @Override
        public RedecoratedDictionary[] newArray(int size) {
            return new RedecoratedDictionary[size];
        }
    };
}
