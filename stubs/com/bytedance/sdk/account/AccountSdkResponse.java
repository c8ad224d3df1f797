// Stands in for the account SDK's typed response (sign-in service), which no registry serves: the
// request's success flag, error code (f) and error message (h), and the data read from it.
package com.bytedance.sdk.account;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

public class AccountSdkResponse<T> {
    public final boolean success;
    public final int f;
    public final String h;
    public final T data;

    public AccountSdkResponse(BaseApiResponse response, T data) {
        this.success = response != null && response.c;
        this.f = response == null ? -1 : response.g;
        this.h = response == null ? null : response.i;
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccountSdkResponse{success=" + success + ", error=" + f + ", errorMsg=" + h + ", data=" + data + "}";
    }
}
