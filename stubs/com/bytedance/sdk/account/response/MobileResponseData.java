// Stands in for the account SDK's mobile response data (sign-in service), which no registry serves:
// the mobile number and raw answer of the query it was read from.
package com.bytedance.sdk.account.response;

import com.bytedance.sdk.account.mobile.query.MobileQueryObj;
import org.json.JSONObject;

public class MobileResponseData {
    public String mobile;
    public JSONObject rawJson;

    public MobileResponseData(MobileQueryObj queryObj) {
        if (queryObj != null) {
            mobile = queryObj.mobile;
            rawJson = queryObj.rawJson;
        }
    }

    @Override
    public String toString() {
        return "MobileResponseData{mobile=" + mobile + "}";
    }
}
