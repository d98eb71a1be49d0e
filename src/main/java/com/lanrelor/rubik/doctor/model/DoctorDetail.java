package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * One doctor's details: out-patient place, time and fee; name, photo address, position and
 * speciality.
 */
public class DoctorDetail {
    public String b;
    public String c;
    public String d;
    public String f;
    public String g;
    public String h;
    public String i;

    public DoctorDetail(JSONObject json) {
        b = json.optString("out_patient_place");
        c = json.optString("out_patient_time");
        d = json.optString("out_patient_fee");
        f = json.optString("name");
        g = json.optString("photo");
        h = json.optString("position");
        i = json.optString("good_at");
    }
}
