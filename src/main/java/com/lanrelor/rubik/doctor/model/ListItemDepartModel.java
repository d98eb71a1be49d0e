package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * A department: id, name, content and description (both HTML).
 */
public class ListItemDepartModel {
    public long a;
    public String b;
    public String c;
    public String d;

    public ListItemDepartModel(JSONObject json) {
        a = json.optLong("id");
        b = json.optString("name");
        c = json.optString("content");
        d = json.optString("description");
    }

    @Override
    public String toString() {
        return b;
    }
}
