/*
 * Builds one department from a JSON list entry.
 */
package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * A department: id, name, content and description (both HTML).
 */
public class ListItemDepartModel {
    public long id;
    public String name;
    public String content;
    public String description;

    public ListItemDepartModel(JSONObject json) {
        // A missing id reads as 0.
        id = json.optLong("id");
        name = json.optString("name");
        content = json.optString("content");
        description = json.optString("description");
    }

    @Override
    public String toString() {
        // The name alone is the department's text form.
        return name;
    }
}
