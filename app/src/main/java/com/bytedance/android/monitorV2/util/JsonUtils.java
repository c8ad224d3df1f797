/*
 * Null-tolerant helpers for reading, comparing, merging and writing org.json objects. Readers
 * return a fixed fallback such as 0, an empty string or an empty object when the source object is
 * null, while writers wrap JSONObject.put and send any exception to ExceptionUtil.reportException
 * instead of throwing. mergeJson and putAll write through putObject, so a failed put on one key is
 * reported and the loop goes on.
 */
package com.bytedance.android.monitorV2.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

    public static boolean getBooleanOrDefault(JSONObject jsonObject, String key, Boolean boolDefault) {
        if(jsonObject==null) return boolDefault;
        return jsonObject.optBoolean(key, boolDefault);
    }

    /**
     * Compares each listed key through getString, so a missing key matches a key holding an empty
     * string; with no keys given, any two non-null objects count as equal.
     */
    public static boolean isEqualByKeys(JSONObject jsonObject1, JSONObject jsonObject2, String... keys) {
        if (jsonObject1 == null && jsonObject2 == null) {
            return true;
        }
        if (jsonObject1 == null || jsonObject2 == null) {
            return false;
        }
        for (String key : keys) {
            if (!getString(jsonObject1, key).equals(getString(jsonObject2, key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every path returns a list: empty for a null or empty array or on failure, otherwise one
     * optString value per element.
     */
    public static List<String> toStringList(JSONArray jsonArray){
        try {
            List<String> result = new ArrayList<>();
            if(jsonArray==null||jsonArray.length()<=0){
                return result;
            }
            for(int i=0;i<jsonArray.length();i++){
                result.add(jsonArray.optString(i));
            }
            return result;
        } catch (Throwable e) {
            ExceptionUtil.reportException(e);
        }
        return new ArrayList<>();
    }

    /**
     * Null, empty and unparsable text all yield an empty object; only the parse failure is
     * reported.
     */
    public static JSONObject parseJsonObject(String str) {
        try {
            if (TextUtils.isEmpty(str)){
                return new JSONObject();
            }
            return new JSONObject(str);
        } catch (Exception e) {
            ExceptionUtil.reportException(e);
        }
        return new JSONObject();
    }

    /**
     * optInt also converts numeric strings, so a stored "12" reads as 12; a missing key gives 0.
     */
    public static int getInt(JSONObject jsonObject, String key) {
        if(jsonObject==null) return 0;
        return jsonObject.optInt(key, 0);
    }

    public static long getLong(JSONObject jsonObject, String key) {
        if(jsonObject==null) return 0;
        return jsonObject.optLong(key, 0L);
    }

    public static String getString(JSONObject jsonObject, String key) {
        if(jsonObject==null) return "";
        return jsonObject.optString(key, "");
    }

    /**
     * The empty object covers only a null input; a missing key or a non-object value still yields
     * null.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        if(jsonObject==null) return new JSONObject();
        return jsonObject.optJSONObject(key);
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        if(jsonObject==null) return new JSONArray();
        return jsonObject.optJSONArray(key);
    }

    public static Object getObject(JSONObject jsonObject, String key) {
        if(jsonObject==null) return new Object();
        return jsonObject.opt(key);
    }

    /**
     * Equality is decided on the serialized text, not by comparing values key by key.
     */
    public static boolean isSameJson(JSONObject jsonObject1, JSONObject jsonObject2) {
        if (jsonObject1 == null && jsonObject2 == null) {
            return true;
        }
        if (jsonObject1 == null || jsonObject2 == null) {
            return false;
        }
        return jsonObject1.toString().equals(jsonObject2.toString());
    }

    /**
     * Merges jsonObject2 into jsonObject1 in place and returns it: nested objects merge
     * recursively, while other values, arrays included, overwrite. Example: {"a":{"x":1},"b":2}
     * merged with {"a":{"y":3},"b":4} merges a's objects into {"x":1,"y":3}, then overwrites b,
     * giving {"a":{"x":1,"y":3},"b":4}.
     */
    public static JSONObject mergeJson(JSONObject jsonObject1, JSONObject jsonObject2){
        try {
            if (jsonObject1 == null){
                // A null target gets a new object filled from jsonObject2, so callers passing null
                // receive that new object.
                return mergeJson(new JSONObject(), jsonObject2);
            }else if(jsonObject2==null){
                return jsonObject1;
            }else {
                Iterator<String> iterator = jsonObject2.keys();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    Object value = jsonObject2.opt(key);
                    if (value instanceof JSONObject){
                        // When the target has no object under this key, val1 is null and the
                        // recursion builds a fresh one that replaces the old value.
                        JSONObject val1 = jsonObject1.optJSONObject(key);
                        JSONObject subVal = mergeJson(val1, jsonObject2.optJSONObject(key));
                        putObject(jsonObject1, key, subVal);
                    }else {
                        putObject(jsonObject1, key, value);
                    }
                }

            }
        } catch (Throwable e) {
            ExceptionUtil.reportException(e);
        }
        return jsonObject1;
    }

    /**
     * Copies only top-level entries, each replacing a same-named entry in jsonObject; nested
     * objects are not merged.
     */
    public static void putAll(JSONObject jsonObject, JSONObject extra){
        try{
            if (jsonObject==null||extra==null){
                return;
            }
            for (Iterator<String> it = extra.keys(); it.hasNext();) {
                 String key = it.next();
                 putObject(jsonObject, key, getObject(extra, key));
            }
        }catch (Exception te){
            ExceptionUtil.reportException(te);
        }

    }

    public static String getStringOrDefault(JSONObject jsonObject, String key, String defaultValue){
        if(jsonObject==null){
            return defaultValue;
        }
        try {
            return jsonObject.optString(key, defaultValue);
        } catch (Throwable e) {
            ExceptionUtil.reportException(e);
        }
        return defaultValue;
    }

    public static void putObject(JSONObject jsonObject, String key, Object value){
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            ExceptionUtil.reportException(e);
        }
    }

    /**
     * Null and empty values are skipped, so any existing entry under key stays.
     */
    public static void putStringIfNotEmpty(JSONObject jsonObject, String key, String value){
        try {
            if (!TextUtils.isEmpty(value)){
                jsonObject.put(key, value);
            }
        } catch (Exception e) {
            ExceptionUtil.reportException(e);
        }
    }

    public static void putString(JSONObject jsonObject, String key, String value){
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            ExceptionUtil.reportException(e);
        }
    }

    public static void putInt(JSONObject jsonObject, String key, int value){
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            ExceptionUtil.reportException(e);
        }
    }

    public static void putLong(JSONObject jsonObject, String key, long value){
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            ExceptionUtil.reportException(e);
        }
    }

    /**
     * A null object is skipped, leaving any existing entry under key untouched.
     */
    public static void putObjectIfNotNull(JSONObject jsonObject, String key, Object object){
        if (object!=null){
            try {
                jsonObject.put(key, object);
            } catch (Exception e) {
                ExceptionUtil.reportException(e);
            }
        }
    }


}
