// Stand-in for the APM SDK's ApmContext (com.bytedance.apm), which no registry serves: the header
// (device and app values) that monitoring reports carry. r() and getHeader() are the header,
// a(key, value) sets one of its values; k() and j() tell debug mode and a local test channel, both
// off as the SDK is never started here.
package com.bytedance.apm;

import org.json.JSONException;
import org.json.JSONObject;

public class ApmContext {
    private static final JSONObject header = new JSONObject();

    public static synchronized JSONObject getHeader() {
        return header;
    }

    public static JSONObject r() {
        return getHeader();
    }

    public static synchronized void a(String key, Object value) {
        try {
            header.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static boolean k() {
        return false;
    }

    public static boolean j() {
        return false;
    }
}
