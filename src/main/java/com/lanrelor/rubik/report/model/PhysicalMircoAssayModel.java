/*
 * Builds an assay report header from JSON and turns its "list" array into PhysicalAssayDetailMode
 * rows held in details. PhysicalAssayTask.parse produces these objects, and the task hands them on
 * to the report search fragment.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhysicalMircoAssayModel implements Serializable {
    public String assayCode;
    public String assayName;
    public String sampleNo;
    public String auditTime;
    public String sampleType;
    public String sendName;
    public String entryName;
    public String auditName;
    public String sendTime;
    public String entryTime;
    public String patientName;

    public ArrayList details;

    /**
     * The no-argument constructor leaves every field null, including details.
     */
    public PhysicalMircoAssayModel() {

    }
    public PhysicalMircoAssayModel(JSONObject object) {
        if (object!=null){
            this.assayCode=object.optString("assay_code");
            this.assayName= object.optString("assay_name");
            this.sampleNo= object.optString("sample_no");
            this.auditTime= object.optString("audit_time");
            this.sampleType= object.optString("sample_type");
            this.sendName= object.optString("send_name");
            this.entryName= object.optString("entry_name");
            this.auditName= object.optString("audit_name");
            this.sendTime= object.optString("send_time");
            this.entryTime= object.optString("entry_time");
            this.auditTime= object.optString("audit_time");
            this.patientName=object.optString("patient_name");
            // details is created before the list check, so a JSON object with no "list" key, or a
            // null one, yields an empty list rather than null. Only a null object leaves details
            // null.
            this.details=new ArrayList();
            if(!object.isNull("list")){
                JSONArray dets=object.optJSONArray("list");
                int len=dets.length();
                // Each element becomes one detail row. An element that is not an object gives null
                // from optJSONObject, and the detail constructor turns that into a row of null
                // fields. For an array of three objects, details ends up with three rows in array
                // order.
                for(int i=0;i<len;i++){
                    PhysicalAssayDetailMode det=new PhysicalAssayDetailMode(dets.optJSONObject(i));
                    details.add(det);
                }
            }
        }
    }
}
