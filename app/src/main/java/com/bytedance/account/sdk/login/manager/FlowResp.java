/*
 * Result value passed to AbsFlow.finish and fail: finish reads success, while fail reads code,
 * message and token. Each factory fills only its own fields, so ofSuccess leaves code 0 and
 * message null, and ofError and ofLoginError leave success false.
 */
package com.bytedance.account.sdk.login.manager;

/**
 * 流程返回的结果
 */
public class FlowResp {
    /**
     * 流程结束的结果
     */
    public boolean success;
    /**
     * 错误码
     */
    public int code;
    /**
     * 流程中的提示信息
     */
    public String message;

    /**
     * 流程结束结果
     *
     * @param success 流程是否成功
     */
    public static FlowResp ofSuccess(boolean success) {
        FlowResp resp = new FlowResp();
        resp.success = success;
        return resp;
    }

    public static FlowResp ofError(int code, String message) {
        FlowResp resp = new FlowResp();
        resp.code = code;
        resp.message = message;
        return resp;
    }

    /** 登录流程内部错误，返回token */
    public String token;
    public static FlowResp ofLoginError(String token, int code, String message) {
        FlowResp resp = new FlowResp();
        resp.code = code;
        resp.message = message;
        resp.token = token;
        return resp;
    }
}
