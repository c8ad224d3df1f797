// Stands in for the account SDK's platform bind adapter (sign-in service): a successful
// authorization binds its auth code through the account's platform API; a failed one, or a failed
// bind, reaches onBindError.
package com.bytedance.sdk.account.platform;

import android.content.Context;
import android.os.Bundle;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.impl.BDAccountDelegate;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;

public abstract class PlatformBindAdapter implements AuthorizeCallback, IPlatformBindAdapter {
    protected final Context context;
    protected final String platformAppId;
    protected final String platform;

    public PlatformBindAdapter(Context context, String platformAppId, String platform) {
        this.context = context;
        this.platformAppId = platformAppId;
        this.platform = platform;
    }

    @Override
    public void onSuccess(Bundle result) {
        String authCode = result == null ? null : result.getString("auth_code");
        BDAccountDelegate.d(context).a(platform, platformAppId, authCode, null, false, false, null,
                new CommonCallBack<UserApiResponse>() {
                    @Override
                    public void onSuccess(UserApiResponse response) {
                        onBindSuccess(response);
                    }

                    @Override
                    public void onError(UserApiResponse response, int errorCode) {
                        onBindError(response);
                    }
                });
    }

    @Override
    public void onError(AuthorizeErrorResponse error) {
        int code;
        try {
            code = error == null || error.errorCode == null ? -1 : Integer.parseInt(error.errorCode);
        } catch (NumberFormatException e) {
            code = -1;
        }
        onBindError(new UserApiResponse(false, code, error == null ? null : error.errorMsg));
    }
}
