package com.bytedance.sdk.account.save;

import com.bytedance.sdk.account.save.callback.QueryCallback;

/**
 * 登录信息保存 API: reads the login saved last on this device.
 */
public interface IBDSaveAPI {

    void getCurrentLoginInfo(QueryCallback callback);

    /**
     * The same lookup under the name the one-login check calls.
     */
    default void query(QueryCallback callback) {
        getCurrentLoginInfo(callback);
    }
}
