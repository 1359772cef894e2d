/*
 * Holds the applicant's real name and carries it between Android components as a Parcelable. The
 * name is one string, written in writeToParcel and read back in the Parcel constructor.
 */
package com.garralin.fsll_owner.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/** The applicant of a decoration application. */
public class UserEntity implements Parcelable {
    private String realName;

    public String getRealName() {
        return realName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realName);
    }

    public UserEntity() {
    }

    protected UserEntity(Parcel in) {
        this.realName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a UserEntity from a Parcel.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
