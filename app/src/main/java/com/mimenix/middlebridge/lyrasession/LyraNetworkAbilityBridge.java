/*
 * Declares two static native entry points for network support; onCallback passes one request's
 * outcome to native code, keyed by a long callback handle, with error code, message, response
 * text, raw bytes, status code and duration. The constructor does nothing beyond the optional
 * changeQuickRedirect check.
 */
package com.mimenix.middlebridge.lyrasession;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 一个Java类, 生成Jni方法.
 *
 */
public class LyraNetworkAbilityBridge {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LyraNetworkAbilityBridge() {
        // hotfix patch may redirect this constructor
        ChangeQuickRedirect changeQuickRedirect = LyraNetworkAbilityBridge.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183018).a) {
        }
    }

    public static final native void onCallback(long callbackHandle, int errorCode, String message, String response, byte[] data, int statusCode, double duration);

    /**
     * Open a few native env, for supporting.
     */
    public static final native void registerNativeEnv();
}
