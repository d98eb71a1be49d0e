package com.lanrelor.rubik.medicine.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An article in a list: title, date and id.
 */
public class ListItemActicleModel implements Parcelable {
    public String c;
    public String d;
    public long e;

    public ListItemActicleModel(JSONObject json) {
        c = json.optString("title");
        d = json.optString("date");
        e = json.optLong("id");
    }

    private ListItemActicleModel(Parcel in) {
        c = in.readString();
        d = in.readString();
        e = in.readLong();
    }

    @Override
    public String toString() {
        return c + "  " + d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c);
        dest.writeString(d);
        dest.writeLong(e);
    }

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
