// Stands in for the account SDK's response to the request for the account authorized across the
// maker's apps (sign-in service), which no registry serves: the base response of that request.
package com.bytedance.sdk.account.api.response.vcd;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class GetVcdAuthAccountResponse extends BaseApiResponse {
    public GetVcdAuthAccountResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
