// Stands in for the account SDK's SMS code check response (sign-in service), which no registry
// serves: the base response plus the ticket a passed check gives (b()).
package com.bytedance.sdk.account.api.call;

public class ValidateCodeResponse extends BaseApiResponse {
    public String ticket;

    public ValidateCodeResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }

    public String b() {
        return ticket;
    }

    @Override
    public String toString() {
        return "ValidateCodeResponse{success=" + c + ", error=" + g + ", errorMsg=" + i + "}";
    }
}
