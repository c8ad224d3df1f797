// Stands in for the account SDK's platform-login entry (sign-in service, not rebuilt): a login with
// another app's shared authorization is answered at once as failed, so the user stays logged out.
package com.bytedance.sdk.account.impl;

import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import java.util.Map;

public final class BDAccountPlatformImpl {
    private static final BDAccountPlatformImpl INSTANCE = new BDAccountPlatformImpl();

    private BDAccountPlatformImpl() {
    }

    public static BDAccountPlatformImpl a() {
        return INSTANCE;
    }

    public void a(String clientAid, String opPackage, String signature, String authToken,
                  String tokenVerifier, Map<String, String> extra, AbsApiCall<UserApiResponse> call) {
        if (call != null) {
            call.onResponse(new UserApiResponse(false, BDAccountDelegate.ERROR_UNAVAILABLE,
                    "account service unavailable"));
        }
    }
}
