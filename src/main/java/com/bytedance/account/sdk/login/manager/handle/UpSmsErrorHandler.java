/*
 * Handles errors answered with upstream-SMS data. It builds a bundle with the mobile number, SMS
 * content, tickets and a fixed page_type, then opens login or passes the bundle to the current
 * IUpSmsHandler. The registry installs one shared instance for codes 2030 and 2122. handle itself
 * does not check the code: it claims any response that has a data object.
 */
package com.bytedance.account.sdk.login.manager.handle;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.XAccountImpl;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.error.handler.ErrorHandler;

import java.util.Map;

import org.json.JSONObject;

public class UpSmsErrorHandler extends AbsXAccountErrorHandler<UpSmsErrorHandler.IUpSmsHandler>
        implements IErrorHandler, ErrorHandler {

    public interface IUpSmsHandler {
        /**
         * 上行短信
         */
        void onUpSms(Bundle bundle);
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public boolean handle(int errCode, Map<String, String> apiParams, BaseApiResponse response, HandlerCallback callback) {
        boolean handled = false;
        if (response != null && response.result != null) {
            final JSONObject data = response.result.optJSONObject("data");
            if (data != null) {
                final Bundle params = new Bundle();
                final String mobile = apiParams.get("mobile");
                final String mixMode = apiParams.get("mix_mode");

                // When mix_mode is "1", the request's mobile value is passed through
                // StringUtils.decryptWithXor first. Otherwise it is used as sent, and it is null
                // if the request had no mobile.
                params.putString("mobile",
                        TextUtils.equals(mixMode, "1") ?
                                StringUtils.decryptWithXor(apiParams.get("mobile")) :
                                mobile);
                // Fields missing from data become empty strings rather than null.
                params.putString("sms_content", data.optString("sms_content"));
                params.putString("verify_ticket", data.optString("verify_ticket"));
                params.putString("channel_mobile", data.optString("channel_mobile"));
                params.putInt("page_type", 1003);

                // The login flow starts only when the list is empty. A cleared last reference
                // means getCurrent returns null and the bundle is not delivered, yet handled is
                // still set.
                if (references.isEmpty()) {
                    XAccountImpl.getInstance().startLoginFlow(
                            new LoginFlowConfig.Builder()
                                    .setBundle(params)
                                    .build()
                    );
                } else {
                    final UpSmsErrorHandler.IUpSmsHandler handler = getCurrent();
                    if (handler != null) {
                        handler.onUpSms(params);
                    }
                }
                handled = true;
            }
        }

        // The callback is called only when a data object was present; otherwise handle returns
        // false and leaves the callback untouched.
        if (handled) {
            callback.onHandleResult(true, false, null);
        }
        return handled;
    }

    @Override
    public String getName() {
        return "up_sms";
    }
}
