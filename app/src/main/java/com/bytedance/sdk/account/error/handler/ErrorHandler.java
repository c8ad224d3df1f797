package com.bytedance.sdk.account.error.handler;

import com.bytedance.sdk.account.api.call.BaseApiResponse;

import java.util.Map;

/**
 * A handler inspects an error code after a request. Returning true from handle means it takes over
 * the code and reports the outcome through HandlerCallback.
 */
public interface ErrorHandler {

    interface HandlerCallback {
        /**
         * 处理完错误码出结果的时候回调.
         *
         * @param handled          是否已处理回调
         * @param ignoreOriginCall 是否忽略调用最初Call的回调
         * @param customRespMap    自定义返回值map
         */
        void onHandleResult(boolean handled, boolean ignoreOriginCall, Map<String, String> customRespMap);
    }

    /**
     * 拦截特定错误码.
     *
     * @param errorCode 需要捕获的错误码
     * @param response  每次请求后的返回结果
     * @param callback  处理完错误码出结果的时候回调   处理错误码
     * @return true 代表要拦截此 errorCode.
     */
    boolean handle(int errorCode, Map<String, String> params, BaseApiResponse response, HandlerCallback callback);

    /**
     * 返回当前 handler 的名称
     *
     * @return handler 的名称
     */
    String getName();
    
}
