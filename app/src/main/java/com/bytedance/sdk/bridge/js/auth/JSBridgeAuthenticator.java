/*
 * Holds the single JSBridgeAuthenticator for String params, created lazily when getInstance first
 * loads the holder class Inner.
 */
package com.bytedance.sdk.bridge.js.auth;

import com.bytedance.sdk.bridge.auth.AbsBridgeAuthenticator;

public class JSBridgeAuthenticator extends AbsBridgeAuthenticator<String> {

    private static class Inner {
        public static JSBridgeAuthenticator instance = new JSBridgeAuthenticator();
    }

    public static JSBridgeAuthenticator getInstance() {
        return Inner.instance;
    }
}
