/*
 * Helpers that build, read and combine org.json JSONObjects without throwing: a parse failure
 * yields an empty object, and errors while putting values are printed and swallowed.
 */
package com.alvabex.utility;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class JsonUtil {
    /**
     * A null or empty string returns a new empty object. Malformed text such as "{a" is caught
     * silently and also gives an empty object, so callers cannot tell a failure from "{}".
     */
    public static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return new JSONObject();
        }

        try {
            return new JSONObject(json);
        } catch (Exception e) {
        }

        return new JSONObject();
    }

    public static JSONObject fromPairs(String... args) {
        JSONObject json = new JSONObject();

        try {
            // Arguments are read as alternating key and value; an odd count or no arguments leaves
            // the object empty, so ("a","1","b") gives {}. If put throws partway, the pairs added
            // before the failure stay in the result.
            if (args != null && args.length > 0 && args.length % 2 == 0) {
                for (int i = 0; i < args.length; i += 2) {
                    String key = args[i];
                    String val = args[i + 1];

                    json.put(key, val);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public static boolean isEmpty(JSONObject json) {
        // A null object counts as empty.
        return (json == null) || (json.length() <= 0);
    }

    public static JSONObject of(String key, String value) {
        JSONObject json = new JSONObject();

        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Mutates and returns left itself, not a copy, unless left is null. Keys in right overwrite
     * equal keys, for example left {a:1} and right {a:2,b:3} leaves left as {a:2,b:3}.
     */
    public static JSONObject merge(JSONObject left, JSONObject right) {
        JSONObject ret;

        if (left == null) {
            ret = new JSONObject();
        } else {
            ret = left;
        }

        try {
            if (!isEmpty(right)) {
                Iterator<String> keys = right.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = right.get(key);

                    ret.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same pairing rule as fromPairs, but writes into the given object and returns that object.
     */
    public static JSONObject putPairs(JSONObject json, String... args) {
        JSONObject ret;

        if (json == null) {
            ret = new JSONObject();
        } else {
            ret = json;
        }

        try {
            if (args != null && args.length > 0 && args.length % 2 == 0) {
                for (int i = 0; i < args.length; i += 2) {
                    String key = args[i];
                    String val = args[i + 1];

                    ret.put(key, val);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
