// Stands in for the account SDK's response to a profile update (sign-in service): s is the body.
package com.bytedance.sdk.account.information.method.update_user_info;

import com.bytedance.sdk.account.api.call.BaseApiResponse;
import org.json.JSONObject;

public class UpdateUserInfoResponse extends BaseApiResponse {
    public JSONObject s;

    public UpdateUserInfoResponse(boolean success, int errorCode, String errorMsg) {
        super(success, errorCode, errorMsg);
    }
}
