// Stands in for the account SDK's callback of an SMS code check (sign-in service), which no registry
// serves: the response splits into onSuccess, or onError with its error code.
package com.bytedance.sdk.account.api.callback;

import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.response.CheckCodeResponse;

public abstract class CheckCodeCallback extends CommonCallBack<CheckCodeResponse> {
}
