/*
 * Collects key/value pairs in a HashMap and turns them into a JSONObject for methods that take
 * JSON. The addValuePair overloads return the builder so calls chain. fromJSONObject seeds a new
 * builder from an existing object.
 */
package com.ss.android.ugc.playerkit.simapicommon.reporter;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParamBuilder {
    /**
     * A later add with the same key overwrites the earlier value. getHasMap hands out this map
     * itself, so edits made through it show up in build.
     */
    private HashMap<String, Object> mHashMap = new HashMap<>();

    public HashMap<String, Object> getHasMap() {
        return mHashMap;
    }

    public static JSONParamBuilder newBuilder() {
        return new JSONParamBuilder();
    }

    /**
     * Returns null if constructing the JSONObject throws, after printing the stack trace; an empty
     * map gives an empty object.
     */
    public JSONObject build() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(mHashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONParamBuilder fromJSONObject(JSONObject jsonObject) {
        final JSONParamBuilder builder = newBuilder();
        // Null or empty input gives an empty builder, never null.
        if (jsonObject == null || jsonObject.length() <= 0) {
            return builder;
        }
        final Iterator<String> iterator = jsonObject.keys();
        String key;
        while (iterator.hasNext()) {
            // A key whose getString fails is skipped. For example {"a":1,"b":true} becomes "1" and
            // "true", so JSON built from this holds strings rather than numbers or booleans.
            key = iterator.next();
            try {
                // values are read back as strings
                builder.addValuePair(key, jsonObject.getString(key));
            } catch (JSONException e) {
                // ignore
            }
        }
        return builder;
    }

    public JSONParamBuilder addValuePair(String key, Boolean value) {
        mHashMap.put(key, value);
        return this;
    }

    public JSONParamBuilder addValuePair(String key, Double value) {
        mHashMap.put(key, value);
        return this;
    }

    public JSONParamBuilder addValuePair(String key, Float value) {
        mHashMap.put(key, value);
        return this;
    }

    public JSONParamBuilder addValuePair(String key, Integer value) {
        mHashMap.put(key, value);
        return this;
    }

    public JSONParamBuilder addValuePair(String key, Long value) {
        mHashMap.put(key, value);
        return this;
    }

    public JSONParamBuilder addValuePair(String key, String value) {
        mHashMap.put(key, value);
        return this;
    }

}
