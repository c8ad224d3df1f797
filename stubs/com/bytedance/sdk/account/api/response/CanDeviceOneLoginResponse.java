// Stands in for the account SDK's response to whether this device can sign in again with its last saved
// login (sign-in service), which no registry serves: the base response of that request; error is its
// error code under the name callers set.
package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class CanDeviceOneLoginResponse extends BaseApiResponse {
    public int error;

    public CanDeviceOneLoginResponse(boolean success, int apiType) {
        super(success, 0, null);
    }
}
