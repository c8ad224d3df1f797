package com.bytedance.push.proxy;

/**
 * What a MethodInvokeProxy decided for one call: whether the original call is intercepted.
 */
public class MethodProxyResult {
    public boolean intercept;
}
