package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

/**
 * An article's body (HTML), photo address and web address.
 */
public class ArticleDetailModel {
    public String c;
    public String d;
    public String e;

    public ArticleDetailModel(JSONObject json) {
        c = json.optString("content");
        d = json.optString("photo");
        e = json.optString("url");
    }
}
