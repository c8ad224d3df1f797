// Stands in for the account SDK's response to the request for the scan state of a login QR code (sign-in service), which no
// registry serves: the base response of that request.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class CheckQRCodeStatusResponse extends BaseApiResponse {
    public CheckQRCodeStatusResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
