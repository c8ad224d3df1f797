// Stands in for the account SDK's request callback (sign-in service): gets the response of one
// account request.
package com.bytedance.sdk.account.api.call;

public abstract class AbsApiCall<T extends BaseApiResponse> {
    public abstract void onResponse(T response);
}
