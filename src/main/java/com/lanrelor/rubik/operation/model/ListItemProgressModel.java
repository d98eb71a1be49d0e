/*
 * Holds one operation progress entry parsed from a JSON object with optString, so absent keys
 * become empty strings; OperationProgressAdapter displays all four fields.
 */
package com.lanrelor.rubik.operation.model;

import org.json.JSONObject;

public class ListItemProgressModel {
    public String autoId;
    public String medicalNumber;
    public String operationDynamic;
    public String operationName;
    public ListItemProgressModel(JSONObject jsonObject) {
       this.autoId=jsonObject.optString("auto_id");
       this.medicalNumber=jsonObject.optString("medical_number");
       this.operationDynamic=jsonObject.optString("operation_dynamic");
       this.operationName=jsonObject.optString("operation_name");
    }
}
