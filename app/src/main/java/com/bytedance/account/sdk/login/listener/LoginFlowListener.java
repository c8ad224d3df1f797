/*
 * Login flow callbacks; the error carries a token alongside code and message.
 */
package com.bytedance.account.sdk.login.listener;

/**
 * 登录的结果监听
 */
public interface LoginFlowListener extends FlowListener {
    void onLoginError(String token, int errorCode, String msg);

    void onLoginFinish(boolean success);
}
