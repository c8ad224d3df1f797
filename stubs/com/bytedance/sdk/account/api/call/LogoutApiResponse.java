// Stands in for the account SDK's logout response (sign-in service).
package com.bytedance.sdk.account.api.call;

public class LogoutApiResponse extends BaseApiResponse {
    public LogoutApiResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
