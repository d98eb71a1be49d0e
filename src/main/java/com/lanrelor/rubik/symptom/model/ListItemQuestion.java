/*
 * Holds one question of a symptom with its options, built from a JSON reply or from a Parcel. The
 * parcel form also carries each option's checked flag, which the JSON constructor leaves false. A
 * question passed between screens therefore keeps the user's choices.
 */
package com.lanrelor.rubik.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A question of a symptom: its title, its index (from 1) and its options.
 */
public class ListItemQuestion implements Parcelable {

    public static class Option {
        public long id;
        public String text;
        public boolean checked;
    }

    public String title;
    public int index;
    /**
     * Starts empty, so both constructors only add to it.
     */
    public ArrayList<Option> options = new ArrayList<Option>();

    public ListItemQuestion(JSONObject json) {
        // Missing keys give an empty title and index 0; a missing options array gives no options.
        title = json.optString("title");
        index = json.optInt("index");
        JSONArray list = json.optJSONArray("options");
        for (int i = 0; list != null && i < list.length(); i++) {
            Option option = new Option();
            option.id = list.optJSONObject(i).optLong("id");
            option.text = list.optJSONObject(i).optString("text");
            options.add(option);
        }
    }

    private ListItemQuestion(Parcel in) {
        title = in.readString();
        index = in.readInt();
        // Reads the option count first, then each option's id, text and checked flag, in the order
        // writeToParcel writes them. Changing either side alone breaks reading.
        for (int i = in.readInt(); i > 0; i--) {
            Option option = new Option();
            option.id = in.readLong();
            option.text = in.readString();
            option.checked = in.readInt() == 1;
            options.add(option);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(index);
        dest.writeInt(options.size());
        for (Option option : options) {
            dest.writeLong(option.id);
            dest.writeString(option.text);
            dest.writeInt(option.checked ? 1 : 0);
        }
    }

    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel in) {
            return new ListItemQuestion(in);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };
}
