/*
 * Bind-mobile flow callbacks: an error report and a finish result on top of FlowListener's start,
 * success and cancel.
 */
package com.bytedance.account.sdk.login.listener;

/**
 * 绑定手机号流程的结果监听
 */
public interface BindMobileFlowListener extends FlowListener {
    void onBindMobileError(int code, String message);

    /**
     * 绑定手机号流程结束
     *
     * @param success 是否绑定成功
     */
    void onBindMobileFinish(boolean success);
}
