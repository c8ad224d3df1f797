// Stands in for the account SDK's generic request response (sign-in service, not served by any
// registry): the base response plus the raw result object the request returned (result, or data
// with success and error in another SDK version's names).
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;
import org.json.JSONObject;

public class CommonRequestResponse extends BaseApiResponse {
    public JSONObject result;
    public JSONObject data;
    public boolean success;
    public int error;

    public CommonRequestResponse(boolean success, int errorCode) {
        this(success, errorCode, null);
    }

    public CommonRequestResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
        this.success = success;
        this.error = errorCode;
    }
}
