package com.bytedance.sdk.bridge.auth.privilege;

/** Fetches and keeps the bridge configuration of a page (B) under its key (T). */
public abstract class BridgeConfigTask<T, B> {

    protected abstract void saveConfig(T key, B data);
}
