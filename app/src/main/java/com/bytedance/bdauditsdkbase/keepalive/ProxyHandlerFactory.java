package com.bytedance.bdauditsdkbase.keepalive;

/**
 * Wraps a system service object in a proxy (AntiSurvivalManager hooks a manager's fetcher with it); null when it can't.
 */
public interface ProxyHandlerFactory {
    Object createProxy(Object orig);
}
