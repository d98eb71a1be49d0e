package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * A doctor in a list: id, name, photo address, position and speciality.
 */
public class ListItemDoctor {
    public long id;
    public String name;
    public String photo;
    public String position;
    public String goodAt;

    public ListItemDoctor(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        photo = json.optString("photo");
        position = json.optString("position");
        goodAt = json.optString("good_at");
    }

    @Override
    public String toString() {
        return name + "  " + position;
    }
}
