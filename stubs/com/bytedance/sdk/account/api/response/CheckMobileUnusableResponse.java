// Stands in for the account SDK's response to the check that a phone number can no longer be used (sign-in service), which no registry
// serves: the base response of that request.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class CheckMobileUnusableResponse extends BaseApiResponse {
    public CheckMobileUnusableResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
