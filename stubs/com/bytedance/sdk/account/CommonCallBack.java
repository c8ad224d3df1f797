// Stands in for the account SDK's two-way callback (sign-in service): a response splits into
// onSuccess, or onError with its error code.
package com.bytedance.sdk.account;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.BaseApiResponse;

public abstract class CommonCallBack<T extends BaseApiResponse> extends AbsApiCall<T> {
    public abstract void onSuccess(T response);

    public abstract void onError(T response, int errorCode);

    @Override
    public void onResponse(T response) {
        if (response != null && response.c) {
            onSuccess(response);
        } else {
            onError(response, response == null ? -1 : response.g);
        }
    }
}
