/*
 * Carries both sides of a sign pairing to the result screen as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the ten fields in the same order and with the same types: four
 * ints, four strings, then two booleans as bytes. If they differ, the result screen reads values
 * into the wrong fields or fails.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both sides of a sign pairing: picture resources, sign name, date range and gender (true = boy);
 * travels to the result screen.
 */
public class ConstellationPairingItem implements Parcelable {
    /**
     * Drawable resource ids. The two small-image ids have setters but no getters here, so they
     * reach the other side only through the parcel.
     */
    private int imageLeft, imageSmalieLeft, right_image, image_smali_right;
    private String time_left, textleft, time_right, text_right;
    private boolean isboyLeft, rb_boyright;

    public ConstellationPairingItem() {
    }

    /**
     * Reads back in exactly the order that writeToParcel writes. A string written as null reads
     * back as null.
     */
    protected ConstellationPairingItem(Parcel in) {
        imageLeft = in.readInt();
        imageSmalieLeft = in.readInt();
        right_image = in.readInt();
        image_smali_right = in.readInt();
        time_left = in.readString();
        textleft = in.readString();
        time_right = in.readString();
        text_right = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0.
        isboyLeft = in.readByte() != 0;
        rb_boyright = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageLeft);
        dest.writeInt(imageSmalieLeft);
        dest.writeInt(right_image);
        dest.writeInt(image_smali_right);
        dest.writeString(time_left);
        dest.writeString(textleft);
        dest.writeString(time_right);
        dest.writeString(text_right);
        dest.writeByte((byte) (isboyLeft ? 1 : 0));
        dest.writeByte((byte) (rb_boyright ? 1 : 0));
    }

    /**
     * Returns 0 because the item holds no file descriptors, only ints, strings and booleans.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the item from a parcel, for example when an Intent extra is
     * read back on the result screen.
     */
    public static final Creator<ConstellationPairingItem> CREATOR = new Creator<ConstellationPairingItem>() {
        @Override
        public ConstellationPairingItem createFromParcel(Parcel in) {
            return new ConstellationPairingItem(in);
        }

        @Override
        public ConstellationPairingItem[] newArray(int size) {
            return new ConstellationPairingItem[size];
        }
    };

    public int getImageLeft() { return imageLeft; }
    public void setImageLeft(int imageLeft) { this.imageLeft = imageLeft; }
    public void setImageSmalieLeft(int imageSmalieLeft) { this.imageSmalieLeft = imageSmalieLeft; }
    public int getRight_image() { return right_image; }
    public void setRight_image(int right_image) { this.right_image = right_image; }
    public void setImage_smali_right(int image_smali_right) { this.image_smali_right = image_smali_right; }
    public String getTime_left() { return time_left; }
    public void setTime_left(String time_left) { this.time_left = time_left; }
    public String getTextleft() { return textleft; }
    public void setTextleft(String textleft) { this.textleft = textleft; }
    public String getTime_right() { return time_right; }
    public void setTime_right(String time_right) { this.time_right = time_right; }
    public String getText_right() { return text_right; }
    public void setText_right(String text_right) { this.text_right = text_right; }
    public boolean isIsboyLeft() { return isboyLeft; }
    public void setIsboyLeft(boolean isboyLeft) { this.isboyLeft = isboyLeft; }
    public boolean isRb_boyright() { return rb_boyright; }
    public void setRb_boyright(boolean rb_boyright) { this.rb_boyright = rb_boyright; }
}
