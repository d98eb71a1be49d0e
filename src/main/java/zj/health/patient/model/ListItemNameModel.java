package zj.health.patient.model;

import org.json.JSONObject;

/**
 * An item of a list that has a name and a description.
 */
public class ListItemNameModel {
    public final String name;
    public final String description;

    public ListItemNameModel(JSONObject json) {
        name = json.optString("name");
        description = json.optString("description");
    }

    @Override
    public String toString() {
        return name + "\n" + description;
    }
}
