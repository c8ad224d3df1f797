/*
 * Extends the one-key login error response with a slot for the underlying API response, filled and
 * read through a plain setter and getter.
 */
package com.bytedance.sdk.account.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;

public class OnekeyLoginErrorExtendResponse extends OnekeyLoginErrorResponse {

    private BaseApiResponse baseResponse;

    public BaseApiResponse getBaseResponse() {
        return baseResponse;
    }

    public void setBaseResponse(BaseApiResponse baseResponse) {
        this.baseResponse = baseResponse;
    }
}
