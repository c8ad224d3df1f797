// Stand-in for the deep-link (zlink) SDK's JSONUtils (com.bytedance.ug.sdk.deeplink.utils), which no registry
// serves: puts a value into a JSONObject without throwing.
package com.bytedance.ug.sdk.deeplink.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtils {
    private JSONUtils() {
    }

    public static void safePut(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
