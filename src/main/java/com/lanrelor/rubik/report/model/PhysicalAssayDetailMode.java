/*
 * Holds one row of an assay result by copying six string fields from a JSON object. A null object
 * leaves every field null, while a missing key gives the empty string from optString.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PhysicalAssayDetailMode implements Serializable {
    public String name;
    public String unit;
    public String state;
    public String result;
    public String range;
    public String seq;
    public PhysicalAssayDetailMode(JSONObject object){
        if (object!=null){
            this.name= object.optString("name");
            this.unit= object.optString("unit");
            this.state= object.optString("state");
            this.result= object.optString("result");
            this.range= object.optString("range");
            this.seq= object.optString("seq");
        }
    }
}
