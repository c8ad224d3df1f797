/*
 * Empty implementation of every BindMobileFlowListener callback, so a caller can subclass it and
 * override only the events it needs.
 */
package com.bytedance.account.sdk.login.listener;

public class BindMobileFlowListenerAdapter implements BindMobileFlowListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onBindMobileError(int code, String message) {

    }

    @Override
    public void onBindMobileFinish(boolean success) {
    }

    @Override
    public void onCancel() {

    }
}
