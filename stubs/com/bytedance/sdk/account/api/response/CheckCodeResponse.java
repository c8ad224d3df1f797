// Stands in for the account SDK's response to an SMS code check (sign-in service), which no registry
// serves: the base response of that request.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class CheckCodeResponse extends BaseApiResponse {
    public CheckCodeResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
