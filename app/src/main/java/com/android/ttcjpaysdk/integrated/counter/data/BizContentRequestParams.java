/*
 * Serializes a business-content request into a JSON string. A string map becomes the nested
 * "params" object, and service, cd_raw_url and risk_info are written only when set; toJsonString
 * calls mapToJson for the map.
 */
package com.android.ttcjpaysdk.integrated.counter.data;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BizContentRequestParams {
    public Map<String, String> params;
    public String service;
    public String cdRawUrl;
    public RiskInfo riskInfo;

    /**
     * Returns null if any put throws. "params" is always written, and falls back to an empty
     * string when the map is null or could not be converted.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            if (this.params != null) {
                JSONObject mapJsonObj = mapToJson(this.params);
                if (mapJsonObj != null) {
                    json.put("params", mapJsonObj);
                } else {
                    json.put("params", "");
                }
            } else {
                json.put("params", "");
            }
            if (this.service != null) {
                json.put("service", this.service);
            }
            if (this.cdRawUrl != null) {
                json.put("cd_raw_url", this.cdRawUrl);
            }
            if (this.riskInfo != null) {
                json.put("risk_info", this.riskInfo.toJson());
            }
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null key makes put throw, so the whole conversion returns null. A null value drops that
     * key, because org.json's put removes a mapping when given null.
     */
    private JSONObject mapToJson(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        JSONObject jsonObj = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonObj.put(entry.getKey(), entry.getValue());
            }
            return jsonObj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
