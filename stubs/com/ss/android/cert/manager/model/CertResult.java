// Stands in for the identity-verification SDK's flow result (the SDK is not rebuilt; see CertManager):
// the code, message and extra data a cert flow ends with.
package com.ss.android.cert.manager.model;

import org.json.JSONObject;

public class CertResult {
    private final int code;
    private final String message;
    private final JSONObject extra;

    public CertResult(int code, String message, JSONObject extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getExtra() {
        return extra;
    }
}
