/*
 * Holds one symptom's id, name and list of option ids, built from plain values or from a JSON
 * object and passed between screens as a Parcelable. writeToParcel and the Parcel constructor
 * handle the id, the name and the option list in the same order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A symptom picked in the self test, with the ids of the options checked in its questions.
 */
public class ListItemPossibleSymptomModel implements Parcelable {
    public long id;
    public String name;
    public ArrayList<Long> optionIds = new ArrayList<Long>();

    public ListItemPossibleSymptomModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public ListItemPossibleSymptomModel(JSONObject json) {
        // optLong and optString give 0 and an empty name when a key is missing, so a partial
        // object still builds.
        this(json.optLong("id"), json.optString("name"));
    }

    private ListItemPossibleSymptomModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        // Fills the list the field initializer already made. The reads must keep writeToParcel's
        // order, or each field would receive another field's value.
        in.readList(optionIds, Long.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Lists that print items through toString show only the name.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeList(optionIds);
    }

    public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
