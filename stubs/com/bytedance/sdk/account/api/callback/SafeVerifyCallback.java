// Stands in for the account SDK's callback of a safe (second-step) verification (sign-in service), which no registry
// serves: the response splits into onSuccess, or onError with its error code.
package com.bytedance.sdk.account.api.callback;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.response.SafeVerifyResponse;

public abstract class SafeVerifyCallback extends CommonCallBack<SafeVerifyResponse> {
}
