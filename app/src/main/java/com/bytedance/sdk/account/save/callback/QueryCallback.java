package com.bytedance.sdk.account.save.callback;

import com.bytedance.sdk.account.save.entity.LoginInfo;

/**
 * Result of a lookup of one saved login record, delivered on the main thread.
 */
public interface QueryCallback {
    void onSuccess(LoginInfo loginInfo);

    void onError(int code, String msg);
}
