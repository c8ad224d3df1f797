// Stands in for the account SDK's API response base (sign-in service, not served by any registry):
// success flag, error code and messages of one account request. The short field names are the ones
// callers read: c success, g error code, i error message, j error tip, m the raw result (result too).
package com.bytedance.sdk.account.api.call;

import com.bytedance.sdk.account.safety.ErrorCodeTask;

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
    // The server's instruction for this error (dialog, page or custom prompt); null when it sent none.
    public ErrorCodeTask mErrorCodeTask;
    // The answer's whole JSON (its "data" object holds the error's details); null when none came.
    public JSONObject result;
    // The error codes already handled for this response (n in the callers' names); null until one is.
    public java.util.List<Integer> n;

    public BaseApiResponse(boolean success, int errorCode, String errorMsg) {
        this.c = success;
        this.g = errorCode;
        this.errorCode = errorCode;
        this.i = errorMsg;
        this.j = errorMsg;
        this.errorMsg = errorMsg;
        this.logId = "";
    }

    // e in the callers' names of another SDK version: the same error-code task.
    public ErrorCodeTask getE() {
        return mErrorCodeTask;
    }

    public void setE(ErrorCodeTask task) {
        mErrorCodeTask = task;
    }

    public String getMessage() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return c;
    }
}
