/*
 * Holds one period's sign reading as nine strings and moves it into fragment arguments as a
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in one fixed order, and
 * CREATOR ties them together when a Bundle is read back.
 */
package com.example.zy.zy.home.mvp.model.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.zy.zy.util.NotProguard;

/**
 * One period's sign reading. The four indexes read like "综合指数：80%" (health without "%"); the rest is
 * plain text. Parcelable because the reading fragments get it in their arguments.
 */
@NotProguard
public class ZodiacItemItem implements Parcelable {
    /**
     * The only constructor takes a Parcel, so code outside this package and its subclasses cannot
     * create one with new.
     */
    private String multiple, love, work, fortune, health, direction, luckynumber, luckycolor, advise;

    /**
     * Reads the nine strings in the order writeToParcel wrote them; a new field must go at the
     * same place in both methods, or every later field shifts by one.
     */
    protected ZodiacItemItem(Parcel in) {
        multiple = in.readString();
        love = in.readString();
        work = in.readString();
        fortune = in.readString();
        health = in.readString();
        direction = in.readString();
        luckynumber = in.readString();
        luckycolor = in.readString();
        advise = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that the Parcel constructor reads back.
        dest.writeString(multiple);
        dest.writeString(love);
        dest.writeString(work);
        dest.writeString(fortune);
        dest.writeString(health);
        dest.writeString(direction);
        dest.writeString(luckynumber);
        dest.writeString(luckycolor);
        dest.writeString(advise);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<ZodiacItemItem> CREATOR = new Creator<ZodiacItemItem>() {
        @Override
        public ZodiacItemItem createFromParcel(Parcel in) {
            return new ZodiacItemItem(in);
        }

        @Override
        public ZodiacItemItem[] newArray(int size) {
            return new ZodiacItemItem[size];
        }
    };

    public String getMultiple() { return multiple; }
    public String getLove() { return love; }
    public String getWork() { return work; }
    public String getFortune() { return fortune; }
    public String getHealth() { return health; }
    public String getDirection() { return direction; }
    public String getLuckynumber() { return luckynumber; }
    public String getLuckycolor() { return luckycolor; }
    public String getAdvise() { return advise; }
}
