// Stands in for the account SDK's API response base (sign-in service, not served by any registry):
// success flag, error code and messages of one account request. The short field names are the ones
// callers read: c success, g error code, i error message, j error tip, m the raw result.
package com.bytedance.sdk.account.api.call;

import org.json.JSONObject;

public class BaseApiResponse {
    public boolean c;
    public int g;
    public String i;
    public String j;
    public JSONObject m;
    public int errorCode;
    public String errorMsg;
    public String logId;

    public BaseApiResponse(boolean success, int errorCode, String errorMsg) {
        this.c = success;
        this.g = errorCode;
        this.errorCode = errorCode;
        this.i = errorMsg;
        this.j = errorMsg;
        this.errorMsg = errorMsg;
        this.logId = "";
    }

    public boolean isSuccess() {
        return c;
    }
}
