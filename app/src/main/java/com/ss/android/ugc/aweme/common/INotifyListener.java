package com.ss.android.ugc.aweme.common;

/**
 * Told by BaseModel when a request's data has been handled, or when it failed.
 */
public interface INotifyListener {
    void onSuccess();

    void onFailed(Exception e);
}
