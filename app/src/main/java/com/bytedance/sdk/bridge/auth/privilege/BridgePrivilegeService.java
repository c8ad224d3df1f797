package com.bytedance.sdk.bridge.auth.privilege;

/** Answers PrivilegeAuthFilter: which pages are trusted and which bridges a page may call. */
public abstract class BridgePrivilegeService<T, B> {

    public abstract void requestAuth();

    public abstract boolean isBridgeAllowed(T params, String bridgeName);

    public abstract boolean isTrustedUrl(T params);
}
