// Stands in for the account SDK's response to continuing a device one-tap login (sign-in service), which no
// registry serves: a user response (p is the signed-in user).
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.UserApiResponse;

public class DeviceOneLoginContinueResponse extends UserApiResponse {
    public DeviceOneLoginContinueResponse(boolean success, int apiType) {
        super(success, apiType);
    }
}
