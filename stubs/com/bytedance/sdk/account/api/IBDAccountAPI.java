// Stands in for the account SDK's account requests (sign-in service): a(scene, extras, call) logs
// out, a(token, callback) cancels an account deletion, c(path, params, call) sends a passport request.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.LogoutApiResponse;
import com.bytedance.sdk.account.api.callback.CancelCloseAccountCallback;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import java.util.Map;

public interface IBDAccountAPI {
    void a(String logoutScene, Map<String, String> extras, AbsApiCall<LogoutApiResponse> call);

    void a(String cancelToken, CancelCloseAccountCallback callback);

    void c(String path, Map<String, String> params, AbsApiCall<CommonRequestResponse> call);
}
