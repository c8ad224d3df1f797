package com.bytedance.sdk.account.save.callback;

/**
 * Result of a save on the saved login records, delivered on the main thread.
 */
public interface SaveCallback {
    void onSuccess();

    void onError(int code, String msg);
}
