/*
 * Reads and edits the saved user entries through SharedPreferencesUtils. Each getInstance returns
 * a new object holding the application context, and every profile call re-reads and re-parses
 * USERINFO, so nothing is cached between calls.
 */
package com.by.yuquan.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The logged-in user's saved entries: MOBILE and the USERINFO profile JSON. */
public class UserInfoUtils {
    /**
     * The entries clearLogin removes; any other key stays.
     */
    private static final String[] LOGIN_KEYS = {"TOKEN", "USERINFO", "USERID", "MOBILE", "REFERRER",
            "PAY_PASSWORD", "INVITE_CODE", "LV", "LV_LOGO"};
    private final Context context;

    private UserInfoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UserInfoUtils getInstance(Context context) {
        return new UserInfoUtils(context);
    }

    public String getMobile() {
        // An absent MOBILE reads as "".
        return String.valueOf(SharedPreferencesUtils.get(context, "MOBILE", ""));
    }

    private JsonObject profile() {
        try {
            // An absent USERINFO reads as "", for which Gson returns null, and unparseable text
            // throws; both end as an empty object, so getValue then gives "".
            JsonObject json = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
            return json == null ? new JsonObject() : json;
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /** A profile field as text, "" when absent. */
    public String getValue(String key) {
        JsonElement value = profile().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Replaces one profile field in the saved USERINFO. */
    public void putValue(String key, String value) {
        // Read, change, write back: the whole JSON is rewritten with the one field replaced or
        // added.
        JsonObject json = profile();
        json.addProperty(key, value);
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(json));
    }

    /** Logging out: removes the login entries. */
    public void clearLogin() {
        for (String key : LOGIN_KEYS) {
            SharedPreferencesUtils.remove(context, key);
        }
    }
}
