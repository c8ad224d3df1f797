// Stand-in for ByteDance's fastgjson library (com.bytedance.fastgjson), which no registry serves:
// the object is written to JSON text by the given Gson and read back as an org.json.JSONObject.
package com.bytedance.fastgjson;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class FastJSONObject {

    private FastJSONObject() {
    }

    public static JSONObject a(Gson gson, Object src) throws JSONException {
        return new JSONObject(gson.toJson(src));
    }
}
