// Stands in for the account SDK's callback of continuing a device one-tap login (sign-in service), which no registry
// serves: the response splits into onSuccess, or onError with its error code.
package com.bytedance.sdk.account.api.callback;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.response.DeviceOneLoginContinueResponse;

public abstract class DeviceOneLoginContinueCallback extends CommonCallBack<DeviceOneLoginContinueResponse> {
}
