/*
 * Lifecycle events shared by every flow listener: start, success and cancel.
 */
package com.bytedance.account.sdk.login.listener;

public interface FlowListener {
    void onStart();

    void onSuccess();

    void onCancel();
}
