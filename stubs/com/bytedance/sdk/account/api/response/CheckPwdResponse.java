// Stands in for the account SDK's response to the request for whether a password is right (sign-in service), which no
// registry serves: the base response of that request.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class CheckPwdResponse extends BaseApiResponse {
    public CheckPwdResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
