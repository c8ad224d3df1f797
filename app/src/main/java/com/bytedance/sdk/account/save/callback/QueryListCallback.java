package com.bytedance.sdk.account.save.callback;

import com.bytedance.sdk.account.save.entity.LoginInfo;

import java.util.List;

/**
 * Result of a lookup of several saved login records, delivered on the main thread.
 */
public interface QueryListCallback {
    void onSuccess(List<LoginInfo> loginInfos);

    void onError(int code, String msg);
}
