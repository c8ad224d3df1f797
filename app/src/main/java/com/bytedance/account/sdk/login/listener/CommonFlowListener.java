package com.bytedance.account.sdk.login.listener;

/**
 * 更换手机号、修改密码流程的结果监听，泛用的流程监听
 */
public interface CommonFlowListener extends FlowListener {
    /**
     * 流程异常报错
     *
     * @param code    错误码
     * @param message 错误信息
     */
    void onError(int code, String message);

    /**
     * 流程结束
     */
    void onFinish();
}
