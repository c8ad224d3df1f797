// Stands in for the ByteDance token SDK's logout hook type (com.ss.android.token.LogoutProcessor):
// a host hands one to TTTokenConfig; the account SDK's logout asks it before the passport logout
// and tells it the outcome after.
package com.ss.android.token;

import com.bytedance.sdk.account.api.call.LogoutApiResponse;
import java.util.Map;

public interface LogoutProcessor {
    void beforePassportLogout(LogoutContent logoutContent, Object localParams, BeforePassportLogoutCallback callback);

    void afterPassportLogout(LogoutContent logoutContent, LogoutApiResponse logoutApiResponse, Object localParams);

    interface BeforePassportLogoutCallback {
        /** Goes on with the logout, adding the request params and handing localParams to afterPassportLogout. */
        void onFinish(Map<String, String> requestExtraParams, Object localParams);
    }
}
