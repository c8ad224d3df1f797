/*
 * Extends ErrorHandler with a second interception entry point that also receives whether the
 * primary flow stopped halfway.
 */
package com.bytedance.sdk.account.error.handler;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

import java.util.Map;

public interface ErrorHandlerWithSecondary extends ErrorHandler {
    /**
     * 在次要流程中拦截特定错误码.
     */
    boolean handleSecondary(int errorCode, Map<String, String> params, BaseApiResponse response, boolean isPrimaryHalfway, HandlerCallback callback);
}
