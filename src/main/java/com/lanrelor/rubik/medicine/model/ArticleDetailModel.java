package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

/**
 * An article's body (HTML), photo address and web address.
 */
public class ArticleDetailModel {
    public String content;
    public String photo;
    public String url;

    public ArticleDetailModel(JSONObject json) {
        content = json.optString("content");
        photo = json.optString("photo");
        url = json.optString("url");
    }
}
