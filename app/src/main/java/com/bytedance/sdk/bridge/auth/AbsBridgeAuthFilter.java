package com.bytedance.sdk.bridge.auth;

import com.bytedance.sdk.bridge.BridgeMethodInfo;

/** One check of an authenticator's chain: whether the call from params may run the method. */
public abstract class AbsBridgeAuthFilter<T> {

    protected abstract boolean doAuthFilter(T params, BridgeMethodInfo methodInfo);
}
