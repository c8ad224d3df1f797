// Stands in for the account SDK's third-party authorization error (sign-in service): code, message,
// whether the user cancelled, the log id, the platform's error detail and its extra data. Callers of
// another SDK version read and set them as a (log id), b (cancelled), c (code), d (message),
// e (detail) and f (extra); a numeric code is kept as its text.
package com.bytedance.sdk.account.platform.base;

public class AuthorizeErrorResponse {
    public String errorCode;
    public String errorMsg;
    public boolean isCancel;
    public String platformErrorCode;
    public String platformErrorMsg;
    public String logId;
    public String platformErrorDetail;
    public android.os.Bundle extras;

    public AuthorizeErrorResponse() {
    }

    public AuthorizeErrorResponse(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public AuthorizeErrorResponse(int errorCode, String errorMsg) {
        this(String.valueOf(errorCode), errorMsg);
    }

    public String getA() {
        return logId;
    }

    public boolean getB() {
        return isCancel;
    }

    public void setB(boolean value) {
        isCancel = value;
    }

    public String getC() {
        return errorCode;
    }

    public String getD() {
        return errorMsg;
    }

    public String getE() {
        return platformErrorDetail;
    }

    public void setE(String value) {
        platformErrorDetail = value;
    }

    public android.os.Bundle getF() {
        return extras;
    }

    public void setF(android.os.Bundle value) {
        extras = value;
    }
}
