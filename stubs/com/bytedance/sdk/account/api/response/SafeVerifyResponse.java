// Stands in for the account SDK's response to a safe (second-step) verification (sign-in service), which no registry
// serves: the base response of that request.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class SafeVerifyResponse extends BaseApiResponse {
    public SafeVerifyResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
