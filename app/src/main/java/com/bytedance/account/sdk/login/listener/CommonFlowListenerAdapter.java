package com.bytedance.account.sdk.login.listener;

/**
 * CommonFlowListener with every callback empty, for listeners that need only some of them.
 */
public class CommonFlowListenerAdapter implements CommonFlowListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFinish() {
    }
}
