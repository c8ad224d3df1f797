/*
 * Handles third-party login or register errors that require binding a mobile number. For codes
 * 2001 and 2063 it copies tickets and platform fields into a bundle. It then starts the
 * bind-mobile flow or hands the bundle to the last registered IThirdForceBindMobileHandler. The
 * caller's callback is called only when the error is claimed.
 */
package com.bytedance.account.sdk.login.manager.handle;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.XAccountImpl;
import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.error.handler.ErrorHandler;

import java.lang.ref.SoftReference;
import java.util.Map;

import org.json.JSONObject;

public class ThirdLoginRegisterForceBindHandler extends AbsXAccountErrorHandler<ThirdLoginRegisterForceBindHandler.IThirdForceBindMobileHandler>
        implements ErrorHandler {

    public interface IThirdForceBindMobileHandler {
        /**
         * 强制绑定手机号
         */
        void onForceBind(Bundle bundle);
    }

    @Override
    public boolean handle(int errCode, Map<String, String> apiParams, BaseApiResponse response, HandlerCallback callback) {
        boolean handled = false;
        if (response != null && response.result != null) {
            final JSONObject data = response.result.optJSONObject("data");
            if (data != null) {
                String bindScene = null;
                // Only these two codes map to a bind scene. Any other code leaves bindScene null,
                // so the handler declines.
                if (errCode == 2001) {
                    bindScene = "third_register";
                } else if (errCode == 2063) {
                    bindScene = "third_login";
                }
                if (!TextUtils.isEmpty(bindScene)) {
                    final Bundle params = new Bundle();
                    // Missing data fields become empty strings through optString. The platform
                    // values come from the request params and are null when absent.
                    params.putString("profile_key", data.optString("profile_key"));
                    params.putString("platform", apiParams.get("platform"));
                    params.putString("target_platform_app_id", apiParams.get("platform_app_id"));
                    params.putString("bind_scene", bindScene);
                    params.putString("not_login_ticket", data.optString("not_login_ticket"));
                    params.putString("verify_ticket", data.optString("verify_ticket"));

                    // Falls back to the bind-mobile flow only when the list is empty. If the last
                    // registered handler has been collected, the bundle is not delivered but
                    // handled is still set.
                    if (references.isEmpty()) {
                        CommonFlowConfig config =
                                new CommonFlowConfig.Builder()
                                        .setBundle(params)
                                        .build();
                        XAccountImpl.getInstance().startBindMobileFlow(config);
                    } else {
                        final SoftReference<IThirdForceBindMobileHandler> reference = references.get(references.size() - 1);
                        final ThirdLoginRegisterForceBindHandler.IThirdForceBindMobileHandler handler =
                                reference != null ? reference.get() : null;
                        if (handler != null) {
                            handler.onForceBind(params);
                        }
                    }

                    handled = true;
                }
            }
        }

        // Calling the callback only for claimed errors lets an unclaimed error pass on without the
        // callback firing here.
        if (handled) {
            callback.onHandleResult(true, false, null);
        }
        return handled;
    }

    @Override
    public String getName() {
        return "force_bind_mobile";
    }
}
