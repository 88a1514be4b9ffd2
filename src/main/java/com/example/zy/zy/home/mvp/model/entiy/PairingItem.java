/*
 * Carries the two chosen blood groups and genders between screens as a Parcelable; the no-arg
 * constructor and the setters fill it on the picking side, and the Parcel constructor rebuilds it
 * on the receiving side through CREATOR.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The two blood groups (e.g. "AB") and genders (true = boy) chosen for a pairing; travels to the results screen.
 */
public class PairingItem implements Parcelable {
    private String left, right;
    private boolean left_radio, right_radio;

    public PairingItem() {
    }

    /**
     * Must read in exactly the order writeToParcel writes (two strings, then two bytes); swapping
     * either pair would give one side the other side's value.
     */
    protected PairingItem(Parcel in) {
        left = in.readString();
        right = in.readString();
        // A byte of 0 means false, and writeToParcel only ever writes 1 or 0.
        left_radio = in.readByte() != 0;
        right_radio = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(left);
        dest.writeString(right);
        dest.writeByte((byte) (left_radio ? 1 : 0));
        dest.writeByte((byte) (right_radio ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PairingItem> CREATOR = new Creator<PairingItem>() {
        @Override
        public PairingItem createFromParcel(Parcel in) {
            return new PairingItem(in);
        }

        @Override
        public PairingItem[] newArray(int size) {
            return new PairingItem[size];
        }
    };

    public String getLeft() { return left; }
    public void setLeft(String left) { this.left = left; }
    public String getRight() { return right; }
    public void setRight(String right) { this.right = right; }
    public boolean isLeft_radio() { return left_radio; }
    public void setLeft_radio(boolean left_radio) { this.left_radio = left_radio; }
    public boolean isRight_radio() { return right_radio; }
    public void setRight_radio(boolean right_radio) { this.right_radio = right_radio; }
}
