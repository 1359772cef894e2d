/*
 * Holds one entry of the A-Z list: a name and an address of type T, which AZItemAdapter reads as
 * strings, plus a sort-letter string that this class only stores and returns.
 */
package com.garralin.fsll_owner.azlist;

public class AZItemEntity<T> {
    private T mName;

    private T mAdress;

    //按拼音分类后的标记
    private String mSortLetters;

    public T getmName() {
        return mName;
    }

    public void setmName(T mName) {
        this.mName = mName;
    }

    public T getmAdress() {
        return mAdress;
    }

    public void setmAdress(T mAdress) {
        this.mAdress = mAdress;
    }

    public String getSortLetters() {
        return mSortLetters;
    }

    public void setSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }
}
