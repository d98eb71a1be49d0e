package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One examination record from the server. Missing keys become "" through optString. A null source
 * object leaves all fields null.
 */
public class PhysicalExaminationModel implements Serializable {
    public String itemName;
    public String entryDate;
    public String result;
    public String conclusion;
    public String inspectionSite;
    public String checkType;

    public PhysicalExaminationModel(JSONObject invoke) {
        if (invoke != null) {
            this.itemName = invoke.optString("item_name");
            this.entryDate = invoke.optString("entry_date");
            this.result = invoke.optString("result");
            this.conclusion = invoke.optString("conclusion");
            this.inspectionSite = invoke.optString("inspection_site");
            this.checkType = invoke.optString("check_type");
        }
    }
}
