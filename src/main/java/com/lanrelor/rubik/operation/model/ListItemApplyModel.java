/*
 * Holds one surgery application read from a JSON object: seven String fields copied with
 * optString, so absent keys become empty strings. OperationApplyAdapter displays it and passes its
 * autoId on as the "no" extra.
 */
package com.lanrelor.rubik.operation.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemApplyModel implements Serializable {

    public String autoId;
    public String medicalNumber;
    public String registrationId;
    public String applyTime;
    public String operationName;
    public String doctorCode;
    public String doctorName;

    public ListItemApplyModel(JSONObject jsonObject) {
        this.autoId = jsonObject.optString("auto_id");
        this.medicalNumber = jsonObject.optString("medical_number");
        this.registrationId = jsonObject.optString("djxh");
        this.applyTime = jsonObject.optString("apply_time");
        this.operationName = jsonObject.optString("operation_name");
        this.doctorCode = jsonObject.optString("doct_code");
        this.doctorName = jsonObject.optString("doct_name");
    }
}
