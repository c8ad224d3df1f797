// Stands in for the account SDK's third-party platform requests (sign-in service): bind with an
// auth code (8 arguments), log in (a) or bind (c) with a platform token (6 arguments).
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import java.util.Map;

public interface IBDAccountPlatformAPI {
    void a(String platform, String appId, String authCode, String profileKey, boolean unbindExist,
           boolean unbindExistedAccount, Map<String, Object> extras, AbsApiCall<UserApiResponse> call);

    void a(String platformUnionId, String accessToken, String openId, long expiresIn,
           Map<String, Object> extras, AbsApiCall<UserApiResponse> call);

    void c(String platformUnionId, String accessToken, String openId, long expiresIn,
           Map<String, Object> extras, AbsApiCall<UserApiResponse> call);
}
