package com.bytedance.sdk.bridge.auth;

import com.bytedance.sdk.bridge.BridgeMethodInfo;
import com.bytedance.sdk.bridge.IBridgeAuthenticator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Lets a call through when one of its filters passes it; with no filter, none passes. */
public abstract class AbsBridgeAuthenticator<T> implements IBridgeAuthenticator<T> {

    private final List<AbsBridgeAuthFilter<T>> filters = new CopyOnWriteArrayList<>();

    /** Adds a filter to the chain; returns this for chaining. */
    public AbsBridgeAuthenticator<T> a(AbsBridgeAuthFilter<T> filter) {
        filters.add(filter);
        return this;
    }

    @Override
    public boolean authorize(T target, BridgeMethodInfo methodInfo) {
        for (AbsBridgeAuthFilter<T> filter : filters) {
            if (filter.doAuthFilter(target, methodInfo)) {
                return true;
            }
        }
        return false;
    }
}
