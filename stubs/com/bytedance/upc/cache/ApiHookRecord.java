// Stands in for the privacy SDK's record of hooked sensitive-API calls (com.bytedance.upc.cache),
// which no registry serves: with no API hooks installed nothing is recorded, so getApiRecord answers
// an empty list of records.
package com.bytedance.upc.cache;

import org.json.JSONArray;

public final class ApiHookRecord {
    public interface RecordCallback {
        void onRecord(JSONArray records);
    }

    private ApiHookRecord() {
    }

    public static void getApiRecord(int limit, RecordCallback callback) {
        callback.onRecord(new JSONArray());
    }
}
