package com.bytedance.sdk.account.save.callback;

/**
 * Result of a delete on the saved login records, delivered on the main thread.
 */
public interface DeleteCallback {
    void onSuccess();

    void onError(int code, String msg);
}
