package com.calvotro.freaksstoreapp.db.remote.model.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sort order of the product search. value is the productclass "orderby" query value. Java, so that
 * Kotlin callers can use both title and getTitle(); Parcelable as well as Serializable because the
 * search screen puts it into an Intent as either.
 */
public enum SortCategory implements Parcelable {
    NEW("新着順", "new"),
    LOW_PRICE("価格の安い順", "price"),
    HIGH_PRICE("価格の高い順", "-price"),
    RANKING("人気順", "ranking"),
    OFF_RATE("割引率の高い順", "discount_rate");

    private final String title;
    private final String value;

    SortCategory(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public static SortCategory initCategory() {
        return NEW;
    }

    /** Position in declaration order, or null outside it. */
    public static SortCategory getByIndex(int index) {
        return index >= 0 && index < values().length ? values()[index] : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<SortCategory> CREATOR = new Creator<SortCategory>() {
        @Override
        public SortCategory createFromParcel(Parcel source) {
            return SortCategory.valueOf(source.readString());
        }

        @Override
        public SortCategory[] newArray(int size) {
            return new SortCategory[size];
        }
    };
}
