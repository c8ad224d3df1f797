// Stands in for the account SDK's base query object of a mobile-number request (sign-in service),
// which no registry serves: the mobile number asked for and the raw answer (read as jsonResult or n
// by callers of other SDK versions).
package com.bytedance.sdk.account.mobile.query;

import org.json.JSONObject;

public class MobileQueryObj {
    public String mobile;
    public JSONObject rawJson;

    public JSONObject getJsonResult() {
        return rawJson;
    }

    public JSONObject getN() {
        return rawJson;
    }
}
