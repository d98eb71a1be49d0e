/*
 * Maps one examination record from snake_case JSON keys such as item_name and check_type onto six
 * camelCase string fields. A null object leaves all fields null, and an absent key gives an empty
 * string, so callers cannot tell an absent value from an empty one.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PhysicalExaminationModel implements Serializable {
    public String itemName;
    public String entryDate;
    public String result;
    public String conclusion;
    public String inspectionSite;
    public String checkType;

    public PhysicalExaminationModel(JSONObject object) {
        if (object != null) {
            this.itemName = object.optString("item_name");
            this.entryDate = object.optString("entry_date");
            this.result = object.optString("result");
            this.conclusion = object.optString("conclusion");
            this.inspectionSite = object.optString("inspection_site");
            this.checkType = object.optString("check_type");
        }
    }
}
