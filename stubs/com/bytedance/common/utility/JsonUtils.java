// Stand-in for the base library's JsonUtils (com.bytedance.common.utility), which no registry
// serves: optPut puts a value into a JSONObject, ignoring a null object or key and the
// JSONException of a bad value.
package com.bytedance.common.utility;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static void optPut(JSONObject object, String key, Object value) {
        if (object == null || key == null) {
            return;
        }
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
