// Stands in for the account SDK's one-key login error (sign-in service), which no registry serves:
// the authorization error plus the kind of failure, the detailed code and message, and the data the
// server sent with it (read as k).
package com.bytedance.sdk.account.platform.base;

import org.json.JSONObject;

public class OnekeyLoginErrorResponse extends AuthorizeErrorResponse {
    public int errorType;
    public int detailErrorCode;
    public String detailErrorMsg;
    public JSONObject data;

    public OnekeyLoginErrorResponse() {
    }

    public OnekeyLoginErrorResponse(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public JSONObject getK() {
        return data;
    }
}
