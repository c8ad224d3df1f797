package com.bytedance.pipeline.listener;

import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;

/**
 * Hears each stage of an interceptor's run in a pipe: start, finish, end, and the cancel, error and
 * failure paths.
 */
public interface EventListener {
    void onStart(Chain chain, Interceptor interceptor);

    void onFinish(Chain chain, Interceptor interceptor);

    void onEnd(Chain chain, Interceptor interceptor);

    void onCancel(Chain chain, Interceptor interceptor, Throwable throwable);

    void onError(Chain chain, Interceptor interceptor, Throwable throwable);

    void onFailure(Chain chain, Interceptor interceptor, Throwable throwable);
}
