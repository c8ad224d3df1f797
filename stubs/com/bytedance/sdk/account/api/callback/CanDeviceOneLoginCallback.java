// Stands in for the account SDK's callback of the check that this device can sign in again (sign-in service), which no registry
// serves: the response splits into onSuccess, or onError with its error code.
package com.bytedance.sdk.account.api.callback;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.response.CanDeviceOneLoginResponse;

public abstract class CanDeviceOneLoginCallback extends CommonCallBack<CanDeviceOneLoginResponse> {
}
