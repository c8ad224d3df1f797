// Stands in for the account SDK's captcha error handler (a verification service, not rebuilt): it
// takes no error, so a request that asks for a captcha fails with its own error code.
package com.bytedance.sdk.account.error.handler.impl;

import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.error.handler.ErrorHandler;
import java.util.Map;

public class CaptchaErrorHandler implements ErrorHandler {
    @Override
    public boolean handle(int errorCode, Map<String, String> params, BaseApiResponse response, HandlerCallback callback) {
        return false;
    }

    @Override
    public String getName() {
        return "captcha";
    }
}
