package com.bytedance.account.sdk.login.listener;

import com.bytedance.account.sdk.login.model.RequestInterceptParams;

/**
 * The host's hooks on the login flow's requests.
 */
public interface RequestInterceptor {
    /**
     * True when the host handled the error, so the flow shows nothing for it.
     */
    interface ErrorInterceptor {
        boolean intercept(RequestInterceptParams params);
    }
}
