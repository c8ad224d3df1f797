// Stands in for the account SDK's entry point (sign-in service, not rebuilt): the account answers
// logged out with no user unless a test's own call signs in, and every account request is answered
// at once (only the logout of a signed-in account succeeds), so no sign-in, bind or logout reaches a server.
package com.bytedance.sdk.account.impl;

import android.content.Context;
import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.api.IBDAccountAPI;
import com.bytedance.sdk.account.api.IBDAccountPlatformAPI;
import com.bytedance.sdk.account.api.call.AbsApiCall;
import com.bytedance.sdk.account.api.call.LogoutApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.api.callback.CancelCloseAccountCallback;
import com.bytedance.sdk.account.api.response.CancelCloseAccountResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.information.IBDInformationAPI;
import com.bytedance.sdk.account.information.method.update_user_info.UpdateUserInfoCallback;
import com.bytedance.sdk.account.information.method.update_user_info.UpdateUserInfoResponse;
import com.bytedance.sdk.account.information.method.upload_avatar.UploadAvatarCallback;
import com.bytedance.sdk.account.information.method.upload_avatar.UploadAvatarResponse;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;
import com.ss.android.account.model2.BDAccountPlatformEntity;
import java.util.Collections;
import java.util.Map;

public final class BDAccountDelegate {
    /** The code every request fails with: the account service is not available. */
    public static final int ERROR_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "account service unavailable";

    private static volatile boolean signedIn;

    private static final IBDAccountUserEntity NO_USER = new IBDAccountUserEntity() {
        @Override
        public Map<String, BDAccountPlatformEntity> getBindMap() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, Map<String, BDAccountPlatformEntity>> getThirdPlatform() {
            return Collections.emptyMap();
        }
    };

    private static final IBDAccount LOGGED_OUT = new IBDAccount() {
        @Override
        public boolean isLogin() {
            return signedIn;
        }

        @Override
        public long getUserId() {
            return 0L;
        }

        @Override
        public String getUserName() {
            return null;
        }

        @Override
        public String getSessionKey() {
            return null;
        }

        @Override
        public String getSecUserId() {
            return null;
        }

        @Override
        public String getMobile() {
            return null;
        }

        @Override
        public IBDAccountUserEntity getUserInfo() {
            return NO_USER;
        }
    };

    private static final IBDAccountAPI ACCOUNT_API = new IBDAccountAPI() {
        @Override
        public void a(String logoutScene, Map<String, String> extras, AbsApiCall<LogoutApiResponse> call) {
            boolean out = signedIn;
            signedIn = false;
            if (call != null) {
                call.onResponse(out ? new LogoutApiResponse(true, 0, null) : new LogoutApiResponse(false, ERROR_UNAVAILABLE, UNAVAILABLE));
            }
        }

        @Override
        public void a(String cancelToken, CancelCloseAccountCallback callback) {
            if (callback != null) {
                callback.onResponse(new CancelCloseAccountResponse(false, ERROR_UNAVAILABLE, UNAVAILABLE));
            }
        }

        @Override
        public void c(String path, Map<String, String> params, AbsApiCall<CommonRequestResponse> call) {
            if (call != null) {
                call.onResponse(new CommonRequestResponse(false, ERROR_UNAVAILABLE, UNAVAILABLE));
            }
        }
    };

    private static final IBDAccountPlatformAPI PLATFORM_API = new IBDAccountPlatformAPI() {
        @Override
        public void a(String platform, String appId, String authCode, String profileKey, boolean unbindExist,
                      boolean unbindExistedAccount, Map<String, Object> extras, AbsApiCall<UserApiResponse> call) {
            fail(call);
        }

        @Override
        public void a(String platformUnionId, String accessToken, String openId, long expiresIn,
                      Map<String, Object> extras, AbsApiCall<UserApiResponse> call) {
            fail(call);
        }

        @Override
        public void c(String platformUnionId, String accessToken, String openId, long expiresIn,
                      Map<String, Object> extras, AbsApiCall<UserApiResponse> call) {
            fail(call);
        }

        private void fail(AbsApiCall<UserApiResponse> call) {
            if (call != null) {
                call.onResponse(new UserApiResponse(false, ERROR_UNAVAILABLE, UNAVAILABLE));
            }
        }
    };

    private static final IBDInformationAPI INFORMATION_API = new IBDInformationAPI() {
        @Override
        public void a(Map<String, String> userInfo, Map<String, String> extras, UpdateUserInfoCallback callback) {
            if (callback != null) {
                callback.onResponse(new UpdateUserInfoResponse(false, ERROR_UNAVAILABLE, UNAVAILABLE));
            }
        }

        @Override
        public void a(String avatarPath, UploadAvatarCallback callback) {
            if (callback != null) {
                callback.onResponse(new UploadAvatarResponse(false, ERROR_UNAVAILABLE, UNAVAILABLE));
            }
        }
    };

    private BDAccountDelegate() {
    }

    /** Signs the account in; only a test's own call does this. */
    public static void signInForTest() {
        signedIn = true;
    }

    public static IBDAccount instance(Context context) {
        return LOGGED_OUT;
    }

    public static IBDAccount a(Context context) {
        return instance(context);
    }

    public static IBDAccountAPI b(Context context) {
        return ACCOUNT_API;
    }

    public static IBDAccountAPI b() {
        return ACCOUNT_API;
    }

    public static IBDAccountPlatformAPI d(Context context) {
        return PLATFORM_API;
    }

    public static IBDInformationAPI e(Context context) {
        return INFORMATION_API;
    }
}
