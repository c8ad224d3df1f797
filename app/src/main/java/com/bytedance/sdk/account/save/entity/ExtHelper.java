/*
 * Converts an Ext to and from its JSON text, where country_code is the only field written or read.
 * Both directions return null for null input and also when any exception is thrown; the exception
 * is printed, not rethrown.
 */
package com.bytedance.sdk.account.save.entity;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class ExtHelper {

    public static String toJson(Ext info) {
        if (info == null) {
            return null;
        }
        try {
            Integer countryCode = info.getCountryCode();
            JSONObject json = new JSONObject();
            // A null country code is simply left out, so such an Ext serializes to an empty
            // object, "{}", rather than to null.
            if (countryCode != null) {
                json.put("country_code", countryCode);
            }
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Ext fromJson(String data) {
        if (data == null || TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> iterator = json.keys();
            Ext ext = new Ext();
            // only the first key is read
            if (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.isEmpty(key) == false){
                    switch (key) {
                        case "country_code" :
                            // optInt gives 0 when the value cannot be read as a number, so a
                            // malformed country_code becomes 0 instead of staying unset.
                            ext.setCountryCode(json.optInt(key));
                            break;
                    }
                }
            }
            // An empty object, or one whose first key is not country_code, still yields a non-null
            // Ext with no country code set.
            return ext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
