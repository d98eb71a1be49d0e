/*
 * Article list entry that is built from JSON for the list and can be parcelled, so it can travel
 * in an intent and be saved in a Bundle.
 */
package com.lanrelor.rubik.medicine.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An article in a list: title, date and id.
 */
public class ListItemActicleModel implements Parcelable {
    public String title;
    public String date;
    public long id;

    public ListItemActicleModel(JSONObject json) {
        title = json.optString("title");
        date = json.optString("date");
        id = json.optLong("id");
    }

    private ListItemActicleModel(Parcel in) {
        // Reads title, date and id in the same order writeToParcel writes them; changing one order
        // without the other mixes up the fields.
        title = in.readString();
        date = in.readString();
        id = in.readLong();
    }

    @Override
    public String toString() {
        // With title A and date B, the row text is A, two spaces, then B.
        return title + "  " + date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(date);
        dest.writeLong(id);
    }

    /**
     * Android looks for this static field to rebuild the object from a parcel.
     */
    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
