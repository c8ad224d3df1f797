package com.ss.android.common.callback;

/**
 * A callback that CallbackCenter keeps under a TYPE name and calls with the notified parameters.
 */
public interface SSCallback {
    void onCallback(Object... params);
}
