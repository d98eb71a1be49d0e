package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * A doctor in a list: id, name, photo address, position and speciality.
 */
public class ListItemDoctor {
    public long a;
    public String f;
    public String g;
    public String h;
    public String i;

    public ListItemDoctor(JSONObject json) {
        a = json.optLong("id");
        f = json.optString("name");
        g = json.optString("photo");
        h = json.optString("position");
        i = json.optString("good_at");
    }

    @Override
    public String toString() {
        return f + "  " + h;
    }
}
