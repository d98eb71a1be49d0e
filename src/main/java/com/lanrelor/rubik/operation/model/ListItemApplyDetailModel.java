/*
 * Copies one JSON object from the operation schedule data into fifteen public String fields, one
 * per key read in the constructor. Every field is read with optString, so a missing key leaves an
 * empty string instead of null or an exception, and the object can be built from partial data. It
 * implements Serializable, and since all its fields are Strings it can be put into an Intent or
 * Bundle as an extra.
 */
package com.lanrelor.rubik.operation.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemApplyDetailModel implements Serializable {

    public String patientId;
    public String patientUId;
    public String scheduleId;
    public String scheduleTime;
    public String roomNumber;
    public String surgeon;
    public String firstAssistant;
    public String secondAssistant;
    public String anesthesiaMethod;
    public String anesthesiaDoctor;
    public String anesthesiaAssistant;
    public String firstScrubNurse;
    public String secondScrubNurse;
    public String firstSupplyNurse;
    public String secondSupplyNurse;

    /**
     * Parsing depends on the key strings, not on the Java field names; for example,
     * "f_operation_nurse" fills firstScrubNurse. Renaming a field leaves parsing unchanged, but
     * changing a key string changes what the field receives.
     */
    public ListItemApplyDetailModel(JSONObject jsonObject) {
        this.patientId = jsonObject.optString("patient_id");
        this.patientUId = jsonObject.optString("patient_u_id");
        this.scheduleId = jsonObject.optString("schedule_id");
        this.scheduleTime = jsonObject.optString("schedule_time");
        this.roomNumber = jsonObject.optString("room_no");
        this.surgeon = jsonObject.optString("surgeon");
        this.firstAssistant = jsonObject.optString("f_assistant");
        this.secondAssistant = jsonObject.optString("s_assistant");
        this.anesthesiaMethod = jsonObject.optString("anesthesia_method");
        this.anesthesiaDoctor = jsonObject.optString("anesthesia_doctor");
        this.anesthesiaAssistant = jsonObject.optString("anesthesia_assistant");
        this.firstScrubNurse = jsonObject.optString("f_operation_nurse");
        this.secondScrubNurse = jsonObject.optString("s_operation_nurse");
        this.firstSupplyNurse = jsonObject.optString("f_supply_nurse");
        this.secondSupplyNurse = jsonObject.optString("s_supply_nurse");
    }
}
