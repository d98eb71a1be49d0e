/*
 * Value object filled once from a doctor's detail JSON, one field per key; DoctorDetailTask builds
 * it from the response.
 */
package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * One doctor's details: out-patient place, time and fee; name, photo address, position and
 * speciality.
 */
public class DoctorDetail {
    public String outPatientPlace;
    public String outPatientTime;
    public String outPatientFee;
    public String name;
    public String photo;
    public String position;
    public String goodAt;

    public DoctorDetail(JSONObject json) {
        // optString gives an empty string for a missing key, so no field is left null.
        outPatientPlace = json.optString("out_patient_place");
        outPatientTime = json.optString("out_patient_time");
        outPatientFee = json.optString("out_patient_fee");
        name = json.optString("name");
        photo = json.optString("photo");
        position = json.optString("position");
        goodAt = json.optString("good_at");
    }
}
